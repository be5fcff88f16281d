/*
 * Loads Google Mobile Ads banners and medium-rectangle ads into a caller-supplied FrameLayout. All
 * state sits in companion-object fields, which are shared across the whole process: the latest
 * banner view, its request, and the first medium rectangle that loaded. loadBannerAd builds a
 * fresh banner view on each call and, once it loads, clears the container and attaches that view.
 * loadAndShowAdMediumRect reuses the cached rectangle when one exists; otherwise it loads a new
 * one and reports the outcome to its Boolean listener. Both show paths empty the container before
 * adding the ad view, so the container only ever holds that one ad.
 */
package com.drasavik.alphabrain.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAds {


    companion object {
        /**
         * Holds the banner view from the most recent loadBannerAd call.
         */
        var adView: AdView? = null
        /**
         * Assigned only in the medium-rectangle onAdLoaded callback and never cleared in this
         * class.
         */
        var mediumRectangle: AdView? = null
        var adRequest: AdRequest? = null

        fun loadBannerAd(
            context: Context,
            container: FrameLayout,
            adSize: AdSize
        ) {

            // Each call replaces the shared adView, and the previous view is no longer referenced
            // here. The listener shows the view made by this call, even when a later call has
            // replaced the shared one meanwhile.
            adView = AdView(context)
            val bannerView = adView

            // The container is made visible before the ad loads. onAdFailedToLoad only logs, so
            // after a failed load the container stays visible and keeps its previous contents.
            container.visibility = View.VISIBLE

            adView?.adUnitId = AdConstants.BANNER_ID

            adView?.setAdSize(adSize)

            adRequest = AdRequest.Builder().build()


            adView?.adListener = object : AdListener() {

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("AM_BANNER", "onAdLoaded ${AdConstants.BANNER_ID}")
                    showBannerBottomApp(container, bannerView)

                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d("AM_BANNER", "onAdImpression")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.d("AM_BANNER", "onAdFailedToLoad")
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("AM_BANNER", "onAdClosed")
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d("AM_BANNER", "onAdOpened")
                }


            }

            // adRequest was assigned just above, and the non-null assertion relies on that
            // assignment.
            adView?.loadAd(adRequest!!)

        }

        private fun showBannerBottomApp(container: FrameLayout, bannerView: AdView?) {

            container.visibility = View.VISIBLE
            // Clearing first drops any earlier banner, so the container holds only this call's
            // view.
            container.removeAllViews()
            container.addView(bannerView)

        }

        fun loadAndShowAdMediumRect(
            ctx: Context,
            container: FrameLayout,
            adUnitId: String,
            listener: (Boolean) -> Unit
        ) {

            // This local adView shadows the companion field of the same name, so this method
            // leaves the banner field untouched.
            val adView: AdView = AdView(ctx)
            adView.adSize = AdSize.MEDIUM_RECTANGLE
            adView.adUnitId = adUnitId

            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mediumRectangle = adView
                    showMediumRectangle(adView, container, listener)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // A failed load hides only this new view and reports false; the container is
                    // not cleared.
                    adView.visibility = View.GONE
                    listener(false)
                }

            }

            // Only the first successful load is fetched; once mediumRectangle is set, later calls
            // skip loadAd and show that loaded view straight away.
            if (mediumRectangle == null) {
                adView.loadAd(adRequest)
            } else {
                showMediumRectangle(
                    mediumRectangle!!,
                    container,
                    listener
                )
            }

        }

        private fun showMediumRectangle(
            adView: AdView,
            container: FrameLayout,
            listener: (Boolean) -> Unit
        ) {
            adView.visibility = View.VISIBLE
            container.removeAllViews()
            // The loaded view is shown again on later calls, so it leaves its previous container.
            (adView.parent as? ViewGroup)?.removeView(adView)
            container.addView(adView)
            // The listener receives true on both paths: after a fresh load and when the cached
            // rectangle is reattached.
            listener(true)

        }


    }


}
