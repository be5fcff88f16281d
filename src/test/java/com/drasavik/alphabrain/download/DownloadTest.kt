/*
 * Drives downloads end to end against the local server and one slow server of the test's own. It
 * covers a fetched link saved into its platform folder, a page with no video, the wifi-only rule
 * holding a download until wifi returns, and the progress screen moving through running, waiting
 * and empty. Before each test, onDownloadComplete is replaced so the saved path is recorded in
 * saved, which is how the tests learn a download ended. Network state is set through the shadow
 * ConnectivityManager.
 */
package com.drasavik.alphabrain.download

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.stubs.LocalServer
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.ui.fetch.FetchActivity
import com.drasavik.alphabrain.util.StorageHelper
import com.drasavik.alphabrain.waitUntil
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Base url of the local server that serves the pages and video files used below.
     */
    private val base = LocalServer.start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val cm get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * An AtomicReference lets a value set by the completion callback be seen by the waiting test.
     * Null means no download has finished.
     */
    private val saved = AtomicReference<String>()

    @Before
    fun reset() {
        // Tests set downloadOnlyWifi to true on a shared static, so it is cleared before each
        // test.
        MainActivity.downloadOnlyWifi = false
        MainActivity.onDownloadComplete = { saved.set(it) }
    }

    private fun network(type: Int) = shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))

    private fun wifiComesBack() {
        network(ConnectivityManager.TYPE_WIFI)
        // Besides making wifi the active network, every registered callback gets onAvailable, as
        // when a network comes up. The list is copied first so callbacks can change it during the
        // loop.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    private fun fetch(link: String) = Robolectric.buildActivity(FetchActivity::class.java,
        Intent(app, FetchActivity::class.java).putExtra("video_link", link).putExtra("From", "facebook")).setup().get()

    @Test
    fun linkWithVideoIsSavedInItsPlatformFolder() {
        val activity = fetch("$base/facebook/watch/1")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The download dialog appears once the page's video is found, and its button starts the
        // download.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_Download).performClick()
        waitUntil { saved.get() != null && activity.isFinishing }
        val file = File(saved.get())
        // A facebook link lands in the Facebook folder with the same bytes the server sends for
        // /video/1.mp4.
        assertEquals(StorageHelper.folder("Facebook").absolutePath, file.parent)
        assertArrayEquals(URL("$base/video/1.mp4").readBytes(), file.readBytes())
    }

    @Test
    fun pageWithoutVideoShowsMessage() {
        val activity = fetch("$base/instagram/nothing")
        waitUntil { activity.isFinishing }
        // A page without a video ends with a toast and a finished activity, and no dialog is ever
        // shown.
        assertEquals("No video found", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun wifiOnlyRuleHoldsDownloadUntilWifi() {
        MainActivity.downloadOnlyWifi = true
        network(ConnectivityManager.TYPE_MOBILE)
        Downloader.enqueue(app, "$base/twitter/status/2", "$base/video/2.mp4")
        // On mobile data with the rule on, the download sits in waiting and never enters running.
        waitUntil { Downloader.waiting.value!!.size == 1 }
        assertTrue(Downloader.running.value!!.isEmpty())
        // The sleep gives any download that had started time to finish, so a null saved path here
        // means it was held.
        Thread.sleep(300)
        assertNull(saved.get())

        wifiComesBack()
        waitUntil { saved.get() != null }
        // After wifi returns, the held twitter link finishes into the Twitter folder.
        assertEquals(StorageHelper.folder("Twitter").absolutePath, File(saved.get()).parent)
    }

    @Test
    fun progressScreenShowsRunningWaitingAndEmpty() {
        // Sends a tenth of the file, then holds the rest until released.
        val gate = CountDownLatch(1)
        // Port 0 lets the system pick a free port, which is read back through slow.address.
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.createContext("/slow.mp4") { ex ->
            ex.sendResponseHeaders(200, 1000)
            // With a content length of 1000 and 100 bytes sent first, the progress row must show
            // 10%.
            ex.responseBody.write(ByteArray(100))
            ex.responseBody.flush()
            // Blocks this server thread until the test counts the gate down, which keeps the
            // download running.
            gate.await()
            ex.responseBody.write(ByteArray(900))
            ex.close()
        }
        slow.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.progressFragment)
        // With nothing queued, the progress screen first shows its empty layout.
        waitUntil { activity.findViewById<View>(R.id.emptylayout)?.isVisible == true }
        val empty = activity.findViewById<View>(R.id.emptylayout)
        val running = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val waiting = activity.findViewById<RecyclerView>(R.id.waitingRecyclerview)

        Downloader.enqueue(activity, "https://www.imdb.com/video/3", "http://127.0.0.1:${slow.address.port}/slow.mp4")
        waitUntil { running.isVisible && firstRow(running, R.id.progressPercent) == "10%" }
        assertEquals("slow.mp4", firstRow(running, R.id.progressName))

        // The wifi-only rule on mobile data makes the next enqueue wait, so the running and
        // waiting lists show at the same time.
        MainActivity.downloadOnlyWifi = true
        network(ConnectivityManager.TYPE_MOBILE)
        Downloader.enqueue(activity, "$base/pinterest/pin/4", "$base/video/4.mp4")
        waitUntil { waiting.isVisible }
        assertTrue(activity.findViewById<View>(R.id.waitingText).isVisible)
        assertEquals("4.mp4", firstRow(waiting, R.id.fileName))
        assertFalse(empty.isVisible)

        // Releasing the gate lets the slow download finish, and wifi starts the waiting one. Once
        // both are done, only the empty layout remains.
        gate.countDown()
        wifiComesBack()
        waitUntil { empty.isVisible }
        assertFalse(running.isVisible || waiting.isVisible)
        slow.stop(0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun firstRow(list: RecyclerView, id: Int): String {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }
}
