/*
 * Defines the app's Compose theme: its own colour, typography and shape sets, a light and a dark
 * palette, and the CalnovoTheme composable. That composable picks a palette, publishes it through
 * a composition local and wraps the content in a MaterialTheme built from the same primary and
 * onSurface colours. The CalnovoTheme object reads the locals back inside composables.
 */
package com.calnovo.styles

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Immutable
data class CalnovoColors(
    val primary: Color,
    val onSurface: Color,
    val link: Color,
    val hyperlink: Color,
    val divider: Color,
    val shimmer: Color,
    val avatarShimmer: Color,
    val titleShimmer: Color,
    val isLight: Boolean
)

@Immutable
data class CalnovoTypography(
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val body1: TextStyle = TextStyle(fontSize = 16.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp),
    val bodyBold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    val bodyMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val caption: TextStyle = TextStyle(fontSize = 12.sp)
)

@Immutable
data class CalnovoShapes(
    val cover: Shape = RoundedCornerShape(4.dp)
)

/**
 * In each palette the divider is a mostly transparent black (white in DarkColors), so it only
 * tints the surface beneath it.
 */
private val LightColors = CalnovoColors(
    primary = Color(0xFF1565C0),
    onSurface = Color(0xFF1B1B1F),
    link = Color(0xFF1565C0),
    hyperlink = Color(0xFF1565C0),
    divider = Color(0x1F000000),
    shimmer = Color(0xFFE0E0E0),
    avatarShimmer = Color(0xFFD6D6D6),
    titleShimmer = Color(0xFFCCCCCC),
    isLight = true
)

private val DarkColors = CalnovoColors(
    primary = Color(0xFF90CAF9),
    onSurface = Color(0xFFE4E2E6),
    link = Color(0xFF90CAF9),
    hyperlink = Color(0xFF90CAF9),
    divider = Color(0x1FFFFFFF),
    shimmer = Color(0xFF3A3A3A),
    avatarShimmer = Color(0xFF444444),
    titleShimmer = Color(0xFF4E4E4E),
    isLight = false
)

/**
 * Typography and shapes are never provided by CalnovoTheme, so readers always get these default
 * instances. Colours are provided, and LightColors is only the value read outside any
 * CalnovoTheme.
 */
private val LocalCalnovoColors = staticCompositionLocalOf { LightColors }
private val LocalCalnovoTypography = staticCompositionLocalOf { CalnovoTypography() }
private val LocalCalnovoShapes = staticCompositionLocalOf { CalnovoShapes() }

/** The app's colours, type styles and shapes, as the current [CalnovoTheme] provides them. */
object CalnovoTheme {
    val colors: CalnovoColors
        /**
         * ReadOnlyComposable: these getters only read a composition local, so they need no group
         * of their own.
         */
        @Composable @ReadOnlyComposable get() = LocalCalnovoColors.current
    val typography: CalnovoTypography
        @Composable @ReadOnlyComposable get() = LocalCalnovoTypography.current
    val shapes: CalnovoShapes
        @Composable @ReadOnlyComposable get() = LocalCalnovoShapes.current
}

/**
 * The app's theme: light or dark colours following the night mode in force (the display
 * preference applies it through AppCompatDelegate), over a matching MaterialTheme.
 */
@Composable
fun CalnovoTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // For example, darkTheme true selects DarkColors and a darkColors MaterialTheme with that
    // palette's primary and onSurface; Material colours not passed here keep Material's defaults.
    val colors = if (darkTheme) DarkColors else LightColors
    val materialColors = if (darkTheme) {
        darkColors(primary = colors.primary, onSurface = colors.onSurface)
    } else {
        lightColors(primary = colors.primary, onSurface = colors.onSurface)
    }
    // A static local: providing a new palette recomposes the whole wrapped content rather than
    // only the readers, which suits theme values that rarely change.
    CompositionLocalProvider(LocalCalnovoColors provides colors) {
        MaterialTheme(colors = materialColors, content = content)
    }
}
