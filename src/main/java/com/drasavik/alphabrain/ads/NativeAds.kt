/*
 * Loads AdMob native ads and shows them in FrameLayout slots, using either a small layout or one
 * with a media view. loadAndShowNativeAd does the loading for the other loaders here, which either
 * pass its result to a layout filler or keep it in a field for a later screen. Both fillers hide
 * the slot when there is no ad. Otherwise they go through show, which fills in the ad's text and
 * icon, registers those views with the ad view, and makes the ad view the slot's only child.
 */
package com.drasavik.alphabrain.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.drasavik.alphabrain.databinding.LayoutNativeAdMediaBinding
import com.drasavik.alphabrain.databinding.LayoutNativeAdSmallBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Loads native ads and fills ad containers with them; holds the ads kept for later screens. */
object NativeAds {

    /** The ad of the onboarding pages' ad slot. */
    var howToUseAd: NativeAd? = null

    /** The ad preloaded for the exit sheet. */
    var exitNativeAd: NativeAd? = null

    /** Answers once on the main thread: the ad, or null and the error. */
    fun loadAndShowNativeAd(context: Context, id: String, onResult: (NativeAd?, LoadAdError?) -> Unit) {
        // Each call builds a fresh AdLoader, so every call is a separate request.
        AdLoader.Builder(context, id)
            .forNativeAd { ad -> onResult(ad, null) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onResult(null, error)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadExitNativeAd(context: Context, id: String, onDone: () -> Unit) {
        loadAndShowNativeAd(context, id) { ad, _ ->
            if (ad != null) exitNativeAd = ad
            onDone()
        }
    }

    /** Loads an ad and shows it in [container] without media; hides the container when none loads. */
    fun nativeNoMediaLoadAndInflate(context: Context, id: String, container: FrameLayout) {
        loadAndShowNativeAd(context, id) { ad, _ -> inflateAdmobAdSmall1(context, container, ad) }
    }

    fun inflateAdmobAdSmall1(context: Context?, container: FrameLayout, ad: NativeAd?) {
        if (ad == null) {
            container.visibility = View.GONE
            return
        }
        // When context is null, the container's own context is used for inflating.
        val b = LayoutNativeAdSmallBinding.inflate(LayoutInflater.from(context ?: container.context), container, false)
        show(container, b.nativeAdViewContainer, b.txtAdTitle, b.txtAdBody, b.imgIcon, b.btnAdCta, ad)
    }

    fun inflateAdmobAdMedia(context: Context?, container: FrameLayout, ad: NativeAd?) {
        if (ad == null) {
            container.visibility = View.GONE
            return
        }
        val b = LayoutNativeAdMediaBinding.inflate(LayoutInflater.from(context ?: container.context), container, false)
        // The media view is registered before show calls setNativeAd, so the ad's media is placed
        // into it.
        b.nativeAdViewContainer.mediaView = b.mediaView
        show(container, b.nativeAdViewContainer, b.txtAdTitle, b.txtAdBody, b.imgIcon, b.btnAdCta, ad)
    }

    private fun show(
        container: FrameLayout, adView: NativeAdView, title: TextView, body: TextView,
        icon: ImageView, cta: Button, ad: NativeAd
    ) {
        title.text = ad.headline
        body.text = ad.body
        cta.text = ad.callToAction
        icon.setImageDrawable(ad.icon?.drawable)
        adView.headlineView = title
        adView.bodyView = body
        adView.iconView = icon
        adView.callToActionView = cta
        // setNativeAd comes after every asset view is set on the ad view, so the SDK knows which
        // views make up the ad.
        adView.setNativeAd(ad)
        // Any earlier ad view is removed first, so filling the same slot again does not stack ads.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}
