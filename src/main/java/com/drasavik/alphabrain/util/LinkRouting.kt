package com.drasavik.alphabrain.util

import android.content.Intent
import androidx.fragment.app.Fragment
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.models.DataViewModel
import com.drasavik.alphabrain.ui.fetch.FetchActivity

/**
 * The rule for a pasted link on every screen: facebook and twitter links are read by the fetch
 * screen, other links go to [toBrowser].
 */
fun Fragment.routeLink(link: String, toBrowser: (String) -> Unit) {
    if (link.contains("fb") || link.contains("facebook") || link.contains("twitter.com") || link.contains("x.com")) {
        startActivity(
            Intent(requireContext(), FetchActivity::class.java)
                .putExtra("video_link", link).putExtra("From", "facebook")
        )
    } else {
        toBrowser(link)
    }
}

/** Each new clipboard link is handled once, remembered in last_visited. */
fun Fragment.routeNewLinks(viewModel: DataViewModel, route: (String) -> Unit) {
    viewModel.newLink.observe(viewLifecycleOwner) { link ->
        if (link != VideoApp.sPrefs?.getString("last_visited", "")) {
            VideoApp.sPrefs?.putString("last_visited", link)
            route(link)
        }
    }
}
