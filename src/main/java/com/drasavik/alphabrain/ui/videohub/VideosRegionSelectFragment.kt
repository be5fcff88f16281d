/*
 * Region picker for the video hub. The companion holds the fixed region list and current(), which
 * maps the stored VIDEO_REGION code back to a Region; the hub and this screen both call it. The
 * screen shows the current region and a list of all regions. Tapping one stores its code and pops
 * back, so the hub reads the new region when its view is made again.
 */
package com.drasavik.alphabrain.ui.videohub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.databinding.FragmentVideosRegionSelectBinding

/**
 * Region choice for the video hub: the choice is kept in VIDEO_REGION and the hub reads it when its view is made.
 */
class VideosRegionSelectFragment : Fragment(R.layout.fragment_videos_region_select) {

    /** A region the video service filters by; the empty code means all regions. */
    class Region(val code: String, val name: String, val flag: Int)

    companion object {
        /**
         * Worldwide must stay first, because current falls back to regions[0] for missing or
         * unknown codes.
         */
        val regions = listOf(
            Region("", "Worldwide", R.drawable.hub_flag_world),
            Region("us", "United States", R.drawable.hub_flag_us),
            Region("gb", "United Kingdom", R.drawable.hub_flag_gb),
            Region("in", "India", R.drawable.hub_flag_in),
            Region("fr", "France", R.drawable.hub_flag_fr),
        )

        /** The stored region, or Worldwide when none is stored. */
        fun current(): Region {
            // With no prefs object or no stored value the code is empty and matches Worldwide; a
            // stored "de" matches no entry and also gives Worldwide.
            val code = VideoApp.sPrefs?.getString("VIDEO_REGION", "").orEmpty()
            return regions.firstOrNull { it.code == code } ?: regions[0]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentVideosRegionSelectBinding.bind(view)
        val current = current()
        binding.ivCurrentLanguageFlag.setImageResource(current.flag)
        binding.currentLanguageName.text = current.name
        binding.topBarBack.setOnClickListener { findNavController().popBackStack() }
        binding.languagesRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Anonymous adapter over the companion list; its holders are plain, and each bind looks up
        // the row's views by id.
        binding.languagesRecycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false)
                ) {}

            override fun getItemCount() = regions.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val region = regions[position]
                holder.itemView.findViewById<ImageView>(R.id.regionFlag).setImageResource(region.flag)
                holder.itemView.findViewById<TextView>(R.id.regionName).text = region.name
                holder.itemView.setOnClickListener {
                    // Only the code is stored. The listener is set again on every bind, so a
                    // recycled row stores the region it now shows.
                    VideoApp.sPrefs?.putString("VIDEO_REGION", region.code)
                    // Popping back makes the previous screen build its view again, which is when
                    // it reads the stored region.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
