/*
 * Shorts screen that fetches short videos and pages through them. After checking the network, it
 * fetches twenty short videos on the IO dispatcher and gives them to a ShortsRecycleView adapter
 * on the pager. It shows the no-internet placeholder when the device is offline or the request
 * fails. Playback uses ShortsRecycleView's shared exoPlayer and sCache. This fragment pauses and
 * resumes them with its own lifecycle, and releases and clears them when its view is destroyed.
 */
package com.drasavik.alphabrain.ui.shorts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drasavik.alphabrain.adapter.ShortsRecycleView
import com.drasavik.alphabrain.ads.InterstitialHelper
import com.drasavik.alphabrain.databinding.FragmentShortsBinding
import com.drasavik.alphabrain.ui.videohub.DailyMotionVideo
import com.drasavik.alphabrain.ui.videohub.VideoService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The shorts tab: loads the short videos from the video service and pages them vertically. */
class ShortsFragment : Fragment() {

    /**
     * Nullable so onDestroyView can drop it; it is set in onCreateView and read in onViewCreated.
     */
    private var binding: FragmentShortsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentShortsBinding.inflate(inflater, container, false)
        binding = b
        b.shortsBack.setOnClickListener { findNavController().popBackStack() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.layoutLoading.visibility = View.VISIBLE
        b.noInternetPh.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            // Being offline and an IOException from the service both give null and the same
            // placeholder; only IOException is turned into null here.
            val shorts: List<DailyMotionVideo>? = if (!InterstitialHelper.isNetworkAvailable(requireContext())) null
            else try {
                // Category "shorts", no region or search, first page, 20 videos.
                withContext(Dispatchers.IO) { VideoService.fetchVideos("shorts", null, null, 1, 20) }
            } catch (e: IOException) {
                null
            }
            b.layoutLoading.visibility = View.GONE
            if (shorts == null) {
                b.noInternetPh.visibility = View.VISIBLE
            } else {
                b.vpShorts.adapter = ShortsRecycleView(requireContext(), ArrayList(shorts))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The null-safe calls here and in onResume allow for no shared player existing yet, or one
        // already cleared by onDestroyView.
        ShortsRecycleView.exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        ShortsRecycleView.exoPlayer?.playWhenReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the shared player and cache are released; both are then
        // set to null, so the null-safe calls in this class skip them afterwards.
        binding?.vpShorts?.adapter = null
        binding = null
        ShortsRecycleView.exoPlayer?.release()
        ShortsRecycleView.exoPlayer = null
        ShortsRecycleView.sCache?.release()
        ShortsRecycleView.sCache = null
    }
}
