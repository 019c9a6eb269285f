/*
 * Binds a copied list of issues to rows inflated from issue_list_item. It fills in the two text
 * views and forwards taps and long presses to the listener, with the list identifier and the row
 * position.
 */
package com.calnovo.app.issue.main.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.audiencemedia.app7115.R
import model.IssueView

/** The issues of one list: each shows its name and publication, and reports clicks to [listener]. */
class IssueListAdapter(
    private val context: Context,
    private val listener: IssueItemListener,
    private val issueListIdentifier: String
) : RecyclerView.Adapter<IssueListAdapter.IssueViewHolder>() {

    interface IssueItemListener {
        fun onClickIssueItem(view: View, issueView: IssueView, issueListIdentifier: String, position: Int, deeplink: String?)
        fun onLongClickIssueItem(view: View, issueView: IssueView, issueListIdentifier: String, position: Int, deeplink: String?)
    }

    private var dataSet: List<IssueView> = emptyList()

    /** Set while a page of the list is loading. */
    var isLoading = false

    fun setDataSet(issueList: List<IssueView>) {
        // toList copies the list, so later changes to the caller's list reach the adapter only
        // when it is set again. Each set redraws all rows.
        dataSet = issueList.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IssueViewHolder(LayoutInflater.from(context).inflate(R.layout.issue_list_item, parent, false))

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issueView = dataSet[position]
        with(holder.itemView) {
            ViewCompat.requireViewById<TextView>(this, R.id.issue_list_item_name).text = issueView.issueName
            ViewCompat.requireViewById<TextView>(this, R.id.issue_list_item_publication).text = issueView.publicationName
            setOnClickListener {
                // The position is read when the click happens, not when the row was bound, so it
                // follows moved rows. It can be RecyclerView.NO_POSITION while the item is being
                // removed, and deeplink is always null here.
                listener.onClickIssueItem(it, issueView, issueListIdentifier, holder.bindingAdapterPosition, null)
            }
            setOnLongClickListener {
                listener.onLongClickIssueItem(it, issueView, issueListIdentifier, holder.bindingAdapterPosition, null)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
