package com.calnovo.app.issue.filter.presentation

interface FilterIssuesContract {

    /** Applies the filters of an issue list. */
    interface Presenter {
        fun clearFilters()
    }
}
