/*
 * Plays one media file full screen with ExoPlayer, taking its path from the "VIDEO_PATH" intent
 * extra. onCreate parses the path into a Uri and shows the audio view for mp3 paths. It then
 * builds the player and attaches it to the player view. The share button sends the same Uri to
 * StorageHelper. onPause only pauses playback. onDestroy records the player state, releases the
 * player and clears the reference.
 */
package com.drasavik.alphabrain.ui.video_player

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.drasavik.alphabrain.databinding.ActivityVideoPlayerBinding
import com.drasavik.alphabrain.util.StorageHelper

class VideoPlayer : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the views exist
     * before the player and listeners are set up.
     */
    private val binding: ActivityVideoPlayerBinding by lazy {
        ActivityVideoPlayerBinding.inflate(layoutInflater)
    }
    private var player: ExoPlayer? = null
    val KEY_PLAYER_POSITION = "KEY_PLAYER_POSITION"
    val KEY_PLAYER_PLAY_WHEN_READY = "KEY_PLAYER_PLAY_WHEN_READY"

    private var playbackPosition: Long = 0

    private var currentItem = 0

    private var playWhenReady = true

    private lateinit var videoPath : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // If the extra is missing, toString on null gives the text "null". So videoPath is never
        // null, and Uri.parse receives that text.
        videoPath = intent?.extras?.getString("VIDEO_PATH").toString()
        val uri = Uri.parse(videoPath)

        // The match ignores case, as the saved list's filter does. For audio, the audio view is
        // shown and the video surface is hidden.
        if (videoPath.endsWith("mp3", ignoreCase = true)){
            binding.audioView.visibility = View.VISIBLE
            binding.videoPlayer.videoSurfaceView?.visibility = View.GONE
        }

        initializePlayer(uri)

        window?.statusBarColor = Color.BLACK

        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.btnShare.setOnClickListener {
            Log.e("lolopocho", "onCreate: $uri", )
            if (uri != null) {
                StorageHelper.shareImage(this, uri, null)
            }
        }

    }

    override fun onBackPressed() {
        finish()
    }
    private fun initializePlayer(videoUri: Uri) {
        // Seek back and seek forward each move 10000 ms, which is 10 seconds per press.
        val player = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()

        binding.videoPlayer.player = player

        val mediaItem = MediaItem.fromUri(videoUri)
        player.addMediaItem(mediaItem)
        player.prepare()
        // Playback starts on its own once preparation finishes.
        player.playWhenReady = true

        this.player = player
    }

    private fun releasePlayer() {
        // Reads the position, item index and play flag from the live player before release().
        // Setting player to null afterwards makes a second call do nothing.
        player?.let {
            playbackPosition = it.currentPosition
            currentItem = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }
    override fun onPause() {
        super.onPause()
        // Only pauses and keeps the player prepared. onResume does not call play, so playback
        // stays paused after returning.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
    }

}
