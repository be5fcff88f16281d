/*
 * Manages the app's download folders under the public Downloads directory and shares files from
 * them. folder creates a folder on demand. The file lists read the platform folders in FOLDERS
 * order. shareImage wraps a file path in a FileProvider content uri and hands it to a chooser.
 */
package com.drasavik.alphabrain.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.drasavik.alphabrain.models.FileItem
import java.io.File

/** The app's download folders (Download/AlphaBrain/NAME) and file sharing. */
object StorageHelper {

    /**
     * This order is the order of getAllFiles' result, and a name missing from this list is never
     * scanned.
     */
    private val FOLDERS = listOf("WhatsApp", "Instagram", "Facebook", "Pinterest", "IMDB", "Twitter", "Videos")

    private const val AUTHORITY = "com.drasavik.alphabrain.provider"

    fun folder(name: String): File {
        val base = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AlphaBrain")
        val dir = File(base, name)
        // The result of mkdirs is ignored, so the folder is returned even if it could not be made;
        // listFiles then gives null, which lists as empty.
        dir.mkdirs()
        return dir
    }

    fun getAllFiles(context: Context): List<FileItem> = FOLDERS.flatMap { getIndividualFiles(it) }

    fun getIndividualFiles(folder: String): List<FileItem> =
        folder(folder).listFiles()?.filter { it.isFile }?.map { FileItem(it.absolutePath) } ?: emptyList()

    /** Shares the file at [uri]'s path (a plain path or file:// uri) as a content uri, through a chooser. */
    fun shareImage(activity: Activity, uri: Uri, mimeType: String?) {
        val path = uri.path ?: return
        // The authority has to match the app's declared provider, or getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(activity, AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Without the read grant, the receiving app cannot open the content uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
