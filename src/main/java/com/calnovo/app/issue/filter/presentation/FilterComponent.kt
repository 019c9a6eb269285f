package com.calnovo.app.issue.filter.presentation

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import com.calnovo.core.presentation.view.CalnovoToolbar
import java.lang.ref.WeakReference

/**
 * The filters of an issue list screen: clearing them through [presenter], and whether the
 * toolbar's actions can be used, kept across recreation.
 */
class FilterComponent(
    private val activity: WeakReference<Activity>,
    private val presenter: FilterIssuesContract.Presenter,
    private val toolbar: CalnovoToolbar
) {
    private var filtersEnabled = true

    fun clearFilters() = presenter.clearFilters()

    fun onShowData() = setFiltersEnabled(filtersEnabled)

    fun setFiltersEnabled(enabled: Boolean) {
        filtersEnabled = enabled
        toolbar.menu.setGroupEnabled(Menu.NONE, enabled)
    }

    fun onSaveInstanceState(outState: Bundle) = outState.putBoolean(FILTERS_ENABLED, filtersEnabled)

    fun onRestoreSavedState(savedInstanceState: Bundle) =
        setFiltersEnabled(savedInstanceState.getBoolean(FILTERS_ENABLED, true))

    private companion object {
        const val FILTERS_ENABLED = "FILTERS_ENABLED"
    }
}
