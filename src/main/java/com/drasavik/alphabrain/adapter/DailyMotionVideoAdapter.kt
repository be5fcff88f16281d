/*
 * Shows a list of Dailymotion videos as rows with thumbnail, title, view count and owner, and
 * reports a tap on a row through the onVideoClick callback. The constructor's viewType picks one
 * layout for the whole adapter, so every row uses the same holder class. The adapter works
 * directly on the caller's mutable list: addVideos appends for paging, setNewList replaces the
 * content, and both tell the RecyclerView what changed.
 */
package com.drasavik.alphabrain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.ui.videohub.DailyMotionVideo

class DailyMotionVideoAdapter(
    private val videos: MutableList<DailyMotionVideo>,
    private val viewType: Int = 0, // Default viewType
    private val onVideoClick: (DailyMotionVideo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ViewType constants
    companion object {
        /**
         * Passing this as the constructor's viewType selects the alternate row layout; any other
         * value gives the normal one.
         */
        const val TYPE_ALT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The framework's viewType argument is always 0 here because getItemViewType is not
        // overridden, so the constructor field, read through this, decides the layout.
        return if (this.viewType == TYPE_ALT) {
            val view = inflater.inflate(R.layout.item_dalymotion_alt, parent, false)
            AltVideoViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_dalymotion, parent, false)
            NormalVideoViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = videos[position]
        if (holder is NormalVideoViewHolder) {
            holder.videoTitle.text = video.title
            // Shows the raw total, so 1200 becomes "1200 views".
            holder.videosViews.text = "${video.views_total} views"
            holder.videoChannelName.text = video.owner
            Glide.with(holder.videoThumbnail.context)
                .load(video.thumbnail_720_url)
                .into(holder.videoThumbnail)
            // The lambda captures the video bound at this moment, so a recycled row reports the
            // item it currently shows.
            holder.itemView.setOnClickListener{
                onVideoClick(video)
            }
        } else if (holder is AltVideoViewHolder) {
            holder.videoTitle.text = video.title
            holder.videosViews.text = "${video.views_total} views"
            holder.videoChannelName.text = video.owner
            Glide.with(holder.videoThumbnail.context)
                .load(video.thumbnail_720_url)
                .into(holder.videoThumbnail)
            holder.itemView.setOnClickListener{
                onVideoClick(video)
            }
        }
    }

    override fun getItemCount(): Int = videos.size

    fun addVideos(newVideos: List<DailyMotionVideo>) {
        // The old size is where the new rows begin: with 10 rows and 5 new videos, rows 10 to 14
        // are reported as inserted.
        val startPosition = videos.size
        videos.addAll(newVideos)
        notifyItemRangeInserted(startPosition, newVideos.size)
    }
    fun setNewList(newVideos: List<DailyMotionVideo>){
        // Clears and refills the same list object rather than swapping it, so the caller's list
        // changes too; the full refresh redraws every row.
        videos.clear()
        videos.addAll(newVideos)
        notifyDataSetChanged()
    }
    inner class NormalVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoThumbnail: ImageView = view.findViewById(R.id.videoThumbnail)
        val videoTitle: TextView = view.findViewById(R.id.videoTitle)
        val videosViews: TextView = view.findViewById(R.id.videoViews)
        val videoChannelName: TextView = view.findViewById(R.id.channelName)
    }

    inner class AltVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoThumbnail: ImageView = view.findViewById(R.id.videoThumbnail)
        val videoTitle: TextView = view.findViewById(R.id.videoTitle)
        val videosViews: TextView = view.findViewById(R.id.videoViews)
        val videoChannelName: TextView = view.findViewById(R.id.channelName)


    }
}
