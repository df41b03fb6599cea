/*
 * Draws the trailing footer of a paged RecyclerView list for the BaseRecyclerViewAdapterHelper
 * library, which creates and binds the footer with the current LoadState. onCreateViewHolder
 * inflates one footer layout holding a loading row, a failure panel and two more panels, and
 * ViewHolder looks those views and their labels up once. Each bind copies the four label fields
 * into the views, then chooses which panel is visible from the state, so changed labels show up at
 * the next bind.
 */
package com.dravator.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.dravator.app.R

class MyLoadMoreAdapter : TrailingLoadStateAdapter<MyLoadMoreAdapter.ViewHolder>() {
    /**
     * Public so callers can replace the default Chinese labels; they are read on every bind, not
     * once at creation.
     */
    var textLoading = "加载中"
    var textLoadFailure = "加载失败"
    var textLoadMore = "戳我，还有更多惊喜内容👇"
    var textLoadNotMoreData = "没有更多数据了"

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder._TextViewLoading.text = textLoading
        holder._TextViewLoadFailure.text = textLoadFailure
        holder._TextViewNotMoreData.text = textLoadNotMoreData
        holder._TextViewLoadMore.text = textLoadMore
        // NotLoading with endOfPaginationReached shows only the end panel; NotLoading with more
        // pages hides every panel, as None does.
        if (loadState is LoadState.NotLoading) {
            if (loadState.endOfPaginationReached) {
                holder._LinearLayoutLoading.visibility = View.GONE
                holder._FrameLayoutLoadFailure.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadEnd.visibility = View.VISIBLE
            } else {
                holder._LinearLayoutLoading.visibility = View.GONE
                holder._FrameLayoutLoadFailure.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
            }
        } else if (loadState is LoadState.Loading) {
            // Each branch sets all four panels, so a holder reused from an earlier state never
            // keeps a stale panel visible.
            holder._LinearLayoutLoading.visibility = View.VISIBLE
            holder._FrameLayoutLoadFailure.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
        } else if (loadState is LoadState.Error) {
            holder._LinearLayoutLoading.visibility = View.GONE
            holder._FrameLayoutLoadFailure.visibility = View.VISIBLE
            holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
        } else if (loadState is LoadState.None) {
            holder._LinearLayoutLoading.visibility = View.GONE
            holder._FrameLayoutLoadFailure.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item itself; loadState is ignored,
     * so every state shares this layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_my_loadmore, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each lookup is assigned to a non-null Kotlin type, so a layout missing any of the eight ids
     * throws NullPointerException while the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _LinearLayoutLoading: LinearLayout = itemView.findViewById(R.id._LinearLayoutLoading)
        var _FrameLayoutLoadFailure: FrameLayout = itemView.findViewById(R.id._FrameLayoutLoadFailure)
        var _FrameLayoutLoadMoreLoadComplete: FrameLayout = itemView.findViewById(R.id._FrameLayoutLoadMoreLoadComplete)
        var _FrameLayoutLoadMoreLoadEnd: FrameLayout = itemView.findViewById(R.id._FrameLayoutLoadMoreLoadEnd)
        var _TextViewLoading: TextView = itemView.findViewById(R.id._TextViewLoading)
        var _TextViewLoadFailure: TextView = itemView.findViewById(R.id._TextViewLoadFailure)
        var _TextViewNotMoreData: TextView = itemView.findViewById(R.id._TextViewNotMoreData)
        var _TextViewLoadMore: TextView = itemView.findViewById(R.id._TextViewLoadMore)
    }

}
