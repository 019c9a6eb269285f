package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The app's toolbar. A screen makes it its support action bar, then sets it up in one chain; each
 * setter returns the toolbar.
 */
class CalnovoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private var activity: AppCompatActivity? = null

    fun setAppCompatToolbar(activity: AppCompatActivity): CalnovoToolbar {
        this.activity = activity
        activity.setSupportActionBar(this)
        return this
    }

    fun bindActivity(activity: AppCompatActivity): CalnovoToolbar = setAppCompatToolbar(activity)

    fun setHomeAsUpEnabled(enabled: Boolean): CalnovoToolbar {
        activity?.supportActionBar?.setHomeButtonEnabled(enabled)
        return this
    }

    fun setDisplayHomeAsUpEnabled(enabled: Boolean): CalnovoToolbar {
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
        return this
    }

    /**
     * The back button is the home-as-up arrow; pressing it reaches the activity as android.R.id.home.
     */
    fun showBackButton(show: Boolean): CalnovoToolbar = setDisplayHomeAsUpEnabled(show)

    fun showTitle(show: Boolean): CalnovoToolbar {
        activity?.supportActionBar?.setDisplayShowTitleEnabled(show)
        return this
    }

    /** Bound to an activity, the title is the activity's, so AppCompat keeps it on the action bar. */
    fun setTitle(title: String?): CalnovoToolbar {
        activity?.let { it.title = title } ?: super.setTitle(title)
        return this
    }

    fun setTitleText(text: String?): CalnovoToolbar = setTitle(text)
}
