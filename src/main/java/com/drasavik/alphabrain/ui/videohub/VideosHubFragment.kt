/*
 * Video hub screen backed by VideoService. Tabs, the search field, voice input, pull-to-refresh
 * and retry all change category or search and then call load. load cancels any running job and
 * fetches the first list page in one IO call; on the For You view that call also fetches five
 * pager videos and one row per category. Scrolling to the end calls loadMore, which appends the
 * next page while hasMore holds and no job is active. The region comes from the region screen's
 * stored choice each time the view is made. load and loadMore share job, page and hasMore.
 */
package com.drasavik.alphabrain.ui.videohub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.adapter.DailyMotionVideoAdapter
import com.drasavik.alphabrain.adapter.TabsAdapter
import com.drasavik.alphabrain.adapter.VideoPagerAdapter
import com.drasavik.alphabrain.ads.InterstitialHelper
import com.drasavik.alphabrain.databinding.FragmentVideosHubBinding
import com.drasavik.alphabrain.util.routeLink
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video hub: category tabs, the top-five pager, one row per category and a paged list, all from
 * VideoService in the region chosen on the region screen.
 */
class VideosHubFragment : Fragment(R.layout.fragment_videos_hub) {

    companion object {
        /** Index of the selected category tab, read and set by TabsAdapter. */
        var selectedPosition = 0
        /**
         * A page holding exactly this many videos means more may follow: 10 returned sets hasMore,
         * 7 clears it. It equals fetchVideos' default limit, which the list calls use.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * The first name is the For You tab, which categoryOf maps to no category.
     */
    private val tabNames = listOf("For You", "News", "Tech", "Fun", "Gaming", "Music")
    /**
     * The order must match the five horizontal rows and the five view-all buttons, which are
     * paired with it by index.
     */
    private val rowCategories = listOf("news", "tech", "fun", "gaming", "shorts")

    private lateinit var binding: FragmentVideosHubBinding
    private lateinit var listAdapter: DailyMotionVideoAdapter
    private lateinit var rowAdapters: List<DailyMotionVideoAdapter>
    /**
     * The pager adapter's list; load refills it in place and notifies the adapter.
     */
    private val pagerVideos = mutableListOf<DailyMotionVideo>()

    private var category: String? = null
    private var search: String? = null
    private var region: String? = null
    /**
     * Last loaded list page, counted from 1; loadMore asks for page + 1 and stores it only after
     * success.
     */
    private var page = 1
    /**
     * False until a first page comes back full, so loadMore does nothing before load succeeds.
     */
    private var hasMore = false
    /**
     * The one running load or loadMore; load cancels it, and loadMore does nothing while it is
     * active.
     */
    private var job: Job? = null

    /**
     * Activity result callers must be registered before the fragment is created, hence at
     * construction. The first recognised phrase is submitted like typed text, and a result without
     * data is ignored.
     */
    private val speech = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
            binding.homeEt.setText(it)
            submit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentVideosHubBinding.bind(view)
        val current = VideosRegionSelectFragment.current()
        // Worldwide's empty code becomes null so that fetchVideos adds no region filter.
        region = current.code.ifEmpty { null }
        binding.flagIcon.setImageResource(current.flag)
        // The tab kept in selectedPosition is restored on a new view, but any earlier search is
        // reset.
        category = categoryOf(tabNames[selectedPosition])
        search = null

        binding.tabsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A tab change clears the search text and reloads.
        binding.tabsRecyclerView.adapter = TabsAdapter(requireContext(), tabNames) { name ->
            category = categoryOf(name)
            search = null
            binding.homeEt.setText("")
            load()
        }

        binding.viewPager.adapter = VideoPagerAdapter(pagerVideos) { open(it) }
        binding.dotsIndicator2.attachTo(binding.viewPager)

        val rows = listOf(
            binding.videoRecyclerViewHorizontal0, binding.videoRecyclerViewHorizontal1,
            binding.videoRecyclerViewHorizontal2, binding.videoRecyclerViewHorizontal3,
            binding.videoRecyclerViewHorizontal4,
        )
        // One adapter per row, in rowCategories order, so load can fill rowAdapters by index.
        rowAdapters = rows.map { row ->
            DailyMotionVideoAdapter(mutableListOf()) { open(it) }.also {
                row.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                row.adapter = it
            }
        }
        listOf(binding.viewallNews, binding.viewallTech, binding.viewallFun, binding.viewallGaming, binding.viewallShorts)
            .forEachIndexed { i, viewAll ->
                viewAll.setOnClickListener {
                    // The view-all screen gets its category by index; for example, the third
                    // button opens "fun".
                    findNavController().navigate(R.id.viewAllVidsFragment, bundleOf("category" to rowCategories[i]))
                }
            }

        listAdapter = DailyMotionVideoAdapter(mutableListOf(), DailyMotionVideoAdapter.TYPE_ALT) { open(it) }
        binding.videoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.videoRecyclerView.adapter = listAdapter
        // The list pages on when the scroll view reaches its end.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) loadMore()
        })
        binding.swipeRefresh.setOnRefreshListener { load() }

        binding.homeEt.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) submit() }
        }
        binding.searchLinkBtn.setOnClickListener { submit() }
        binding.ivEtLinkClear.setOnClickListener {
            binding.homeEt.setText("")
            // Reloads only if a search was active; clearing text that was never searched needs no
            // new request.
            if (search != null) {
                search = null
                load()
            }
        }
        binding.micBtn.setOnClickListener {
            try {
                // Without an activity that handles speech recognition, the launch throws
                // ActivityNotFoundException and a toast is shown instead.
                speech.launch(
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.hub_no_voice, Toast.LENGTH_SHORT).show()
            }
        }
        // The region screen stores its choice and pops back; this view is then made again and
        // reads the new region in onViewCreated.
        binding.flagIcon.setOnClickListener { findNavController().navigate(R.id.videosRegionSelectFragment) }
        binding.noInternetPh.retryBtn.setOnClickListener { load() }

        load()
    }

    /**
     * Tab names become lowercase service categories, for example "Gaming" to "gaming"; For You
     * becomes null.
     */
    private fun categoryOf(tabName: String) = if (tabName == tabNames[0]) null else tabName.lowercase()

    /** A link goes where the saved screen sends one; other text searches the videos. */
    private fun submit() {
        val text = binding.homeEt.text.toString().trim()
        // Any text that starts with "http" is treated as a link and never searched.
        if (text.startsWith("http")) {
            routeLink(text) { findNavController().navigate(R.id.browserFragment, bundleOf("url" to it)) }
            return
        }
        // Empty text clears the search, and with no category selected that brings back the For You
        // view.
        search = text.ifEmpty { null }
        load()
    }

    private fun open(video: DailyMotionVideo) {
        findNavController().navigate(R.id.dailyMotionPlayer, bundleOf("url" to video.url, "title" to video.title))
    }

    /** First page of the list for the tab, search and region; on For You also the pager and the rows. */
    private fun load() {
        // Cancelling the previous job keeps a slow earlier response from overwriting this one, and
        // it also stops a running loadMore.
        job?.cancel()
        // Only the unfiltered view shows the pager and rows; a search on the For You tab hides
        // them.
        val forYou = category == null && search == null
        binding.forYouPage.isVisible = forYou
        binding.textView6.text = search?.let { getString(R.string.hub_results, it) } ?: getString(R.string.hub_more)
        binding.progressBar.isVisible = false
        binding.loadingText.isVisible = false
        // Offline shows the placeholder without starting a job.
        if (!InterstitialHelper.isNetworkAvailable(requireContext())) {
            showOffline()
            return
        }
        binding.noInternetPh.root.isVisible = false
        // During pull-to-refresh the refresh spinner is the indicator, so the shimmer is skipped.
        if (!binding.swipeRefresh.isRefreshing) showShimmer(true)
        // Filters are captured now, so a tab or search change during the request cannot mix
        // different filters into it.
        val cat = category
        val reg = region
        val query = search
        job = viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The requests run one after another in one IO block: For You makes seven (the
                // list, the top five and five rows), and any IOException fails the whole load.
                val (list, top, rows) = withContext(Dispatchers.IO) {
                    Triple(
                        VideoService.fetchVideos(cat, reg, query, 1),
                        if (forYou) VideoService.fetchVideos(null, reg, null, 1, 5) else null,
                        if (forYou) rowCategories.map { VideoService.fetchVideos(it, reg, null, 1) } else null,
                    )
                }
                page = 1
                // A full first page of PAGE_SIZE videos allows loadMore to ask for page 2.
                hasMore = list.size == PAGE_SIZE
                listAdapter.setNewList(list)
                if (top != null) {
                    pagerVideos.clear()
                    pagerVideos.addAll(top)
                    // The pager adapter reads pagerVideos, so it is notified after the list is
                    // refilled in place.
                    binding.viewPager.adapter?.notifyDataSetChanged()
                }
                // rows holds one list per rowCategories entry, which matches rowAdapters by index.
                rows?.forEachIndexed { i, videos -> rowAdapters[i].setNewList(videos) }
                showShimmer(false)
                binding.swipeRefresh.isRefreshing = false
            } catch (e: IOException) {
                // A failure hides the content and shows the retry placeholder, even if data was
                // shown before.
                showOffline()
            }
        }
    }

    /** Next page of the list, added at its end. */
    private fun loadMore() {
        // Guards against repeated scroll callbacks: either nothing more is expected or a request
        // is already running.
        if (!hasMore || job?.isActive == true) return
        binding.progressBar.isVisible = true
        binding.loadingText.isVisible = true
        val cat = category
        val reg = region
        val query = search
        // page advances only on success, so a failed next page is asked for again on the next
        // scroll to the end.
        val next = page + 1
        job = viewLifecycleOwner.lifecycleScope.launch {
            try {
                val more = withContext(Dispatchers.IO) { VideoService.fetchVideos(cat, reg, query, next) }
                page = next
                hasMore = more.size == PAGE_SIZE
                listAdapter.addVideos(more)
            } catch (e: IOException) {
                // A failed next page keeps the list already shown and only toasts.
                Toast.makeText(requireContext(), R.string.hub_no_internet, Toast.LENGTH_SHORT).show()
            }
            // A cancelled job never reaches these lines; load hides the same two views itself.
            binding.progressBar.isVisible = false
            binding.loadingText.isVisible = false
        }
    }

    /**
     * The shimmer and the content swap places, so one is visible while the other is hidden.
     */
    private fun showShimmer(on: Boolean) {
        binding.loadingVideoHub.isVisible = on
        if (on) binding.loadingVideoHub.startShimmer() else binding.loadingVideoHub.stopShimmer()
        binding.swipeRefresh.isVisible = !on
    }

    /**
     * Ends both kinds of loading, the shimmer and pull-to-refresh, before showing the retry
     * placeholder.
     */
    private fun showOffline() {
        showShimmer(false)
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.isVisible = false
        binding.noInternetPh.root.isVisible = true
    }
}
