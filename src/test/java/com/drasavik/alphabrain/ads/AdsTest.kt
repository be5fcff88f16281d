/*
 * Exercises the ad helpers on a plain AppCompatActivity that uses the app theme. It covers banner
 * and native ads filling their containers, reuse of a loaded medium rectangle, the native
 * container hiding offline, the exit sheet with and without its ad, and the capping time that
 * holds back a second interstitial. Ads load asynchronously, so checks wait through waitUntil.
 * Cached ads and flags live in shared objects, so each test first resets the ones it depends on.
 */
package com.drasavik.alphabrain.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.databinding.LayoutNativeAdSmallBinding
import com.drasavik.alphabrain.ui.BottomSheetWithAd
import com.drasavik.alphabrain.waitUntil
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity: AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
            setTheme(R.style.Theme_VideoApp)
        }

    @Test
    fun bannerAndNativeAdFillTheirContainersWhenOnline() {
        val earlier = FrameLayout(activity)
        val banner = FrameLayout(activity)
        val native = FrameLayout(activity)
        // Two banner loads overlap: each container gets the banner loaded for it.
        BannerAds.loadBannerAd(activity, earlier, AdSize.BANNER)
        BannerAds.loadBannerAd(activity, banner, AdSize.BANNER)
        NativeAds.nativeNoMediaLoadAndInflate(activity, AdConstants.ONBOARDING_NATIVE_ID, native)
        // All three containers must end with exactly one child, so the earlier banner load is
        // served even though a second load started before it finished.
        waitUntil { earlier.childCount == 1 && banner.childCount == 1 && native.childCount == 1 }

        // adView refers to the latest banner, the one placed in the second container.
        assertEquals(BannerAds.adView, banner.getChildAt(0))
        assertEquals(1, BannerAds.adView!!.childCount)
        val ad = LayoutNativeAdSmallBinding.bind(native.getChildAt(0))
        assertEquals(View.VISIBLE, native.visibility)
        assertTrue(ad.txtAdTitle.text.isNotEmpty())
        assertTrue(ad.btnAdCta.text.isNotEmpty())
    }

    @Test
    fun mediumRectangleRequestedAgainShowsTheLoadedAd() {
        BannerAds.mediumRectangle = null
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        val shown = mutableListOf<Boolean>()
        // The first request loads an ad and reports true. Waiting for that result means the second
        // request finds the ad already in mediumRectangle.
        BannerAds.loadAndShowAdMediumRect(activity, first, AdConstants.ONBOARDING_BANNER_ID) { shown += it }
        waitUntil { shown.isNotEmpty() }
        // There is no wait here: the second call reports at once and moves the loaded ad into the
        // new container.
        BannerAds.loadAndShowAdMediumRect(activity, second, AdConstants.ONBOARDING_BANNER_ID) { shown += it }
        assertEquals(listOf(true, true), shown)
        assertEquals(BannerAds.mediumRectangle, second.getChildAt(0))
        assertEquals(1, (second.getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun nativeContainerIsHiddenWhenOffline() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes isNetworkAvailable false, so the native load hides its
        // container and adds no child.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(InterstitialHelper.isNetworkAvailable(activity))
        val native = FrameLayout(activity)
        NativeAds.nativeNoMediaLoadAndInflate(activity, AdConstants.ONBOARDING_NATIVE_ID, native)
        waitUntil { native.visibility == View.GONE }
        assertEquals(0, native.childCount)
    }

    @Test
    fun exitSheetShowsTheExitAdAndItsButtonsExitOrStay() {
        // Clearing the cached exit ad makes the sheet's ad box start hidden, and Stay closes the
        // sheet without running the exit callback.
        NativeAds.exitNativeAd = null
        var exited = false
        val sheet = BottomSheetWithAd(activity) { exited = true }

        sheet.showExitConfirmationWithAd()
        var dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.exitAdContainer)!!.visibility)
        dialog.findViewById<View>(R.id.btnStay)!!.performClick()
        waitUntil { !dialog.isShowing }
        assertFalse(exited)

        // Once an exit ad has loaded, the next sheet shows it in a visible box, and Exit runs the
        // callback and closes the sheet.
        NativeAds.loadExitNativeAd(activity, AdConstants.EXIT_NATIVE_ID) {}
        waitUntil { NativeAds.exitNativeAd != null }
        sheet.showExitConfirmationWithAd()
        dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val adBox = dialog.findViewById<FrameLayout>(R.id.exitAdContainer)!!
        assertEquals(View.VISIBLE, adBox.visibility)
        assertEquals(1, adBox.childCount)
        dialog.findViewById<View>(R.id.btnExitApp)!!.performClick()
        waitUntil { exited && !dialog.isShowing }
    }

    @Test
    fun cappingTimeKeepsASecondInterstitialBack() {
        AppConstants.isInterstitialAdShowing = false
        AppConstants.cappingTime = 30
        InterstitialHelper.lastShownAt = null
        var nulls = 0
        val listener = object : InterstitialHelper.InterstitialAdShowListener {
            override fun onInterstitialAdNull() {
                nulls++
            }
        }
        fun tab() = InterstitialHelper.loadAndShowInnerCappingInter(activity, showImmediate = true, true, "t", true, listener)

        // This call only loads (showImmediate false), so the first tab has an ad ready to show.
        InterstitialHelper.loadAndShowInnerCappingInter(activity, showImmediate = false, true, "t", false, listener)
        shadowOf(Looper.getMainLooper()).idle()
        tab()
        assertTrue(AppConstants.isInterstitialAdShowing)
        assertEquals(0, nulls)
        // Dismissing the ad's dialog is what clears isInterstitialAdShowing.
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { !AppConstants.isInterstitialAdShowing }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        tab()
        assertEquals(1, nulls)
        assertFalse(AppConstants.isInterstitialAdShowing)

        // Another 21 s takes the total past the 30 s cap, so this tab shows an ad with no new
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        tab()
        assertEquals(1, nulls)
        assertTrue(AppConstants.isInterstitialAdShowing)
    }
}
