/*
 * Shows one image file from a path in a black, full-window dialog, loaded through Glide. A tap on
 * the image closes the dialog.
 */
package com.drasavik.alphabrain.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Full-window dialog showing one image file; a tap closes it. */
object ImageViewer {
    fun showImageDialog(context: Context, path: String) {
        val dialog = Dialog(context)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(image)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // MATCH_PARENT in both directions makes the dialog fill the window instead of wrapping the
        // image.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(context).load(File(path)).into(image)
        dialog.show()
    }
}
