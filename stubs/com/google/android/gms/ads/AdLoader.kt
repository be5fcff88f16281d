// Stand-in for the ads SDK (not served here): loads one native ad (a placeholder while the device has a network).
package com.google.android.gms.ads

import android.content.Context
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val context: Context,
    private val onAd: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?
) {
    /**
     * The ad unit id and the request are ignored here; unlike the Mobile Ads SDK, every load while
     * online yields the same placeholder ad.
     */
    fun loadAd(request: AdRequest) {
        StandIn.answer(context, {
            val ad = NativeAd("Ad", "Placeholder ad", "Open", NativeAd.Image(ColorDrawable(StandIn.COLOUR)))
            onAd?.onNativeAdLoaded(ad)
        }, { listener?.onAdFailedToLoad(it) })
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onAd: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(onAd: NativeAd.OnNativeAdLoadedListener) = apply { this.onAd = onAd }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(context, onAd, listener)
    }
}
