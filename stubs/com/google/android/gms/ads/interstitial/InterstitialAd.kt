// Stand-in for the ads SDK (not served here): a full-screen ad, shown as a full-screen dialog that a tap or back closes.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandIn

class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Unlike the Mobile Ads SDK, which opens its own ad activity, this stub shows a placeholder
     * dialog over the given activity.
     */
    fun show(activity: Activity) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(StandIn.placeholder(activity, "Ad\n(tap to close)").apply {
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setOnDismissListener { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        dialog.show()
        fullScreenContentCallback?.onAdShowedFullScreenContent()
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            StandIn.answer(context, { callback.onAdLoaded(InterstitialAd(adUnitId)) }, { callback.onAdFailedToLoad(it) })
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
