package session

import android.app.Activity

/**
 * The app's activity stack: every base activity is added on create and removed on destroy.
 * Screens of one flow (the job detail chain) register themselves so that they can be closed
 * together; clear() closes every open activity, as on logout.
 */
class UserSession private constructor() {
    private val activities = ArrayList<Activity>()
    private val registered = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Drops the activity from the registered flow, as it is being destroyed. */
    fun releaseActivity(activity: Activity) {
        registered.remove(activity)
    }

    fun register(activity: Activity) {
        if (!registered.contains(activity)) registered.add(activity)
    }

    /** Finishes every registered activity and forgets them. */
    fun unregister() {
        val list = ArrayList(registered)
        registered.clear()
        list.forEach { if (!it.isFinishing) it.finish() }
    }

    /** Finishes every open activity. */
    fun clear() {
        val list = ArrayList(activities)
        registered.clear()
        list.forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        private val session = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = session
    }
}
