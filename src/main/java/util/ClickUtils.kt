package util

import android.os.SystemClock

/** Tells a repeated tap (within 800 ms of the last accepted one) from a new one. */
object ClickUtils {
    private const val MIN_DELAY = 800L
    private var lastClick = -MIN_DELAY

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick in 0 until MIN_DELAY) return true
        lastClick = now
        return false
    }
}
