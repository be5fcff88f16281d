/*
 * Robolectric tests of the onboarding screens: language choice, the how-to pager, the interests
 * checkboxes and premium plans. Each screen is built directly with Robolectric.buildActivity.
 * State passes between screens through VideoApp.sPrefs keys and static fields such as
 * Constants.isfromSlplash, AppConstants.onboardingFullScreenNative and NativeAds.howToUseAd. A
 * test that depends on one of these values sets it first. Where a screen leads next is checked by
 * the class name of the next started activity, read through started.
 */
package com.drasavik.alphabrain.onboarding

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasavik.alphabrain.Constants
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.adapter.FlowRecycleView
import com.drasavik.alphabrain.ads.AppConstants
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.ui.activities.HowToUseActivity
import com.drasavik.alphabrain.ui.activities.LanguageActivity
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.ui.activities.OptionsActivity
import com.drasavik.alphabrain.ui.activities.PremiumActivity
import com.drasavik.alphabrain.ui.activities.SplashActivity
import com.drasavik.alphabrain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * A getter rather than a stored value, so each use reads the current VideoApp.sPrefs; the !!
     * fails the test at once if it is null.
     */
    private val prefs get() = VideoApp.sPrefs!!

    /**
     * Gives null when nothing was started, so a comparison with a class name fails the assert
     * instead of throwing.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * Null until a holder is bound for pos, which is why the test waits on it before asserting.
     */
    private fun radio(rv: RecyclerView, pos: Int) =
        rv.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<CompoundButton>(R.id.radioChecked)

    @Test
    fun languageTapMarksRowAndApplySwitchesLocaleThenHowTo() {
        val act = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(10, rv.adapter!!.itemCount)
        waitUntil { radio(rv, 1) != null }
        assertTrue(radio(rv, 0)!!.isChecked)

        // Tapping row 1 must move the single check from row 0 to row 1, so at most one language is
        // marked.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Chinese
        waitUntil { radio(rv, 1)?.isChecked == true }
        assertFalse(radio(rv, 0)!!.isChecked)

        act.findViewById<View>(R.id.applybtn).performClick()
        assertEquals("zh", prefs.getString("APP_LOCALE", null))
        assertEquals(HowToUseActivity::class.java.name, started(act))
        assertTrue(act.isFinishing)
        // A new HowToUseActivity is built to check that the stored locale reaches later screens'
        // resources, not only the preferences.
        val next = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        assertEquals("zh", next.resources.configuration.locales[0].language)
    }

    @Test
    fun languageApplyOnLaterRunRestartsFromSplash() {
        // With IS_FISRT false, the same apply button leads to SplashActivity instead of
        // HowToUseActivity. No row is tapped, so the stored value comes from the initially checked
        // row, en.
        prefs.putBoolean("IS_FISRT", false)
        val act = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        act.findViewById<View>(R.id.applybtn).performClick()
        assertEquals("en", prefs.getString("APP_LOCALE", null))
        assertEquals(SplashActivity::class.java.name, started(act))
    }

    @Test
    fun howToShowsEachPageOnceWithAdFlagOnAndNoAdThenInterestsOnFirstRun() {
        // The ad flag is on but the ad slot is empty, and there is no active network. The pager
        // must therefore hold only the three how-to pages.
        AppConstants.onboardingFullScreenNative = "on"
        NativeAds.howToUseAd = null
        // Offline, so no ad is loaded for the slot.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val act = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        val pager = act.findViewById<ViewPager2>(R.id.flowPager)
        val adapter = pager.adapter as FlowRecycleView
        // Each position is bound into a holder created by hand, so every page's title is read even
        // if the pager has not laid it out; the parent passed in is the pager's inner
        // RecyclerView.
        val titles = (0 until adapter.itemCount).map { p ->
            val holder = adapter.createViewHolder(pager.getChildAt(0) as RecyclerView, adapter.getItemViewType(p))
            adapter.bindViewHolder(holder, p)
            holder.itemView.findViewById<TextView>(R.id.titleText).text.toString()
        }
        assertEquals(
            listOf(R.string.howto_title1, R.string.howto_title2, R.string.howto_title3).map { act.getString(it) },
            titles
        )

        val next = act.findViewById<View>(R.id.nextBtn)
        next.performClick()
        assertEquals(1, pager.currentItem)
        next.performClick()
        // Reaching page 2 must not start anything yet; only the tap on the last page ends the
        // flow.
        waitUntil { pager.currentItem == 2 }
        assertNull(shadowOf(act).nextStartedActivity)
        // On the last page, next clears IS_FISRT, starts OptionsActivity and finishes this screen.
        next.performClick()
        assertFalse(prefs.getBoolean("IS_FISRT", true))
        assertEquals(OptionsActivity::class.java.name, started(act))
        assertTrue(act.isFinishing)
    }

    @Test
    fun howToOpenedLaterJustCloses() {
        prefs.putBoolean("IS_FISRT", false)
        NativeAds.howToUseAd = null
        val act = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        val pager = act.findViewById<ViewPager2>(R.id.flowPager)
        // Online, the native ad is loaded into the slot between the first and second pages.
        assertEquals(4, pager.adapter!!.itemCount)
        assertNotNull(NativeAds.howToUseAd)
        // On a later run, next on the last of the four pages must only finish, with no activity
        // started.
        pager.currentItem = 3
        act.findViewById<View>(R.id.nextBtn).performClick()
        assertTrue(act.isFinishing)
        assertNull(shadowOf(act).nextStartedActivity)
    }

    @Test
    fun interestsNeedOneBoxThenMainScreen() {
        val act = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        val next = act.findViewById<View>(R.id.nextButton)
        next.performClick()
        // Without a checked box, next shows this toast and starts nothing; after one box, it opens
        // MainActivity and stores is_second as false.
        assertEquals("Please select at least one option", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(act).nextStartedActivity)

        act.findViewById<View>(R.id.checkBoxMusic).performClick()
        next.performClick()
        assertEquals(MainActivity::class.java.name, started(act))
        assertFalse(prefs.getBoolean("is_second", true))
    }

    @Test
    fun premiumPlansExclusiveAndCloseFromSplashGoesToMain() {
        Constants.isfromSlplash = true
        val act = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val monthly = act.findViewById<CompoundButton>(R.id.radioMonthly)
        val yearly = act.findViewById<CompoundButton>(R.id.radioYearly)
        // The annual card checks the yearly radio, clears the monthly one and sets isMonthly
        // false; tapping monthly flips all three back.
        act.findViewById<View>(R.id.annualsub).performClick()
        assertTrue(yearly.isChecked)
        assertFalse(monthly.isChecked)
        assertFalse(act.isMonthly)
        monthly.performClick()
        assertFalse(yearly.isChecked)
        assertTrue(act.isMonthly)

        act.findViewById<View>(R.id.closebtn).performClick()
        assertEquals(MainActivity::class.java.name, started(act))
        assertTrue(act.isFinishing)
        // Closing resets isfromSlplash to false, so a later premium screen does not route to
        // MainActivity again.
        assertFalse(Constants.isfromSlplash)
    }

    @Test
    fun premiumBackOtherwiseJustCloses() {
        Constants.isfromSlplash = false
        val act = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        act.onBackPressed()
        assertTrue(act.isFinishing)
        assertNull(shadowOf(act).nextStartedActivity)
    }
}
