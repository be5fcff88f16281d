/*
 * Robolectric tests of the shorts pages, fed by VideoService pointed at a LocalServer before each
 * test. The expected data is shorts, fetched from the same service, and tests compare page titles,
 * owners and the playing media URL against it. All pages share the static
 * ShortsRecycleView.exoPlayer and sCache. releasePlayer releases and nulls both after every test,
 * so the next test starts without a player.
 */
package com.drasavik.alphabrain.shorts

import android.app.Activity
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasavik.alphabrain.Constants
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.adapter.ShortsRecycleView
import com.drasavik.alphabrain.databinding.ItemShortsPlayerBinding
import com.drasavik.alphabrain.stubs.LocalServer
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.ui.videohub.VideoService
import com.drasavik.alphabrain.util.StorageHelper
import com.drasavik.alphabrain.waitUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShortsTest {

    /**
     * Lazy, so the first fetch happens inside a test, after server() has set baseUrl.
     */
    private val shorts by lazy { VideoService.fetchVideos("shorts", null, null, 1, 20) }

    @Before
    fun server() {
        VideoService.baseUrl = LocalServer.start()
    }

    @After
    fun releasePlayer() {
        ShortsRecycleView.exoPlayer?.release()
        ShortsRecycleView.exoPlayer = null
        ShortsRecycleView.sCache?.release()
        ShortsRecycleView.sCache = null
    }

    /**
     * Builds the main activity and taps the shorts item; pages appear later, so callers wait
     * through page.
     */
    private fun openTab(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<View>(R.id.shorts).performClick()
    }

    /** The page at [pos] of [pagerId] once the pager has laid it out. */
    private fun page(a: Activity, pagerId: Int, pos: Int): ItemShortsPlayerBinding {
        // The holder is captured inside the wait and used after it. A missing pager returns false,
        // so polling goes on until the fragment's view exists.
        var holder: RecyclerView.ViewHolder? = null
        waitUntil {
            val vp = a.findViewById<ViewPager2>(pagerId) ?: return@waitUntil false
            holder = (vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pos)
            holder != null
        }
        return ItemShortsPlayerBinding.bind(holder!!.itemView)
    }

    /**
     * Null when there is no player or no current item, so waits on it keep polling.
     */
    private fun playingUrl() = ShortsRecycleView.exoPlayer?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun shortsTabPagesTheServiceShortsAndPlaysTheShownOne() {
        // At least two shorts are needed because the test moves to page 1.
        assertTrue(shorts.size >= 2)
        val a = openTab()
        val first = page(a, R.id.vp_shorts, 0)
        val vp = a.findViewById<ViewPager2>(R.id.vp_shorts)
        assertEquals(shorts.size, vp.adapter!!.itemCount)
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, vp.orientation)
        assertEquals(shorts[0].title, first.holderTitle.text.toString())
        assertTrue(first.holderDetails.text.contains(shorts[0].owner))
        assertEquals(View.GONE, a.findViewById<View>(R.id.layout_loading).visibility)
        waitUntil { playingUrl() == shorts[0].url }
        // The shown page's view must host the shared player, not one of its own.
        assertTrue(first.exoplayerview.player === ShortsRecycleView.exoPlayer)
        // The loading views go once the clip plays.
        waitUntil { first.shortsShimmer.visibility == View.GONE }

        // Jumping to page 1 must hand the shared player to the second page's view and switch it to
        // the second URL, still set to play.
        vp.setCurrentItem(1, false)
        val second = page(a, R.id.vp_shorts, 1)
        waitUntil { playingUrl() == shorts[1].url && second.exoplayerview.player === ShortsRecycleView.exoPlayer }
        assertEquals(shorts[1].title, second.holderTitle.text.toString())
        assertTrue(ShortsRecycleView.exoPlayer!!.playWhenReady)
    }

    @Test
    fun tapPausesAndTapAgainPlays() {
        val a = openTab()
        val first = page(a, R.id.vp_shorts, 0)
        waitUntil { ShortsRecycleView.exoPlayer?.playWhenReady == true }
        // Each tap on the page root toggles playWhenReady and the pause icon, in both directions.
        first.root.performClick()
        waitUntil { ShortsRecycleView.exoPlayer?.playWhenReady == false && first.pause.visibility == View.VISIBLE }
        first.root.performClick()
        waitUntil { ShortsRecycleView.exoPlayer?.playWhenReady == true && first.pause.visibility == View.GONE }
    }

    @Test
    fun downloadOfAShortSavesItInTheGeneralFolder() {
        // The file is named by the last path segment of the short's URL in the Videos folder. It
        // is deleted first so a leftover file cannot satisfy the 20 second wait.
        val name = shorts[0].url.substringAfterLast('/')
        val file = File(StorageHelper.folder("Videos"), name)
        file.delete()
        val first = page(openTab(), R.id.vp_shorts, 0)
        first.downloadVid.performClick()
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())
        waitUntil(20_000) { file.isFile && file.length() > 0 }
    }

    @Test
    fun unreachableServiceShowsTheOfflineViewAndBackLeaves() {
        // No service is expected at this address, so the load fails. The offline placeholder shows
        // and the loading view goes, and the back button returns to home.
        VideoService.baseUrl = "http://127.0.0.1:1"
        val a = openTab()
        waitUntil { a.findViewById<View>(R.id.no_internet_ph)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.layout_loading).visibility)
        a.findViewById<View>(R.id.shorts_back).performClick()
        waitUntil {
            Navigation.findNavController(a, R.id.nav_host_fragment).currentDestination?.id == R.id.homeFragment
        }
    }

    @Test
    fun shortsScreenPagesTheShortsLoadedAtStart() {
        // The shortsActivity destination is expected to page what Constants.shortsArray holds, so
        // it is filled before navigating there.
        Constants.shortsArray = ArrayList(shorts)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(a, R.id.nav_host_fragment).navigate(R.id.shortsActivity)
        val first = page(a, R.id.viewpagershorts, 0)
        assertEquals(shorts.size, a.findViewById<ViewPager2>(R.id.viewpagershorts).adapter!!.itemCount)
        assertEquals(shorts[0].title, first.holderTitle.text.toString())
        waitUntil { playingUrl() == shorts[0].url }
    }
}
