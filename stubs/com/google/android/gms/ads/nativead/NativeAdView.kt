// Stand-in for the ads SDK (not served here): the root of a native ad layout; it knows its asset views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var iconView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null

    /** Registers the ad with this view; its media view shows the ad's media. */
    fun setNativeAd(ad: NativeAd) {
        mediaView?.showMedia()
    }
}
