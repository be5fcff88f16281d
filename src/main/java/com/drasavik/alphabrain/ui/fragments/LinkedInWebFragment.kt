/*
 * Browses the LinkedIn site in an embedded WebView with JavaScript enabled. The back button
 * returns to the link entry screen through its navigation action rather than by popping the back
 * stack.
 */
package com.drasavik.alphabrain.ui.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.drasavik.alphabrain.R

class LinkedInWebFragment : Fragment(R.layout.fragment_linked_in_web) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.linkedInWebView).apply {
            settings.javaScriptEnabled = true
            // Pages open inside this screen rather than in another app.
            webViewClient = WebViewClient()
            loadUrl("https://www.linkedin.com")
        }
        view.findViewById<View>(R.id.btnLinkedInBack).setOnClickListener {
            findNavController().navigate(LinkedInWebFragmentDirections.actionLinkedInWebFragmentToLinkedInFragment())
        }
    }
}
