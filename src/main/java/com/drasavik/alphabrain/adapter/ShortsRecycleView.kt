/*
 * Plays short videos as full-screen pages, each with a title, details, a share button and a
 * download button. One ExoPlayer, held in the companion, is moved onto whichever page is both
 * selected in the ViewPager2 and attached to the window. Both the page-selected callback and view
 * attachment call show, because either event may come first. The player loops its video and reads
 * through an LRU disk cache. Its listener hides the holder page's loading views once playback is
 * ready and shows the pause icon while playWhenReady is off.
 */
package com.drasavik.alphabrain.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.databinding.ItemShortsPlayerBinding
import com.drasavik.alphabrain.download.Downloader
import com.drasavik.alphabrain.ui.videohub.DailyMotionVideo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * One full-screen page per short in a vertical ViewPager2. The selected page plays through the one
 * shared [exoPlayer], which reads through the disk cache [sCache].
 */
class ShortsRecycleView(
    private val context: Context,
    private val items: ArrayList<DailyMotionVideo>
) : RecyclerView.Adapter<ShortsRecycleView.Holder>() {

    companion object {
        /**
         * Static, so it outlives this adapter; player() builds it on first use.
         */
        var exoPlayer: ExoPlayer? = null
        /**
         * Kept static and reused because a second SimpleCache on the same folder cannot be opened
         * while the first one is live.
         */
        var sCache: SimpleCache? = null
    }

    class Holder(val b: ItemShortsPlayerBinding) : RecyclerView.ViewHolder(b.root) {
        /**
         * Switches all the loading views together and starts or stops their animations with them,
         * so hidden animations do not keep running.
         */
        fun loading(on: Boolean) {
            val v = if (on) View.VISIBLE else View.GONE
            b.shortsShimmer.visibility = v
            b.shortsPlayerProgress.visibility = v
            b.loadingTxt.visibility = v
            b.lottieAnimation.visibility = v
            b.rippleBg.visibility = v
            if (on) {
                b.shortsShimmer.startShimmer()
                b.rippleBg.startRippleAnimation()
                b.lottieAnimation.playAnimation()
            } else {
                b.shortsShimmer.stopShimmer()
                b.rippleBg.stopRippleAnimation()
                b.lottieAnimation.cancelAnimation()
            }
        }
    }

    private var pager: ViewPager2? = null
    private var recycler: RecyclerView? = null
    /**
     * The pager's current position, read when the adapter is attached and updated on each page
     * change. show ignores every other page.
     */
    private var selected = 0

    /** The page showing the player, and the position whose video the player holds. */
    private var current: Holder? = null
    /**
     * -1 means the player holds no item of this list.
     */
    private var playing = -1
    /**
     * The player that playerListener was added to. player() compares against it to spot a freshly
     * built shared player.
     */
    private var listenedPlayer: ExoPlayer? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The new page's holder may not exist yet. In that case, onViewAttachedToWindow calls
            // show once it attaches.
            selected = position
            (recycler?.findViewHolderForAdapterPosition(position) as? Holder)?.let { show(it) }
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only the page holding the player drops its loading views. Bound pages that are not
            // selected keep theirs on.
            if (playbackState == Player.STATE_READY) current?.loading(false)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            current?.b?.pause?.visibility = if (playWhenReady) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemShortsPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val video = items[position]
        val b = holder.b
        b.holderTitle.text = video.title
        b.holderDetails.text = context.getString(R.string.shorts_details, video.owner, video.views_total)
        b.pause.visibility = View.GONE
        holder.loading(true)
        b.root.setOnClickListener {
            val player = exoPlayer
            // Taps toggle between play and pause only on the page that holds the player. On any
            // other page, a tap does nothing.
            if (player != null && current === holder) player.playWhenReady = !player.playWhenReady
        }
        b.shortShare.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, video.url)
            context.startActivity(Intent.createChooser(send, context.getString(R.string.shorts_share_via)))
        }
        b.downloadVid.setOnClickListener {
            Downloader.enqueue(context, video.url, video.url)
            Toast.makeText(context, R.string.shorts_download_started, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recycler = recyclerView
        // The adapter's RecyclerView sits directly inside the ViewPager2, so its parent is the
        // pager. If it is not, no page callback is registered and only attach events lead to
        // playback.
        pager = (recyclerView.parent as? ViewPager2)?.also {
            selected = it.currentItem
            it.registerOnPageChangeCallback(pageCallback)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = null
        recycler = null
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        show(holder)
    }

    override fun onViewRecycled(holder: Holder) {
        // The recycled view may be rebound to another position, so it stops counting as the
        // player's page. playing is left as it is, so when that position is shown again on a new
        // view, the player is moved there without reloading.
        if (holder === current) current = null
        holder.loading(false)
    }

    /** Moves the shared player onto [holder] when it is the selected page, loading its video if new. */
    private fun show(holder: Holder) {
        val position = holder.bindingAdapterPosition
        // Only the selected page can take the player. Views no longer bound to a position never
        // do.
        if (position != selected || position == RecyclerView.NO_POSITION) return
        val player = player()
        // The player already shows this position on this view. Returning here means a repeated
        // attach or select call neither reloads the video nor resumes a paused one.
        if (current === holder && playing == position) return
        // Moves the video surface from the old page's view to this one. On first use the old view
        // is null.
        StyledPlayerView.switchTargetView(player, current?.b?.exoplayerview, holder.b.exoplayerview)
        current?.b?.pause?.visibility = View.GONE
        current = holder
        // A new position shows loading and prepares its URL, and the listener hides loading once
        // the player is ready. For example, swiping from page 0 to page 1 sets playing to 1 and
        // loads items[1].
        if (playing != position) {
            playing = position
            holder.loading(true)
            player.setMediaItem(MediaItem.fromUri(items[position].url))
            player.prepare()
        } else if (player.playbackState == Player.STATE_READY) {
            holder.loading(false)
        }
        // Every switch to a page starts playback, even if the previous page was paused.
        player.playWhenReady = true
    }

    private fun player(): ExoPlayer {
        // 100L * 1024 * 1024 is 100 MiB, the most the evictor keeps before dropping the least
        // recently used data.
        val cache = sCache ?: SimpleCache(
            File(context.cacheDir, "shorts"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        ).also { sCache = it }
        val player = exoPlayer ?: ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                )
            )
            .build().also {
                // Each short loops until the user leaves the page.
                it.repeatMode = Player.REPEAT_MODE_ONE
                exoPlayer = it
            }
        if (player !== listenedPlayer) {
            // A new shared player (the last one was released): it holds nothing yet.
            player.addListener(playerListener)
            listenedPlayer = player
            current = null
            playing = -1
        }
        return player
    }
}
