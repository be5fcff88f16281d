/*
 * Hosts a vertical feed of shorts in a ViewPager2 whose pages come from ShortsRecycleView over
 * Constants.shortsArray. Playback is controlled in two ways. One is a player and cache held
 * statically on ShortsRecycleView, and the other is exoplayerList, whose entries are matched to
 * the visible page by position. Pausing and resuming the screen pause and restart playback.
 * Destroying the view releases the shared player and cache and deletes the app's cache directory,
 * and destroying the fragment releases every listed player.
 */
package com.drasavik.alphabrain.ui.activities

import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.drasavik.alphabrain.Constants
import com.drasavik.alphabrain.adapter.ShortsRecycleView
import com.drasavik.alphabrain.databinding.ActivityShortsBinding
import com.drasavik.alphabrain.models.ExoplayerIem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortsActivity : Fragment() {
    /**
     * Inflated lazily on first access, which happens in onCreateView.
     */
    private val binding by lazy { ActivityShortsBinding.inflate(layoutInflater) }
    /**
     * Each entry pairs a player with a page position. When the list is empty, the pause, resume
     * and destroy handlers skip their per-page work.
     */
    private val exoplayerList: ArrayList<ExoplayerIem> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewpagershorts.adapter =
            ShortsRecycleView(requireContext(), Constants.shortsArray)



        binding.viewpagershorts.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        ShortsRecycleView.exoPlayer?.pause()
        // Clearing playWhenReady keeps the player from starting again on its own once it becomes
        // ready.
        ShortsRecycleView.exoPlayer?.playWhenReady = false

        if (exoplayerList.isNotEmpty()) {
            // indexOfFirst returns -1 when no entry matches the visible page. For example, with
            // currentItem 3 and entries only for positions 0 to 2, nothing is paused.
            val objIndex =
                exoplayerList.indexOfFirst { element: ExoplayerIem -> element.position == binding.viewpagershorts.currentItem }

            if (objIndex != -1) {
                val player = exoplayerList[objIndex].exoplayer
                player.pause()
                player.playWhenReady = false
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Setting playWhenReady lets playback start as soon as the shared player is ready.
        ShortsRecycleView.exoPlayer?.playWhenReady = true
        if (exoplayerList.isNotEmpty()) {
            val objIndex =
                exoplayerList.indexOfFirst { element: ExoplayerIem -> element.position == binding.viewpagershorts.currentItem }

            if (objIndex != -1) {
                val player = exoplayerList[objIndex].exoplayer
                player.playWhenReady = true
                player.play()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ShortsRecycleView.exoPlayer?.release()
        // Setting the field to null after release turns the later ?. calls in onPause and onResume
        // into no-ops.
        ShortsRecycleView.exoPlayer = null
        // The cache is released on the Default dispatcher to keep it off the main thread. The job
        // is not awaited, so this method returns before it finishes.
        CoroutineScope(Dispatchers.Default).launch {
            ShortsRecycleView.sCache?.release()
            ShortsRecycleView.sCache = null
        }
        binding.viewpagershorts.adapter = null
        // This deletes the whole app cache directory, not only video data. deleteRecursively
        // returns false if any file could not be removed, and then nothing is logged.
        val dir: File = requireContext().cacheDir
        if (dir.deleteRecursively()) {
            Log.d("Shorts", "Cache Deleted")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (exoplayerList.isNotEmpty()) {

            // Each player is stopped and its items cleared before release, which frees its
            // resources.
            for (item in exoplayerList) {

                val player = item.exoplayer
                player.stop()
                player.clearMediaItems()
                player.release()

            }
        }
    }

}
