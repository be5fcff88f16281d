/*
 * Lists every video of the category named in the fragment arguments, fetched on a background
 * thread for the region picked in the video hub, and opens the player when a row is tapped. The
 * adapter starts empty and gets the whole list once the fetch returns. A network failure leaves
 * the list empty and shows a toast.
 */
package com.drasavik.alphabrain.ui.videohub

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.adapter.DailyMotionVideoAdapter
import com.drasavik.alphabrain.databinding.FragmentViewAllVidsBinding
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** All videos of one category (argument "category") in the hub's region. */
class ViewAllVidsFragment : Fragment(R.layout.fragment_view_all_vids) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentViewAllVidsBinding.bind(view)
        // A missing argument becomes an empty category rather than a crash, and the title then
        // shows nothing.
        val category = requireArguments().getString("category").orEmpty()
        binding.catName.text = category.replaceFirstChar { it.uppercase() }
        binding.backBtn.setOnClickListener { findNavController().popBackStack() }
        val adapter = DailyMotionVideoAdapter(mutableListOf(), DailyMotionVideoAdapter.TYPE_ALT) { video ->
            findNavController().navigate(R.id.dailyMotionPlayer, bundleOf("url" to video.url, "title" to video.title))
        }
        binding.videoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.videoRecyclerView.adapter = adapter
        // An empty region code is turned into null before it reaches the fetch.
        val region = VideosRegionSelectFragment.current().code.ifEmpty { null }
        // The view's lifecycle scope cancels the fetch when the view is destroyed, so the result
        // never fills the adapter of a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.setNewList(withContext(Dispatchers.IO) { VideoService.fetchVideos(category, region, null, 1, 50) })
            } catch (e: IOException) {
                Toast.makeText(requireContext(), R.string.hub_no_internet, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
