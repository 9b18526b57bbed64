package util

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders on disk: their size and their removal. */
object DataCleaner {
    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** Deletes the cache folders with everything in them. */
    @JvmStatic
    fun clean(context: Context) {
        dirs(context).forEach { it.deleteRecursively() }
    }

    /** Their size as "12.34KB", "1.20MB" or "2.00GB". */
    @JvmStatic
    fun getCacheSize(context: Context): String {
        var size = dirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } } / 1024.0
        for (unit in listOf("KB", "MB")) {
            if (size < 1024) return String.format(Locale.US, "%.2f%s", size, unit)
            size /= 1024
        }
        return String.format(Locale.US, "%.2fGB", size)
    }
}
