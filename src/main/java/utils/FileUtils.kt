package utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A picked file's Uri to a local file and back, for handing web pages the file they asked for.
 */
object FileUtils {
    /** A file: Uri is that file; other content is copied into the cache folder. */
    @JvmStatic
    fun uri2File(context: Context, uri: Uri): File {
        if (uri.scheme == "file") return File(uri.path!!)
        val file = File(context.cacheDir, "pick_" + System.currentTimeMillis())
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    @JvmStatic
    fun file2Uri(context: Context, file: File): Uri = Uri.fromFile(file)
}
