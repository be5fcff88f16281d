/*
 * Builds an AlertDialog from the video-found layout; its Download button queues the video through
 * Downloader and its Cancel button only closes it.
 */
package com.drasavik.alphabrain.ui.fetch

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.drasavik.alphabrain.databinding.VideoFoundDialogBinding
import com.drasavik.alphabrain.download.Downloader

/** Offers the video found on [pageUrl]; Download queues it. [onClose] runs when the dialog goes away. */
fun showVideoFoundDialog(context: Context, pageUrl: String, videoUrl: String, onClose: () -> Unit = {}) {
    val binding = VideoFoundDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    binding.btnDownload.setOnClickListener {
        Downloader.enqueue(context, pageUrl, videoUrl)
        dialog.dismiss()
    }
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    // The dismiss listener fires after Download as well as Cancel, so a caller's onClose runs once
    // per dialog whichever button was used.
    dialog.setOnDismissListener { onClose() }
    dialog.show()
}
