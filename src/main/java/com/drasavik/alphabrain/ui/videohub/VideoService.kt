/*
 * Builds a videos query against baseUrl with a fixed field list, a page and a limit, plus any
 * non-empty category, region and search. It reads the response over HttpURLConnection with
 * ten-second connect and read timeouts. The JSON "list" array is mapped to DailyMotionVideo
 * objects. The callers shown run it on the IO dispatcher and treat an IOException as being
 * offline.
 */
package com.drasavik.alphabrain.ui.videohub

import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the online video service. [baseUrl] is the setting that tests and the start point elsewhere.
 */
object VideoService {
    var baseUrl = "https://api.dailymotion.com"

    /** One page (1-based) of videos; blocking. Throws IOException when the service cannot be reached. */
    fun fetchVideos(category: String?, region: String?, search: String?, page: Int, limit: Int = 10): List<DailyMotionVideo> {
        val url = StringBuilder("$baseUrl/videos?fields=id,title,owner,channel,views_total,thumbnail_720_url,url")
            .append("&page=").append(page).append("&limit=").append(limit)
        // Null or empty filters are left out and values are URL-encoded; for category "news",
        // region null and search "cat videos" the query ends "&category=news&search=cat+videos".
        listOf("category" to category, "region" to region, "search" to search).forEach { (name, value) ->
            if (!value.isNullOrEmpty()) url.append('&').append(name).append('=').append(URLEncoder.encode(value, "UTF-8"))
        }
        val conn = URL(url.toString()).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = 10_000
        try {
            // Any status other than 200 becomes an IOException, which callers handle like a lost
            // connection.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${conn.responseCode}")
            // A missing "list" key or a missing field throws JSONException, which is not an
            // IOException.
            val list = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).getJSONArray("list")
            return (0 until list.length()).map { i ->
                val o = list.getJSONObject(i)
                DailyMotionVideo(
                    o.getString("id"), o.getString("title"), o.getString("owner"), o.getString("channel"),
                    o.getLong("views_total"), o.getString("thumbnail_720_url"), o.getString("url"),
                )
            }
        } finally {
            // Runs after success and after every exception alike.
            conn.disconnect()
        }
    }
}
