/*
 * Plays one video. onViewCreated shows the "title" argument, builds an ExoPlayer bound to the
 * player view, loads the "url" argument and starts playback as soon as it is prepared.
 * onDestroyView releases the player and drops the reference.
 */
package com.drasavik.alphabrain.ui.videohub

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.drasavik.alphabrain.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Plays one online video (arguments "url" and "title"). */
class DailyMotionPlayerFragment : Fragment(R.layout.fragment_daily_motion_player) {

    private var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<TextView>(R.id.videoTitle).text = args.getString("title")
        view.findViewById<View>(R.id.back_btn).setOnClickListener { findNavController().popBackStack() }
        player = ExoPlayer.Builder(requireContext()).build().also {
            view.findViewById<StyledPlayerView>(R.id.playerView).player = it
            // A missing url argument becomes an empty string, which is still handed to the player.
            it.setMediaItem(MediaItem.fromUri(args.getString("url").orEmpty()))
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun onDestroyView() {
        // Each view creates its own player in onViewCreated, so it is released with that view, and
        // a returning view starts a new one.
        player?.release()
        player = null
        super.onDestroyView()
    }
}
