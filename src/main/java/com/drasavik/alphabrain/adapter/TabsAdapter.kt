/*
 * Draws a row of tab labels and keeps one highlighted, using VideosHubFragment.selectedPosition as
 * the shared record of which tab is selected rather than state inside the adapter. Each bind
 * styles the label from that value, and a tap updates it, redraws the old and new rows, then
 * reports the tapped label through onClick.
 */
package com.drasavik.alphabrain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.ui.videohub.VideosHubFragment

class TabsAdapter(
    private val ctx: Context,
    private val tabNames: List<String>,
    private val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<TabsAdapter.TabViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tabs, parent, false)
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        // A row is highlighted only while the shared selectedPosition equals its position, so
        // changing that value elsewhere alters which row looks selected on its next bind.
        holder.bind(tabNames[position], position == VideosHubFragment.selectedPosition)
    }

    override fun getItemCount(): Int = tabNames.size

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tabName: TextView = itemView.findViewById(R.id.tabName)

        fun bind(name: String, isSelected: Boolean) {
            tabName.text = name
            tabName.setBackgroundResource(
                if (isSelected) R.drawable.tab_selected_background else R.drawable.tab_unselected_background)

            tabName.setTextColor(
                if (isSelected) ctx.getColor(R.color.white) else ctx.getColor(R.color.interest_text_color)
            )

            itemView.setOnClickListener {
                // The old index must be read before it is overwritten, or the previously selected
                // row could not be redrawn without its highlight.
                val previousPosition = VideosHubFragment.selectedPosition
                VideosHubFragment.selectedPosition = adapterPosition

                // Both rows are rebound: tapping tab 2 while tab 0 is selected redraws row 0 as
                // unselected and row 2 as selected.
                notifyItemChanged(previousPosition)
                notifyItemChanged(VideosHubFragment.selectedPosition)

                // The callback gets the label text, not the index.
                onClick(name)
            }
        }
    }
}
