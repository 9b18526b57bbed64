package util

import android.content.Context
import android.net.Uri
import java.io.File

/** Gives a picture that a content:// uri names a real file path. */
object ContentUriUtils {

    /** Copies the content behind [uri] into the app's cache and returns that file's path. */
    fun getFileFromContentUri(uri: Uri, context: Context): String {
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/')}")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}
