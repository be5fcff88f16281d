/*
 * Robolectric tests of the video hub and the screens it leads to, driven against a LocalServer
 * through VideoService.baseUrl. A test opens the main activity and taps the hub item. It then
 * waits in await for the current destination's own fragment view and binds that view to its
 * binding class. Expected titles and counts are those the local server returns. setUp also puts
 * the static VideosHubFragment.selectedPosition back to 0, so a tab chosen in one test does not
 * carry into the next.
 */
package com.drasavik.alphabrain.videohub

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.databinding.FragmentVideosHubBinding
import com.drasavik.alphabrain.databinding.FragmentVideosRegionSelectBinding
import com.drasavik.alphabrain.databinding.FragmentViewAllVidsBinding
import com.drasavik.alphabrain.stubs.LocalServer
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.ui.fetch.FetchActivity
import com.drasavik.alphabrain.ui.videohub.VideoService
import com.drasavik.alphabrain.ui.videohub.VideosHubFragment
import com.drasavik.alphabrain.waitUntil
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoHubTest {
    /**
     * Set by openHub or by the offline test; host and destination read it, so they work only after
     * one of those.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        VideoService.baseUrl = LocalServer.start()
        VideosHubFragment.selectedPosition = 0
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun destination() = host().navController.currentDestination?.id

    /**
     * Reads titles only from children that are laid out, not from the whole adapter.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.videoTitle).text.toString() }

    /** Waits until destination [id] shows its own fragment's view and returns that view. */
    private fun await(id: Int): View {
        var view: View? = null
        waitUntil {
            val f = host().childFragmentManager.primaryNavigationFragment
            val cls = (host().navController.currentDestination as? FragmentNavigator.Destination)?.className
            view = f?.view?.takeIf { destination() == id && f.javaClass.name == cls }
            view != null
        }
        return view!!
    }

    private fun openHub(): FragmentVideosHubBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.videoHub).performClick()
        return hubLoaded()
    }

    /**
     * Also used after a region change. It waits until the list has rows and the loading view is
     * hidden.
     */
    private fun hubLoaded(): FragmentVideosHubBinding {
        val hub = FragmentVideosHubBinding.bind(await(R.id.videosHubFragment))
        waitUntil { hub.videoRecyclerView.childCount > 0 && !hub.loadingVideoHub.isVisible }
        return hub
    }

    @Test
    fun hubFillsTabsPagerRowsAndListFromTheService() {
        val hub = openHub()
        assertEquals("For You", hub.tabsRecyclerView.getChildAt(0).findViewById<TextView>(R.id.tabName).text.toString())
        // Five pager items and five horizontal rows; the first title of each row is checked
        // against the server data in row order.
        assertEquals(5, hub.viewPager.adapter!!.itemCount)
        val firstOfRows = listOf(
            hub.videoRecyclerViewHorizontal0, hub.videoRecyclerViewHorizontal1, hub.videoRecyclerViewHorizontal2,
            hub.videoRecyclerViewHorizontal3, hub.videoRecyclerViewHorizontal4,
        ).map { it.titles().first() }
        assertEquals(
            listOf("City council opens new park", "Phone camera test at night", "Cat meets cucumber",
                "Speedrun world record", "Sunset in ten seconds"), firstOfRows)
        // For You starts with ten rows; picking the third tab, Tech, reloads the list to seven
        // rows and hides the For You page.
        assertEquals(10, hub.videoRecyclerView.childCount)

        hub.tabsRecyclerView.getChildAt(2).performClick() // Tech
        waitUntil { hub.videoRecyclerView.titles().firstOrNull() == "Phone camera test at night" }
        assertEquals(7, hub.videoRecyclerView.childCount)
        assertFalse(hub.forYouPage.isVisible)
    }

    @Test
    fun scrollingToTheEndAddsTheNextPage() {
        val hub = openHub()
        // Scrolling to the content's height reaches the end, which must append a second page: 20
        // rows, with index 10 the first new one.
        hub.nestedScrollView.scrollTo(0, hub.nestedScrollView.getChildAt(0).height)
        waitUntil { hub.videoRecyclerView.childCount == 20 }
        assertEquals("Drone unboxing", hub.videoRecyclerView.titles()[10])
    }

    @Test
    fun searchShowsTheMatchingVideos() {
        val hub = openHub()
        hub.homeEt.setText("guitar")
        // Search is triggered through the field's search action; two matches are expected, in the
        // server's order.
        hub.homeEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { hub.videoRecyclerView.childCount == 2 }
        assertEquals(listOf("Guitar basics in ten minutes", "Live jazz guitar night"), hub.videoRecyclerView.titles())
        assertFalse(hub.forYouPage.isVisible)
    }

    @Test
    fun linksAreRoutedLikeTheSavedScreen() {
        val hub = openHub()
        // A facebook path must start FetchActivity with the link as video_link, and every queued
        // intent is drained to find it. The imdb page link instead navigates to browserFragment,
        // with the link in the url argument.
        val facebook = "${VideoService.baseUrl}/facebook/watch/42"
        hub.homeEt.setText(facebook)
        hub.searchLinkBtn.performClick()
        val started = generateSequence<Intent> { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any {
            it.component?.className == FetchActivity::class.java.name && it.getStringExtra("video_link") == facebook
        })
        val page = "${VideoService.baseUrl}/imdb/title/t1"
        hub.homeEt.setText(page)
        hub.searchLinkBtn.performClick()
        waitUntil { destination() == R.id.browserFragment }
        assertEquals(page, host().navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun unreachableServiceShowsTheOfflineViewAndRetryLoads() {
        // Binding port 0 takes a free port, and closing the socket at once frees it, so nothing
        // should accept connections there.
        val closedPort = ServerSocket(0).use { it.localPort }
        VideoService.baseUrl = "http://127.0.0.1:$closedPort"
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.videoHub).performClick()
        val hub = FragmentVideosHubBinding.bind(await(R.id.videosHubFragment))
        waitUntil { hub.noInternetPh.root.isVisible }
        assertFalse(hub.swipeRefresh.isVisible)

        // With a working server, retry must load ten rows and hide the placeholder.
        VideoService.baseUrl = LocalServer.start()
        hub.noInternetPh.retryBtn.performClick()
        waitUntil { hub.videoRecyclerView.childCount == 10 }
        assertFalse(hub.noInternetPh.root.isVisible)
    }

    @Test
    fun viewAllListsOneCategory() {
        openHub().viewallNews.performClick()
        val all = FragmentViewAllVidsBinding.bind(await(R.id.viewAllVidsFragment))
        // Waits for all seven News items and at least two laid-out rows, because row 1 is tapped
        // below.
        waitUntil { all.videoRecyclerView.adapter!!.itemCount == 7 && all.videoRecyclerView.childCount > 1 }
        assertEquals("News", all.catName.text.toString())
        assertEquals("Paris metro line extended", all.videoRecyclerView.titles()[1])
        // Back from the player to the list brings the bottom bar back.
        all.videoRecyclerView.getChildAt(1).performClick()
        await(R.id.dailyMotionPlayer).findViewById<View>(R.id.back_btn).performClick()
        await(R.id.viewAllVidsFragment)
        assertTrue(activity.findViewById<View>(R.id.videoHub).isShown)
        all.backBtn.performClick()
        await(R.id.videosHubFragment)
    }

    @Test
    fun choosingARegionReloadsTheHubForIt() {
        val hub = openHub()
        assertTrue("City council opens new park" in hub.videoRecyclerView.titles())
        hub.flagIcon.performClick()
        val regions = FragmentVideosRegionSelectBinding.bind(await(R.id.videosRegionSelectFragment))
        assertEquals("Worldwide", regions.currentLanguageName.text.toString())
        waitUntil { regions.languagesRecycler.childCount == 5 }
        // Choosing this row must store fr as VIDEO_REGION and reload the hub with its items in
        // place of the Worldwide ones.
        regions.languagesRecycler.getChildAt(4).performClick() // France
        val again = hubLoaded()
        assertEquals("fr", VideoApp.sPrefs!!.getString("VIDEO_REGION", null))
        val titles = again.videoRecyclerView.titles()
        assertTrue("Paris metro line extended" in titles)
        assertFalse("City council opens new park" in titles)
    }

    @Test
    fun tappingAVideoOpensThePlayerAndHidesTheBottomBar() {
        val hub = openHub()
        // Opening the first row shows the player with that row's title and hides the bottom bar;
        // the player's back arrow returns to the hub and shows the bar again.
        hub.videoRecyclerView.getChildAt(0).performClick()
        val player = await(R.id.dailyMotionPlayer)
        assertEquals("City council opens new park", player.findViewById<TextView>(R.id.videoTitle).text.toString())
        assertFalse(activity.findViewById<View>(R.id.videoHub).isShown)
        player.findViewById<View>(R.id.back_btn).performClick()
        await(R.id.videosHubFragment)
        assertTrue(activity.findViewById<View>(R.id.videoHub).isShown)
    }
}
