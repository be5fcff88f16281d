/*
 * Shows a web page in a WebView and checks each page that finishes loading for a video.
 * onViewCreated loads the "url" argument and calls lookFor at once, and onPageFinished calls it
 * again for every loaded page. lookFor reads the page through PageReader.findVideo on the IO
 * dispatcher. When a video is found it stores the page and video in found, reveals the download
 * button and opens the video dialog. lastPage holds the last page checked, so the same page
 * reported twice in a row is read once.
 */
package com.drasavik.alphabrain.ui.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.download.PageReader
import com.drasavik.alphabrain.ui.fetch.showVideoFoundDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows the page of argument "url" and offers the video each loaded page carries. */
class BrowserFragment : Fragment() {

    private var lastPage: String? = null
    private var found: Pair<String, String>? = null
    private lateinit var btnDownload: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_browser, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = requireArguments().getString("url").orEmpty()
        btnDownload = view.findViewById(R.id.btnBrowserDownload)
        btnDownload.setOnClickListener {
            found?.let { (page, video) -> showVideoFoundDialog(requireContext(), page, video) }
        }
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                if (pageUrl != null) lookFor(pageUrl)
            }
        }
        webView.loadUrl(url)
        // The start url is checked before the WebView reports it; when onPageFinished later
        // reports the same url, the lastPage test drops it.
        lookFor(url)
    }

    private fun lookFor(pageUrl: String) {
        // onPageFinished can arrive after the view is gone, and viewLifecycleOwner throws when
        // there is no view, so that case returns first.
        if (pageUrl == lastPage || view == null) return
        lastPage = pageUrl
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result ends the coroutine with no change, so found keeps the previous page's
            // video and the button stays as it was.
            val video = withContext(Dispatchers.IO) { PageReader.findVideo(pageUrl) } ?: return@launch
            found = pageUrl to video
            btnDownload.visibility = View.VISIBLE
            showVideoFoundDialog(requireContext(), pageUrl, video)
        }
    }
}
