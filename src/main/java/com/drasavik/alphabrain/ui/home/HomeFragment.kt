/*
 * Home screen that sends the user to the in-app browser, to the other tabs, or to a link's
 * handler. Site tiles in the recycler report a view id, which sites maps to a fixed address. The
 * Go button accepts only network urls, and links delivered through the shared DataViewModel arrive
 * through routeNewLinks. Typed and delivered links both pass through route, which hands them to
 * routeLink and opens the browser with what it passes back. Most navigations go through open,
 * which acts only while home is the current destination.
 */
package com.drasavik.alphabrain.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.adapter.HomeRecycleView
import com.drasavik.alphabrain.databinding.FragmentHomeBinding
import com.drasavik.alphabrain.models.DataViewModel
import com.drasavik.alphabrain.util.routeLink
import com.drasavik.alphabrain.util.routeNewLinks

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    private val viewModel: DataViewModel by activityViewModels()

    /**
     * Keys are view ids from the tile layouts; a tapped id that is not in this map is ignored by
     * the tile callback.
     */
    private val sites = mapOf(
        R.id.facebook to "https://www.facebook.com",
        R.id.instagram to "https://www.instagram.com",
        R.id.fbWatch to "https://www.facebook.com/watch",
        R.id.instareels to "https://www.instagram.com/reels",
        R.id.pinterest to "https://www.pinterest.com",
        R.id.whatsapp to "https://web.whatsapp.com",
        R.id.twitter to "https://twitter.com",
        R.id.tumbler to "https://www.tumblr.com",
        R.id.imdb to "https://www.imdb.com",
        R.id.vimeo to "https://vimeo.com"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerHome.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the two tile layouts and reports the id of the tapped tile to the
        // lambda below.
        binding.recyclerHome.adapter = HomeRecycleView(
            requireContext(),
            mutableListOf(R.layout.home_tiles_1, R.layout.home_tiles_2)
        ) { id ->
            sites[id]?.let { open(HomeFragmentDirections.actionHomeFragmentToBrowserFragment(it)) }
        }

        binding.btnGo.setOnClickListener {
            val link = binding.linkField.text.toString().trim()
            if (URLUtil.isNetworkUrl(link)) {
                route(link)
            } else {
                Toast.makeText(requireContext(), "Enter a video link", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnSettings.setOnClickListener { open(HomeFragmentDirections.actionHomeFragmentToSettingsFragment()) }
        binding.btnProgress.setOnClickListener { open(HomeFragmentDirections.actionHomeFragmentToProgressFragment()) }
        binding.btnShorts.setOnClickListener { open(HomeFragmentDirections.actionHomeFragmentToShortsFragment()) }
        binding.btnShortsPlayer.setOnClickListener { open(HomeFragmentDirections.actionHomeFragmentToShortsActivity()) }
        binding.btnLinkedIn.setOnClickListener {
            // Same guard as open, written inline because this navigates by destination id rather
            // than by directions.
            if (findNavController().currentDestination?.id == R.id.homeFragment) {
                findNavController().navigate(R.id.linkedInFragment)
            }
        }

        // Each link the shared view model delivers is routed exactly like a typed one.
        routeNewLinks(viewModel) { route(it) }
    }

    /**
     * routeLink decides how to handle the link; its callback receives the address that the browser
     * screen is then opened with.
     */
    private fun route(link: String) = routeLink(link) {
        open(HomeFragmentDirections.actionHomeFragmentToBrowserFragment(it))
    }

    // A second tap while a navigation is under way finds another destination current; it is dropped.
    private fun open(directions: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.homeFragment) {
            navController.navigate(directions)
        }
    }
}
