package com.drasavik.alphabrain.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.ads.NativeAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Asks whether to exit, with the preloaded exit native ad; the exit button runs [onExit]. */
class BottomSheetWithAd(private val activity: Activity, private val onExit: () -> Unit) {

    fun showExitConfirmationWithAd() {
        val dialog = BottomSheetDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.exit_bottom_sheet, null)
        NativeAds.inflateAdmobAdMedia(activity, view.findViewById<FrameLayout>(R.id.exitAdContainer), NativeAds.exitNativeAd)
        view.findViewById<View>(R.id.btnExitApp).setOnClickListener {
            dialog.dismiss()
            onExit()
        }
        view.findViewById<View>(R.id.btnStay).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        // Opened fully, so that the buttons under the ad are in sight.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }
}
