/*
 * Robolectric tests of the saved-files screen, opened from the main activity's downloads button,
 * and of the video player it opens. Files are written into real folders through
 * StorageHelper.folder. Before every test, clean deletes the AlphaBrain folder under public
 * Downloads, so each listing sees only that test's files. The listing finishes off the main
 * thread, so tests call awaitRows, which advances the main looper and relays the list until the
 * shown names match. Row actions go through menu, and the dialogs they open are read with
 * ShadowDialog.
 */
package com.drasavik.alphabrain.saved

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.ui.activities.MainActivity
import com.drasavik.alphabrain.ui.video_player.VideoPlayer
import com.drasavik.alphabrain.util.StorageHelper
import com.drasavik.alphabrain.waitUntil
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {

    @Before
    fun clean() {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AlphaBrain").deleteRecursively()
    }

    /**
     * Returns the created file so tests can check its path or existence; the text data is what the
     * player test reads back through the shared content URI.
     */
    private fun put(folder: String, name: String) = File(StorageHelper.folder(folder), name).apply { writeText("data") }

    private fun openSaved(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.downloads).performClick()
        return activity
    }

    /**
     * Measuring and laying out at a fixed 1000 by 2000 size makes the RecyclerView create children
     * for its current data before they are read. Only children that fit are returned, and a
     * missing RecyclerView gives an empty list.
     */
    private fun rows(a: Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerViewFiles) ?: return emptyList()
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * first throws if no shown row has that name, which fails the test.
     */
    private fun row(a: Activity, name: String) = rows(a).first { it.findViewById<TextView>(R.id.fileName).text.toString() == name }

    /** Lets the listing (background thread, then 50 ms on Main) finish until the rows show [names]. */
    private fun awaitRows(a: Activity, vararg names: String) = waitUntil {
        // Each pass advances 60 ms, which is more than the 50 ms delay. Both sides are sorted, so
        // row order is ignored, and calling with no names waits for an empty list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        rows(a).map { it.findViewById<TextView>(R.id.fileName).text.toString() }.sorted() == names.sorted()
    }

    /**
     * Clicks the row's menu button, then calls the popup's listener with the item directly. It
     * then idles the main looper so any dialog the item opens is shown.
     */
    private fun menu(a: Activity, name: String, itemId: Int) {
        row(a, name).findViewById<View>(R.id.menuBtn).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsByFolderChipAndByVideoOrMusic() {
        // Three files sit in two folders. The default view lists both videos but not the mp3.
        // Facebook narrows to watch.mp4, and music then gives song.mp3. Instagram with music gives
        // nothing, and All with music brings song.mp3 back, so the folder chip and the video or
        // music choice combine.
        put("Instagram", "reel.mp4")
        put("Facebook", "watch.mp4")
        put("Facebook", "song.mp3")
        val a = openSaved()
        awaitRows(a, "reel.mp4", "watch.mp4")

        a.findViewById<View>(R.id.facevideos).performClick()
        awaitRows(a, "watch.mp4")
        a.findViewById<View>(R.id.card_music).performClick()
        awaitRows(a, "song.mp3")
        a.findViewById<View>(R.id.instvideos).performClick()
        awaitRows(a)
        a.findViewById<View>(R.id.all).performClick()
        awaitRows(a, "song.mp3")
    }

    @Test
    fun musicTappedBeforeTheFirstListingShowsTheMusicOnceListed() {
        put("Facebook", "song.mp3")
        // Running pending transactions creates the saved fragment's views, so music is tapped
        // before awaitRows lets the first listing finish; that listing must still honour the music
        // choice.
        val a = openSaved() as MainActivity
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.executePendingTransactions()
        a.findViewById<View>(R.id.card_music).performClick()
        awaitRows(a, "song.mp3")
    }

    @Test
    fun leavingTheScreenWhileItListsDoesNotCrash() {
        put("Instagram", "reel.mp4")
        val crashes = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // An exception on another thread does not fail a JUnit test, so this handler collects
        // them; finally restores the previous handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val a = openSaved()
            shadowOf(Looper.getMainLooper()).idle()
            a.onBackPressed()
            // The listing ends, then its result would reach the gone screen; a crash is reported
            // from a worker thread.
            Thread.sleep(500)
            // Running main-looper posts between the two waits lets the delayed result reach the
            // closed screen while the collecting handler is still installed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(500)
            assertEquals(emptyList<Throwable>(), crashes.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun tappingAVideoOpensThePlayer() {
        val file = put("Instagram", "reel.mp4")
        val a = openSaved()
        awaitRows(a, "reel.mp4")
        row(a, "reel.mp4").performClick()
        // Other activities may be started first, so intents are drained until the VideoPlayer one;
        // if the queue runs out first, first throws.
        val started = generateSequence { shadowOf(a).nextStartedActivity }
            .first { it.component?.className == VideoPlayer::class.java.name }
        assertEquals(file.absolutePath, started.getStringExtra("VIDEO_PATH"))
    }

    @Test
    fun renameNeedsANameAndRenamesTheFileOnDisk() {
        val file = put("Instagram", "reel.mp4")
        val a = openSaved()
        awaitRows(a, "reel.mp4")
        menu(a, "reel.mp4", R.id.menu_rename)
        val dialog = ShadowDialog.getLatestDialog()

        // An empty name is refused with a toast and the file stays. After holiday is typed, the
        // extension is kept, so reel.mp4 becomes holiday.mp4 in the same folder.
        dialog.findViewById<View>(R.id.renameBtn).performClick()
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast())
        assertTrue(file.exists())

        dialog.findViewById<EditText>(R.id.linkField).setText("holiday")
        dialog.findViewById<View>(R.id.renameBtn).performClick()
        assertFalse(file.exists())
        assertTrue(File(file.parentFile, "holiday.mp4").exists())
        awaitRows(a, "holiday.mp4")
    }

    @Test
    fun deleteAsksFirstThenRemovesTheFile() {
        val file = put("Facebook", "watch.mp4")
        put("Twitter", "clip.mp4")
        val a = openSaved()
        awaitRows(a, "watch.mp4", "clip.mp4")

        // The first pass cancels the confirmation and the file must remain; only the delete button
        // removes it and shows File Deleted.
        menu(a, "watch.mp4", R.id.menu_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelButton).performClick()
        assertTrue(file.exists())

        menu(a, "watch.mp4", R.id.menu_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteBtn).performClick()
        assertFalse(file.exists())
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast())
        awaitRows(a, "clip.mp4")
        // Switching to music and back to videos lists the folder again, so clip.mp4 alone must
        // show in a new listing too.
        a.findViewById<View>(R.id.card_music).performClick()
        a.findViewById<View>(R.id.card_videos).performClick()
        awaitRows(a, "clip.mp4")
    }

    @Test
    fun playerShowsAudioViewSharesTheFileAndClosesOnBack() {
        // An mp3 opened through VIDEO_PATH must show the audio view. Sharing must wrap a content
        // URI whose stream reads back the bytes that put wrote. The back button must finish the
        // player.
        val file = put("Videos", "song.mp3")
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, VideoPlayer::class.java).putExtra("VIDEO_PATH", file.absolutePath)
        val player = Robolectric.buildActivity(VideoPlayer::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.audioView).visibility)

        player.findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals("data", context.contentResolver.openInputStream(stream)!!.reader().readText())

        player.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(player.isFinishing)
    }
}
