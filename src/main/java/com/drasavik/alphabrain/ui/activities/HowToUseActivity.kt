/*
 * Shows three onboarding pages in a ViewPager2 and may load a native ad for them. The Next button
 * steps through the pages; on the last one it checks the IS_FISRT flag, clears it and opens
 * OptionsActivity on the first visit, and finishes the screen either way.
 */
package com.drasavik.alphabrain.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.adapter.FlowRecycleView
import com.drasavik.alphabrain.ads.AdConstants
import com.drasavik.alphabrain.ads.AppConstants
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.models.FlowItem

/** Onboarding pages. At the end the first run goes on to the interests screen; later visits just close. */
class HowToUseActivity : LocalizationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_use)
        val pager = findViewById<ViewPager2>(R.id.flowPager)
        pager.adapter = FlowRecycleView(
            this, mutableListOf(
                FlowItem(R.drawable.howto_page1, getString(R.string.howto_title1), getString(R.string.howto_body1)),
                FlowItem(R.drawable.howto_page2, getString(R.string.howto_title2), getString(R.string.howto_body2)),
                FlowItem(R.drawable.howto_page3, getString(R.string.howto_title3), getString(R.string.howto_body3))
            )
        )
        // The ad slot between the first and second pages shows the native ad once it is held.
        if (NativeAds.howToUseAd == null && AppConstants.onboardingFullScreenNative == "on") {
            // Loaded only when no ad is already held and the remote setting is "on"; a failed load
            // leaves the pages as they are.
            NativeAds.loadAndShowNativeAd(this, AdConstants.FULL_SCREEN_NATIVE_ID) { ad, _ ->
                if (ad != null) {
                    NativeAds.howToUseAd = ad
                    // Forces the adapter to rebind so the freshly stored ad appears.
                    pager.adapter?.notifyDataSetChanged()
                }
            }
        }
        findViewById<View>(R.id.nextBtn).setOnClickListener {
            // E.g. with itemCount 3, presses at 0 and 1 advance; a press at 2 takes the finishing
            // branch.
            if (pager.currentItem < pager.adapter!!.itemCount - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                // A null prefs object makes this false, so the screen just closes.
                if (VideoApp.sPrefs?.getBoolean("IS_FISRT", true) == true) {
                    VideoApp.sPrefs?.putBoolean("IS_FISRT", false)
                    startActivity(Intent(this, OptionsActivity::class.java))
                }
                finish()
            }
        }
    }
}
