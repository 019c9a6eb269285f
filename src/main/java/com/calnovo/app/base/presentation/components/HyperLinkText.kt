/*
 * Builds a legal text with tappable links. Each link's text is searched for in the full text, then
 * styled and tagged with its index in links; a tap reads the tag at the tapped offset and calls
 * that link's onClick.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/** A part of a legal text, [text], that runs [onClick] when tapped. */
data class LegalTextLink(val text: String, val onClick: () -> Unit)

/** [text] with each of [links] found in it drawn in [linkColor] and clickable. */
@Composable
fun HyperLinkText(
    text: String,
    links: List<LegalTextLink>,
    style: TextStyle,
    linkColor: Color,
    modifier: Modifier = Modifier
) {
    val annotated = buildAnnotatedString {
        append(text)
        links.forEachIndexed { index, link ->
            val start = text.indexOf(link.text)
            // indexOf finds only the first match, and a link whose text is absent is skipped. For
            // example, "Terms" in "Read the Terms" spans 9 to 14.
            if (start >= 0) {
                val end = start + link.text.length
                addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, end)
                // The tag stores the link's index as a string, and the tap handler turns it back
                // into a position in links.
                addStringAnnotation(LINK_TAG, index.toString(), start, end)
            }
        }
    }
    ClickableText(text = annotated, style = style, modifier = modifier) { offset ->
        annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let {
            links[it.item.toInt()].onClick()
        }
    }
}

private const val LINK_TAG = "link"
