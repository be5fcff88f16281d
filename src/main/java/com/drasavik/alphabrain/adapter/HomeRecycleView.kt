/*
 * Builds a list of pages where each item is a layout resource id, inflating that layout into a
 * frame for each row. Pages 0 and 1 have fixed sets of buttons that report taps to onClick with
 * the button's own view id, so the caller tells buttons apart by id rather than by row. Other
 * positions are inflated but get no click handling.
 */
package com.drasavik.alphabrain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.drasavik.alphabrain.R

class HomeRecycleView(
    val context: Context,
    val linearList: MutableList<Int>,
    val onClick: (id: Int) -> Unit
) : RecyclerView.Adapter<HomeRecycleView.HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.linear_parent, parent, false)
        return HomeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return linearList.size
    }

    inner class HomeViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        /**
         * The root of linear_parent must be a FrameLayout, or this cast throws when the holder is
         * created.
         */
        val parent: FrameLayout = item as FrameLayout

        fun bind(position: Int) {
            // Holders are recycled, so the frame is emptied first; without this step a reused row
            // would keep its old page alongside the new one.
            parent.removeAllViews()
            // Each bind inflates a fresh copy of the page, so the listeners below attach to that
            // copy only.
            parent.addView(View.inflate(context, linearList[position], null))

            // The page at position 0 must contain all eight ids looked up here, since each result
            // is used without a null check.
            if (position == 0) {
                val facebook = parent.findViewById<LinearLayout>(R.id.facebook)
                val instagram = parent.findViewById<LinearLayout>(R.id.instagram)
                val fbWatch = parent.findViewById<LinearLayout>(R.id.fbWatch)
                val instareels = parent.findViewById<LinearLayout>(R.id.instareels)
                val pinterest = parent.findViewById<LinearLayout>(R.id.pinterest)
                val whatsapp = parent.findViewById<LinearLayout>(R.id.whatsapp)
                val twitter = parent.findViewById<LinearLayout>(R.id.twitter)
                val tumbler = parent.findViewById<LinearLayout>(R.id.tumbler)

                facebook.setOnClickListener {
                    onClick(R.id.facebook)
                }
                twitter.setOnClickListener {
                    onClick(R.id.twitter)
                }
                tumbler.setOnClickListener {
                    onClick(R.id.tumbler)
                }
                instagram.setOnClickListener {
                    onClick(R.id.instagram)
                }
                instareels.setOnClickListener {
                    onClick(R.id.instareels)
                }
                whatsapp.setOnClickListener {
                    onClick(R.id.whatsapp)
                }
                pinterest.setOnClickListener {
                    onClick(R.id.pinterest)
                }
                fbWatch.setOnClickListener {
                    onClick(R.id.fbWatch)
                }
            }

            // twitter and tumbler also exist on page 0 and pass the same ids, so onClick cannot
            // tell which page a tap came from.
            if (position == 1) {
                val twitter = parent.findViewById<LinearLayout>(R.id.twitter)
                val tumbler = parent.findViewById<LinearLayout>(R.id.tumbler)
                val imdb = parent.findViewById<LinearLayout>(R.id.imdb)
                val vimeo = parent.findViewById<LinearLayout>(R.id.vimeo)

                twitter.setOnClickListener {
                    onClick(R.id.twitter)
                }
                tumbler.setOnClickListener {
                    onClick(R.id.tumbler)
                }
                imdb.setOnClickListener {
                    onClick(R.id.imdb)
                }
                vimeo.setOnClickListener {
                    onClick(R.id.vimeo)
                }
            }
        }
    }
}
