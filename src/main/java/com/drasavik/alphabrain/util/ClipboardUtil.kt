package com.drasavik.alphabrain.util

import android.content.ClipboardManager
import android.util.Patterns
import android.webkit.URLUtil

/** Calls [onLink] with the clip's label and text when the clipboard holds an http(s) link. */
fun pasteIfLink(clipboard: ClipboardManager, onLink: (label: String, link: String) -> Unit) {
    val clip = clipboard.primaryClip ?: return
    if (clip.itemCount == 0) return
    val text = clip.getItemAt(0).text?.toString()?.trim() ?: return
    if (URLUtil.isNetworkUrl(text) && Patterns.WEB_URL.matcher(text).matches()) {
        onLink(clip.description?.label?.toString() ?: "", text)
    }
}
