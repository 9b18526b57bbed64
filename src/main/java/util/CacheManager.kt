package util

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File

/** The app's caches: clear() empties the image memory cache; refresh() makes the cache folders anew after they were deleted. */
class CacheManager private constructor() {
    private var cacheDirs: List<File> = emptyList()

    fun clear(context: Context) {
        cacheDirs = listOfNotNull(context.cacheDir, context.externalCacheDir)
        Glide.get(context).clearMemory()
    }

    fun refresh() {
        cacheDirs.forEach { it.mkdirs() }
    }

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = instance
    }
}
