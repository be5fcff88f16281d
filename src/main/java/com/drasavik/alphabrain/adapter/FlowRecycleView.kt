/*
 * Feeds onboarding pages from a list of FlowItem into a RecyclerView and can insert one native ad
 * as the second slot. Whether the ad slot exists is decided by getItemViewType(1), which checks a
 * remote flag, a loaded ad and network access. getItemCount and onBindViewHolder both call it, to
 * size the list and to map positions back to list indexes. Because the check is repeated on every
 * call, the count and the mapping follow those conditions at the moment they are read.
 */
package com.drasavik.alphabrain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.ads.AppConstants
import com.drasavik.alphabrain.ads.InterstitialHelper
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.databinding.OnboardingAdLayoutBinding
import com.drasavik.alphabrain.models.FlowItem

class FlowRecycleView(val context: Context, val list:MutableList<FlowItem>):
    RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * Only position 1 can ever become an ad; every other position is a page.
         */
        private const val TYPE_PAGER_ITEM = 0
        private const val TYPE_AD_VIEW = 1
    }

    class FlowViewHolder(v: View) : ViewHolder(v) {
        val imageView = v.findViewById<ImageView>(R.id.flowItemImg)
        val title = v.findViewById<TextView>(R.id.titleText)
        val body = v.findViewById<TextView>(R.id.bodyText)
    }

    /**
     * Keeps the view binding so that the ad can be inflated into its adContainer frame when the
     * row is bound.
     */
    class ViewHolderAd(val binding: OnboardingAdLayoutBinding) : ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_AD_VIEW) {
            val binding = OnboardingAdLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderAd(binding)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.how_to_use_item, parent, false)
            FlowViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        return try {
            // One extra slot only while the ad is really shown at position 1. Any failure reading
            // the flag falls back to counting pages only.
            if (getItemViewType(1) == TYPE_AD_VIEW) {
                list.size + 1
            } else {
                list.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_PAGER_ITEM) {
            var adjustedPosition = position
            // Positions after the ad slot shift back by one. With 3 pages and the ad shown, the
            // count is 4 and positions 0, 2 and 3 show pages 0, 1 and 2. Without the ad nothing shifts.
            if (adjustedPosition > 1 && getItemViewType(1) == TYPE_AD_VIEW) {
                adjustedPosition-- // Accounting for the ad space
            }

            val flowHolder = holder as FlowViewHolder
            Glide.with(context).load(list[adjustedPosition].imageResource).into(flowHolder.imageView)
            flowHolder.title.text = list[adjustedPosition].titleText
            flowHolder.body.text = list[adjustedPosition].bodyText

        } else if (getItemViewType(position) == TYPE_AD_VIEW) {
            // Ad view at position 1
            val adHolder = holder as ViewHolderAd
            // With no loaded ad the slot stays as inflated, without ad content.
            if (NativeAds.howToUseAd != null) {
                showNativeAd(context, adHolder.binding.adContainer, NativeAds.howToUseAd)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 1) {
            try {
                // The ad slot needs three things at once: the flag equal to "on", a non-null
                // stored ad and a network reported as available; if any one is missing, the
                // position is a normal page.
                if (AppConstants.onboardingFullScreenNative == "on" && NativeAds.howToUseAd != null) {
                    if (InterstitialHelper.isNetworkAvailable(context)) {
                        TYPE_AD_VIEW
                    } else {
                        TYPE_PAGER_ITEM
                    }
                } else {
                    TYPE_PAGER_ITEM
                }
            } catch (e: Exception) {
                TYPE_PAGER_ITEM
            }
        } else {
            TYPE_PAGER_ITEM
        }
    }

    /**
     * Delegates to NativeAds.inflateAdmobAdMedia with the given context, container and ad; the
     * context parameter shadows the adapter's own property.
     */
    fun showNativeAd(context: Context?, admob: FrameLayout, admobNative: NativeAd?) {
        NativeAds.inflateAdmobAdMedia(context, admob, admobNative)
    }
}
