/*
 * Queues video downloads, streams each on the IO dispatcher and mirrors the queue into two
 * LiveData lists for the UI. enqueue picks a free file name in the platform's folder and adds a
 * waiting task; startWaiting then moves every waiting task to running, unless the Wi-Fi-only
 * setting is on without Wi-Fi, in which case a Wi-Fi callback retries later. Each download updates
 * its task's byte count and republishes both lists, then leaves the running list and reports
 * either the saved path or a failure toast. The private lists are changed only under the object's
 * lock.
 */
package com.drasavik.alphabrain.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.util.StorageHelper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** One download and how far it got. */
class DownloadTask(val videoUrl: String, val file: File) {
    @Volatile var bytes = 0L
    @Volatile var total = -1L
    /**
     * E.g. 5_000_000 of 20_000_000 bytes gives 25; while total is -1 (before the response, or when
     * no length is sent) it stays 0.
     */
    val percent: Int get() = if (total > 0) (bytes * 100 / total).toInt() else 0
}

/** Saves videos into the folder of their platform; holds them back while only Wi-Fi may be used and there is none. */
object Downloader {

    val running = MutableLiveData<List<DownloadTask>>(emptyList())
    val waiting = MutableLiveData<List<DownloadTask>>(emptyList())

    private val runningList = ArrayList<DownloadTask>()
    private val waitingList = ArrayList<DownloadTask>()
    /**
     * SupervisorJob keeps one failing download from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var watched: ConnectivityManager? = null

    fun enqueue(context: Context, sourceLink: String, videoUrl: String) {
        // The stored network callback and the coroutines keep only the application context, not
        // the caller's screen.
        val app = context.applicationContext
        synchronized(this) { waitingList.add(DownloadTask(videoUrl, newFile(folderName(sourceLink), videoUrl))) }
        watchWifi(app)
        startWaiting(app, onWifi(app))
    }

    private fun startWaiting(context: Context, wifi: Boolean) {
        val ready = synchronized(this) {
            // With Wi-Fi-only set and no Wi-Fi, nothing moves; tasks stay waiting until the
            // callback fires.
            if (MainActivity.downloadOnlyWifi && !wifi) emptyList<DownloadTask>()
            else waitingList.toList().also { runningList.addAll(it); waitingList.clear() }
        }
        publish()
        ready.forEach { task -> scope.launch { download(context, task) } }
    }

    private fun watchWifi(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registers one callback per manager instance; later calls with the same instance return
        // here.
        if (watched === cm) return
        watched = cm
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        cm.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = startWaiting(context, true)
        })
    }

    @Suppress("DEPRECATION")
    private fun onWifi(context: Context): Boolean {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    private fun download(context: Context, task: DownloadTask) {
        val ok = try {
            val conn = URL(task.videoUrl).openConnection() as HttpURLConnection
            try {
                // A non-2xx status is thrown so it shares the failure path: partial file deleted,
                // toast shown.
                if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
                task.total = conn.contentLengthLong
                conn.inputStream.use { input ->
                    task.file.outputStream().use { out ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            task.bytes += n
                            // Republished after each read of up to 64 KiB, so the UI sees progress
                            // as bytes arrive.
                            publish()
                        }
                    }
                }
            } finally {
                conn.disconnect()
            }
            true
        } catch (e: Exception) {
            task.file.delete()
            false
        }
        synchronized(this) { runningList.remove(task) }
        publish()
        if (ok) {
            // Runs on the IO thread that did the download.
            MainActivity.onDownloadComplete?.invoke(task.file.absolutePath)
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Hands copies of both lists to the main thread, in the order they were taken. */
    private fun publish() {
        synchronized(this) {
            val r = runningList.toList()
            val w = waitingList.toList()
            // LiveData.value can be set only on the main thread.
            Handler(Looper.getMainLooper()).post {
                running.value = r
                waiting.value = w
            }
        }
    }

    private fun folderName(link: String): String {
        val l = link.lowercase()
        // Whole-word match on the lowercased link: x\.com matches x.com but not box.com.
        fun has(word: String) = Regex("\\b$word\\b").containsMatchIn(l)
        // First match wins, so a link naming several platforms goes to the earliest listed.
        return when {
            has("whatsapp") -> "WhatsApp"
            has("instagram") -> "Instagram"
            has("facebook") || has("fb") -> "Facebook"
            has("pinterest") -> "Pinterest"
            has("imdb") -> "IMDB"
            has("twitter") || has("x\\.com") -> "Twitter"
            else -> "Videos"
        }
    }

    /** A file in [folder] named after the video address that no file or queued task has yet. */
    private fun newFile(folder: String, videoUrl: String): File {
        val dir = StorageHelper.folder(folder)
        val name = Uri.parse(videoUrl).lastPathSegment?.replace(Regex("[^A-Za-z0-9._-]"), "_")
            ?.takeIf { it.isNotBlank() } ?: "video"
        // E.g. a last segment clip one.MOV becomes clip_one.MOV and keeps its extension, while
        // watch.php, having no known extension, becomes watch.php.mp4.
        val known = name.substringAfterLast('.', "").lowercase() in videoExtensions
        val stem = if (known) name.substringBeforeLast('.') else name
        val ext = if (known) name.substringAfterLast('.') else "mp4"
        var file = File(dir, "$stem.$ext")
        var n = 1
        // Queued tasks are checked as well, since their files do not exist until writing starts; a
        // repeat of clip_one.MOV gets clip_one_1.MOV.
        while (file.exists() || (runningList + waitingList).any { it.file == file }) {
            file = File(dir, "${stem}_${n++}.$ext")
        }
        return file
    }
}
