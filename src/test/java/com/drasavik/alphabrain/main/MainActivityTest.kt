/*
 * Walks the main screen through its bottom tabs, home tiles and buttons, typed and clipboard
 * links, the exit and download-complete sheets, and the LinkedIn screens. After each step it
 * checks the navigation destination and back stack. The top-level helpers launch MainActivity with
 * notifications allowed, click a view, and drain the main looper, so each assertion sees the state
 * after every posted task has run.
 */
package com.drasavik.alphabrain.main

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.stubs.LocalServer
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.ui.fetch.FetchActivity
import com.drasavik.alphabrain.ui.video_player.VideoPlayer
import com.drasavik.alphabrain.ui.videohub.VideoService
import com.drasavik.alphabrain.waitUntil
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun launchMain(): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    // Whatever the launch itself started is cleared, so a test's nextStartedActivity is the one
    // its own actions started.
    shadowOf(activity).clearNextStartedActivities()
    return activity
}

internal fun nav(a: MainActivity) = Navigation.findNavController(a, R.id.nav_host_fragment)

/**
 * Null when the controller has no current destination; tests compare it with destination ids.
 */
internal fun dest(a: MainActivity) = nav(a).currentDestination?.id

/**
 * Clicks, then runs every task queued on the main thread, so anything the click posted has
 * happened before the next assertion.
 */
internal fun tap(a: MainActivity, id: Int) {
    a.findViewById<View>(id).performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    // The hub and shorts screens read the local video service.
    @Before
    fun server() {
        VideoService.baseUrl = LocalServer.start()
    }

    private fun copy(a: MainActivity, text: String) {
        (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("copied", text))
        // Moves the main looper clock on two seconds so that any work the clip change set off,
        // immediate or delayed, has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun tabsSwitchScreensAndHighlightTheirTab() {
        val a = launchMain()
        val blue = ContextCompat.getColor(a, R.color.app_primary_color)
        val texts = listOf(R.id.hometext, R.id.progressText, R.id.downloadsText, R.id.shortsText)
        // Each tab must lead to its destination and light only its own text in the primary color,
        // with the rest gray. The video hub tab lights none of the four texts.
        fun check(tab: Int, destination: Int, lit: Int?) {
            tap(a, tab)
            assertEquals(destination, dest(a))
            texts.forEach { assertEquals(if (it == lit) blue else Color.GRAY, a.findViewById<TextView>(it).currentTextColor) }
        }
        check(R.id.progress, R.id.progressFragment, R.id.progressText)
        check(R.id.downloads, R.id.savedFragment, R.id.downloadsText)
        check(R.id.shorts, R.id.shortsFragment, R.id.shortsText)
        check(R.id.videoHub, R.id.videosHubFragment, null)
        check(R.id.home, R.id.homeFragment, R.id.hometext)
    }

    @Test
    fun homeTileOpensItsSiteInTheBrowserAndBackWalksBack() {
        val a = launchMain()
        waitUntil { a.findViewById<View>(R.id.instagram) != null }
        tap(a, R.id.instagram)
        assertEquals(R.id.browserFragment, dest(a))
        // The instagram tile opens the browser with the site's url as its argument.
        assertEquals("https://www.instagram.com", nav(a).currentBackStackEntry?.arguments?.getString("url"))
        tap(a, R.id.downloads)
        // Back from the downloads tab returns to the browser and lights the home text again. A
        // second back leaves the browser for home.
        a.onBackPressed()
        idle()
        assertEquals(R.id.browserFragment, dest(a))
        assertEquals(ContextCompat.getColor(a, R.color.app_primary_color), a.findViewById<TextView>(R.id.hometext).currentTextColor)
        a.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
    }

    @Test
    fun homeButtonsReachProgressAndShortsAndBackReturnsHome() {
        val a = launchMain()
        // Each of the three buttons puts one screen on top of home, so a single back returns home.
        tap(a, R.id.btnProgress)
        assertEquals(R.id.progressFragment, dest(a))
        a.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
        tap(a, R.id.btnShortsPlayer)
        assertEquals(R.id.shortsActivity, dest(a))
        a.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
        tap(a, R.id.btnShorts)
        assertEquals(R.id.shortsFragment, dest(a))
        a.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
    }

    @Test
    fun typedTwitterLinkGoesToFetchScreenAndTextIsRejected() {
        val a = launchMain()
        val field = a.findViewById<EditText>(R.id.linkField)
        field.setText("just words")
        tap(a, R.id.btnGo)
        // Text that is not a link is refused with a toast and no navigation. An x.com link starts
        // FetchActivity with the link as video_link.
        assertEquals("Enter a video link", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, dest(a))
        field.setText("https://x.com/user/status/1")
        tap(a, R.id.btnGo)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(FetchActivity::class.java.name, started.component?.className)
        assertEquals("https://x.com/user/status/1", started.getStringExtra("video_link"))
    }

    @Test
    fun backOnHomeShowsTheExitSheet() {
        val a = launchMain()
        a.onBackPressed()
        idle()
        // Back on home does not leave the app; it shows a dialog, the exit sheet.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun clipboardLinkReachesNewLinkAndOpensOnce() {
        val a = launchMain()
        copy(a, "https://vimeo.com/123")
        // The copied link reaches newLink and is routed straight away. A vimeo link contains none
        // of the facebook or twitter markers, so it opens in the browser.
        assertEquals("https://vimeo.com/123", a.viewModel.newLink.value)
        assertEquals(R.id.browserFragment, dest(a))
        assertEquals("https://vimeo.com/123", nav(a).currentBackStackEntry?.arguments?.getString("url"))
        // Back returns home, and the browser does not open again for the same link.
        a.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
    }

    @Test
    fun savedScreenSendsANewLinkToTheBrowserThroughItsAction() {
        val a = launchMain()
        tap(a, R.id.downloads)
        copy(a, "https://vimeo.com/456")
        // From the downloads tab, a new clipboard link still ends on the browser. It gets there
        // asynchronously, so the test waits.
        waitUntil { dest(a) == R.id.browserFragment }
        assertEquals("https://vimeo.com/456", nav(a).currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun clipboardTextThatIsNoLinkIsIgnored() {
        val a = launchMain()
        copy(a, "see you at five")
        // Plain text never sets newLink, so it stays null.
        assertNull(a.viewModel.newLink.value)
    }

    @Test
    fun downloadCompleteSheetPlaysGoesHomeAndCloses() {
        val a = launchMain()
        // Each call fires the completion callback as a finished download would, then returns the
        // sheet it opened.
        fun sheet(): Dialog {
            MainActivity.onDownloadComplete!!.invoke("/files/clip.mp4")
            idle()
            return ShadowDialog.getLatestDialog()
        }
        var dialog = sheet()
        dialog.findViewById<View>(R.id.btnPlayVideo).performClick()
        // Play starts VideoPlayer with the file path in VIDEO_PATH and closes the sheet.
        val started = shadowOf(a).nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, started.component?.className)
        assertEquals("/files/clip.mp4", started.getStringExtra("VIDEO_PATH"))
        assertFalse(dialog.isShowing)
        // Leaving home first makes it visible that Download more navigates back to home.
        tap(a, R.id.progress)
        dialog = sheet()
        dialog.findViewById<View>(R.id.btnDownloadMore).performClick()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
        assertFalse(dialog.isShowing)
        dialog = sheet()
        // The cross only closes the sheet.
        dialog.findViewById<View>(R.id.cross).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun linkedInOpensTheSiteAndComesBack() {
        val a = launchMain()
        tap(a, R.id.btnLinkedIn)
        tap(a, R.id.btnLinkedInWeb)
        assertEquals(R.id.linkedInWebFragment, dest(a))
        tap(a, R.id.btnLinkedInBack)
        assertEquals(R.id.linkedInFragment, dest(a))
        // The LinkedIn screen sits directly on top of home in the back stack.
        assertEquals(R.id.homeFragment, nav(a).previousBackStackEntry?.destination?.id)
    }

    @Test
    fun linkedInLinkDownloadsOrSaysThereIsNoVideo() {
        val a = launchMain()
        tap(a, R.id.btnLinkedIn)
        val field = a.findViewById<EditText>(R.id.linkedInLink)
        // A page without a video gives a toast. A direct link to a video file opens the
        // download-complete sheet, which is recognised by its play button.
        field.setText(LocalServer.start() + "/linkedin/nothing")
        tap(a, R.id.btnLinkedInDownload)
        waitUntil { ShadowToast.getTextOfLatestToast() == "No video found at this link" }
        field.setText(LocalServer.start() + "/video/n1.mp4")
        tap(a, R.id.btnLinkedInDownload)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnPlayVideo) != null }
    }
}
