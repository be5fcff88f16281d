package com.drasavik.alphabrain.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** The inner interstitial: one held ad, shown at most once per [AppConstants.cappingTime] seconds. */
object InterstitialHelper {

    interface InterstitialAdShowListener {
        /** No interstitial was shown (none held, capping time not over, or another one showing). */
        fun onInterstitialAdNull()
    }

    private var innerAd: InterstitialAd? = null

    /** elapsedRealtime of the last shown interstitial; null before the first. */
    var lastShownAt: Long? = null

    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * With [showImmediate] shows the held ad when the capping time allows, else tells [listener].
     * [loadIfNone] loads one when none is held; [reloadAfterShow] loads the next once a shown ad closes.
     */
    fun loadAndShowInnerCappingInter(
        activity: Activity,
        showImmediate: Boolean,
        loadIfNone: Boolean,
        name: String,
        reloadAfterShow: Boolean,
        listener: InterstitialAdShowListener
    ) {
        val ad = innerAd
        val last = lastShownAt
        val cappingOver = last == null ||
            SystemClock.elapsedRealtime() - last >= AppConstants.cappingTime * 1000L
        if (showImmediate && ad != null && cappingOver && !AppConstants.isInterstitialAdShowing) {
            innerAd = null
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    AppConstants.isInterstitialAdShowing = true
                    lastShownAt = SystemClock.elapsedRealtime()
                }

                override fun onAdDismissedFullScreenContent() {
                    AppConstants.isInterstitialAdShowing = false
                    if (reloadAfterShow) load(activity.applicationContext, name)
                }
            }
            Log.d("AM_INTER", "show $name")
            ad.show(activity)
            return
        }
        if (showImmediate) listener.onInterstitialAdNull()
        if (loadIfNone && ad == null) load(activity.applicationContext, name)
    }

    private fun load(context: Context, name: String) {
        InterstitialAd.load(context, AdConstants.INT_INNER_WITHOUT_CAPPING_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    innerAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("AM_INTER", "$name failed: $error")
                }
            })
    }
}
