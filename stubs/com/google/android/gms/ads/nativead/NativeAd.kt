// Stand-in for the ads SDK (not served here): a loaded native ad's assets.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(val headline: String?, val body: String?, val callToAction: String?, val icon: Image?) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
