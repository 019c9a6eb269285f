/*
 * Adds the same gap on all four sides of every RecyclerView item, read once in pixels.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Spaces the cells of a grid: [marginRes] around each item. */
class GridItemDecoration(context: Context, @DimenRes marginRes: Int) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(marginRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Adjacent items each add the margin, so the gap between two cells is twice the gap at the
        // list's edges.
        outRect.set(margin, margin, margin, margin)
    }
}
