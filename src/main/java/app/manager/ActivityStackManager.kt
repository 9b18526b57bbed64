package app.manager

import android.app.Activity

/** The screens that asked to be closed together: finishAll() closes every one still held. */
class ActivityStackManager private constructor() {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Lets go of a destroyed screen (as removeActivity). */
    fun detachActivity(activity: Activity) = removeActivity(activity)

    /** Lets go of a destroyed screen (as removeActivity). */
    fun clearActivity(activity: Activity) = removeActivity(activity)

    fun finishAll() {
        val list = ArrayList(activities)
        activities.clear()
        list.forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        val instance = ActivityStackManager()
    }
}
