/*
 * Link entry screen for LinkedIn videos. The download button takes the trimmed link, finds its
 * video with PageReader on the IO dispatcher and queues it through Downloader, or toasts when none
 * is found. The web button navigates to the in-app browsing screen.
 */
package com.drasavik.alphabrain.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.download.Downloader
import com.drasavik.alphabrain.download.PageReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LinkedInFragment : Fragment(R.layout.fragment_linked_in) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linkField = view.findViewById<EditText>(R.id.linkedInLink)

        view.findViewById<View>(R.id.btnLinkedInDownload).setOnClickListener {
            // The text is not checked here: an empty or non-http text goes straight to
            // PageReader.findVideo, and a null result produces the toast.
            val link = linkField.text.toString().trim()
            // Scoped to the view lifecycle, so a lookup still running when the view is destroyed
            // is cancelled instead of reaching requireContext on a gone screen.
            viewLifecycleOwner.lifecycleScope.launch {
                val videoUrl = withContext(Dispatchers.IO) { PageReader.findVideo(link) }
                if (videoUrl != null) {
                    Downloader.enqueue(requireContext(), link, videoUrl)
                } else {
                    Toast.makeText(requireContext(), "No video found at this link", Toast.LENGTH_SHORT).show()
                }
            }
        }

        view.findViewById<View>(R.id.btnLinkedInWeb).setOnClickListener {
            findNavController().navigate(LinkedInFragmentDirections.actionLinkedInFragmentToLinkedInWebFragment())
        }
    }
}
