/*
 * Turns a page address into a video address: a direct video path is returned as is, otherwise the
 * page is fetched and its Open Graph video meta tags, then its first video or source src, are
 * searched. Any failure yields null.
 */
package com.drasavik.alphabrain.download

import java.net.HttpURLConnection
import java.net.URL

/**
 * Also used by Downloader to decide whether a file name already has a video extension.
 */
internal val videoExtensions = setOf("mp4", "webm", "mov", "m4v", "mkv", "3gp")

/** Finds the video file a page carries. */
object PageReader {

    private val metaTag = Regex("<meta\\b[^>]*>", RegexOption.IGNORE_CASE)
    private val mediaSrc = Regex("<(?:video|source)\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
    private val ogVideo = setOf("og:video", "og:video:url", "og:video:secure_url")

    /** Blocking: the video's absolute address, [pageUrl] itself when it is a video file, or null. */
    fun findVideo(pageUrl: String): String? = try {
        val url = URL(pageUrl)
        // Checked on the path only, case-insensitively, so no request is made for a direct file; a
        // path with no dot gives an empty extension.
        if (url.path.substringAfterLast('.', "").lowercase() in videoExtensions) {
            pageUrl
        } else {
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 15_000
            conn.readTimeout = 15_000
            try {
                when {
                    conn.responseCode !in 200..299 -> null
                    conn.contentType.orEmpty().startsWith("video/") -> pageUrl
                    else -> {
                        val html = conn.inputStream.bufferedReader().use { it.readText() }
                        // The entity &amp; is undone, then a relative address is resolved against
                        // the page URL.
                        videoIn(html)?.let { URL(url, it.replace("&amp;", "&")).toString() }
                    }
                }
            } finally {
                conn.disconnect()
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun videoIn(html: String): String? =
        metaTag.findAll(html).map { it.value }
            .firstOrNull { tag -> (attr(tag, "property") ?: attr(tag, "name")).let { it != null && it.lowercase() in ogVideo } }
            ?.let { attr(it, "content") }?.takeIf { it.isNotBlank() }
            ?: mediaSrc.find(html)?.groupValues?.get(1)

    private fun attr(tag: String, name: String): String? =
        Regex("\\b$name\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)
}
