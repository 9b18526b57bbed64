package ok

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/** Sets a click listener that ignores a second click on the same view within 500 ms. */
fun View.setClickListener(action: (View) -> Unit) {
    var last = Long.MIN_VALUE / 2
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            action(it)
        }
    }
}
