// Stand-in for the online video service and the social sites (not reachable here): a loopback HTTP server
// serving video lists from stubs/data/videos.json, placeholder thumbnails, the video file (stubs/data/sample.mp4)
// and pages carrying a video.
package com.drasavik.alphabrain.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.Random
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object LocalServer {
    private var base: String? = null
    private val platforms = setOf("facebook", "twitter", "instagram", "pinterest", "imdb", "whatsapp", "x")
    private val videos by lazy { JSONArray(dataFile("videos.json").readText()) }

    /** Every video is this short placeholder clip (a solid colour, two seconds). */
    private val sample by lazy { dataFile("sample.mp4").readBytes() }

    /** Starts the server once on a free loopback port; returns its base address. */
    @Synchronized
    fun start(): String {
        base?.let { return it }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        val url = "http://127.0.0.1:${server.address.port}"
        server.createContext("/") { ex ->
            try { handle(ex, url) } finally { ex.close() }
        }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server").apply { isDaemon = true } }
        server.start()
        base = url
        return url
    }

    private fun handle(ex: HttpExchange, base: String) {
        val path = ex.requestURI.path
        val seg = path.trim('/').split('/')
        val id = seg.last().substringBeforeLast('.')
        when {
            path == "/videos" -> send(ex, "application/json", list(query(ex.requestURI.rawQuery), base).toByteArray())
            // Thumbnails here are solid-colour images derived from the id, not frames from the
            // video.
            path.startsWith("/thumb/") && path.endsWith(".png") -> send(ex, "image/png", png(id))
            // Every id under /video/ gets the same sample clip, whereas the real service serves
            // each video's own file.
            path.startsWith("/video/") && path.endsWith(".mp4") -> send(ex, "video/mp4", sample)
            seg.size >= 2 && seg[0] in platforms -> send(ex, "text/html; charset=utf-8", page(seg[0], id, base).toByteArray())
            else -> send(ex, "text/plain", "not found".toByteArray(), 404)
        }
    }

    private fun send(ex: HttpExchange, type: String, bytes: ByteArray, code: Int = 200) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun dataFile(name: String): File {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            val f = File(dir, "stubs/data/$name")
            if (f.isFile) return f
            dir = dir.parentFile
        }
        throw FileNotFoundException("stubs/data/$name")
    }

    /** Videos filtered by category (their channel), region (all when a video names none) and title search; one page. */
    private fun list(q: Map<String, String>, base: String): String {
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = q["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val category = q["category"].orEmpty()
        val region = q["region"].orEmpty()
        val search = q["search"].orEmpty()
        val hits = (0 until videos.length()).map { videos.getJSONObject(it) }.filter { v ->
            val regions = v.optJSONArray("regions")
            (category.isEmpty() || v.getString("channel").equals(category, true)) &&
                (region.isEmpty() || regions == null ||
                    (0 until regions.length()).any { regions.getString(it).equals(region, true) }) &&
                (search.isEmpty() || v.getString("title").contains(search, true))
        }
        val from = (page - 1) * limit
        val out = JSONArray()
        hits.drop(from).take(limit).forEach { v ->
            val id = v.getString("id")
            out.put(JSONObject().put("id", id).put("title", v.getString("title")).put("owner", v.getString("owner"))
                .put("channel", v.getString("channel")).put("views_total", v.getLong("views_total"))
                .put("thumbnail_720_url", "$base/thumb/$id.png").put("url", "$base/video/$id.mp4"))
        }
        return JSONObject().put("page", page).put("limit", limit).put("has_more", from + limit < hits.size)
            .put("list", out).toString()
    }

    /** A 64x36 solid PNG whose colour comes from the id. */
    private fun png(id: String): ByteArray {
        val rgb = Random(id.hashCode().toLong()).nextInt()
        val w = 64
        val h = 36
        val row = ByteArray(1 + w * 3)
        for (x in 0 until w) {
            row[1 + x * 3] = (rgb shr 16).toByte()
            row[2 + x * 3] = (rgb shr 8).toByte()
            row[3 + x * 3] = rgb.toByte()
        }
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { z -> repeat(h) { z.write(row) } }
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val t = type.toByteArray()
            out.writeInt(data.size)
            out.write(t)
            out.write(data)
            out.writeInt(CRC32().apply { update(t); update(data) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return bytes.toByteArray()
    }

    /** A social page: the video as og:video (instagram and pinterest: a video tag); ".../nothing" has none. */
    private fun page(platform: String, id: String, base: String): String {
        val video = "$base/video/$id.mp4"
        val (head, body) = when {
            id == "nothing" -> "" to "<p>No video on this page.</p>"
            platform == "instagram" || platform == "pinterest" -> "" to "<video src=\"$video\"></video>"
            else -> "<meta property=\"og:video\" content=\"$video\">" to ""
        }
        return "<html><head><title>$platform $id</title>$head</head><body>$body</body></html>"
    }
}
