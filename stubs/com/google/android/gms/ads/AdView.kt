// Stand-in for the ads SDK (not served here): a banner view that shows a placeholder ad of its size once loaded.
package com.google.android.gms.ads

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var size: AdSize? = null

    // Set both as a property and through setAdSize(), as callers do.
    var adSize: AdSize?
        get() = size
        @JvmName("assignAdSize") set(value) {
            size = value
        }

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun loadAd(request: AdRequest) {
        StandIn.answer(context, {
            val s = size ?: AdSize.BANNER
            val d = resources.displayMetrics.density
            removeAllViews()
            addView(StandIn.placeholder(context), LayoutParams((s.width * d).toInt(), (s.height * d).toInt(), Gravity.CENTER))
            adListener?.onAdLoaded()
        }, { adListener?.onAdFailedToLoad(it) })
    }
}
