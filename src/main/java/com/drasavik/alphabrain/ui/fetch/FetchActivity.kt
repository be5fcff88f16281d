/*
 * Reads the page of the link in extra "video_link" and offers its video, and the activity closes
 * itself in both outcomes. onCreate shows the link in the looking text, then runs
 * PageReader.findVideo on the IO dispatcher inside lifecycleScope. It either toasts and finishes,
 * or shows the video dialog, whose onClose finishes the activity.
 */
package com.drasavik.alphabrain.ui.fetch

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.download.PageReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reads the page of the link in extra "video_link" and offers the video it carries. */
class FetchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fetch)
        val link = intent.getStringExtra("video_link").orEmpty()
        findViewById<TextView>(R.id.fetchText).text = getString(R.string.dl_looking, link)

        lifecycleScope.launch {
            val video = withContext(Dispatchers.IO) { PageReader.findVideo(link) }
            if (video == null) {
                Toast.makeText(this@FetchActivity, "No video found", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // Finishing in onClose covers Download, Cancel and any other dismissal, because
                // each of them dismisses the dialog.
                showVideoFoundDialog(this@FetchActivity, link, video) { finish() }
            }
        }
    }
}
