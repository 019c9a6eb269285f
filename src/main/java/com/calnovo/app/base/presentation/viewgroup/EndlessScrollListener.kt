package com.calnovo.app.base.presentation.viewgroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] each time the list is scrolled down to its last item, with the number of
 * that call and the item count. It does not know whether a page is already loading: the caller
 * skips the calls that come meanwhile.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var page = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == totalItemCount - 1) {
            onLoadMore(++page, totalItemCount)
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
