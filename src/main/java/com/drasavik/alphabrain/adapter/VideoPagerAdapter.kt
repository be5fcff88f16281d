/*
 * Shows videos as pages, each with a thumbnail loaded by Glide, a title, a view count and a
 * channel name. A tap on a page hands that page's video to onClick. The page count is capped, so 3
 * videos give 3 pages and 8 videos give only the first 5.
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

class VideoPagerAdapter(
    private val videos: List<DailyMotionVideo>,
    private val onClick: (DailyMotionVideo) -> Unit
) : RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_viewpager, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        // Glide loads the thumbnail from video.thumbnail_720_url and sets it on the view when the
        // load finishes, so this line does not wait for the image.
        Glide.with(holder.itemView.context).load(video.thumbnail_720_url).into(holder.videoThumbnail)
        holder.videoTitle.text = video.title
        // The count is printed unformatted, so views_total 1200 shows as "1200 views".
        holder.videoViews.text = "${video.views_total} views"
        holder.channelName.text = video.channel



        // The listener is set again on every bind, so a recycled holder always reports the video
        // it currently shows.
        holder.itemView.setOnClickListener {
            onClick(video)
        }

   }

    // Shows at most five videos
    override fun getItemCount(): Int = 5.coerceAtMost(videos.size)


    /**
     * Each view is looked up once per inflated row, not on every bind.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoThumbnail: ImageView = itemView.findViewById(R.id.videoThumbnail)
        val videoTitle: TextView = itemView.findViewById(R.id.videoTitle)
        val videoViews: TextView = itemView.findViewById(R.id.videoViews)
        val channelName: TextView = itemView.findViewById(R.id.channelName)
    }
}
