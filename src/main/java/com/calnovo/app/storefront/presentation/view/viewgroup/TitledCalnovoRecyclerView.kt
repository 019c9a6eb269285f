package com.calnovo.app.storefront.presentation.view.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.TitledRecyclerViewBinding

/**
 * A horizontal list with its title and view-all button, from the titled_recycler_view layout.
 */
class TitledCalnovoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        TitledRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
