package com.calnovo.app.base.presentation.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Header at the top of the app's bottom-sheet dialogs.
 */
class CalnovoBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
