package session

import android.app.Activity
import java.lang.ref.WeakReference

/** Tracks the most recently created activity that is still alive. */
object ActivityTracker {
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun attach(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun detach(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
