package com.drasavik.alphabrain.ui.videohub

/**
 * One video of the video service, with the service's own field names.
 */
data class DailyMotionVideo(
    val id: String,
    val title: String,
    val owner: String,
    val channel: String,
    val views_total: Long,
    val thumbnail_720_url: String,
    /** Address of the playable video file. */
    val url: String,
)
