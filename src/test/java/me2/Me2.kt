package me2

import android.widget.ListView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the me2 tests add to me.Ui: the options picker's choice, and the clock moved on. */
object Me2 {
    /** Chooses option [index] in the options picker shown last. */
    fun choose(index: Int) {
        val list = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }

    /** Moves the clock on 600 ms, running what was posted for then. */
    fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
}
