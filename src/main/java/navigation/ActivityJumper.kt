/*
 * Starts one activity from another and copies key/value pairs into the intent's extras.
 */
package navigation

import android.app.Activity
import android.content.Intent

object ActivityJumper {
    /** Starts [target] from [activity] with the Int, Long, Boolean or String [extras]. */
    @JvmStatic
    fun jump(activity: Activity, target: Class<out Activity>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(activity, target)
        for ((key, value) in extras) {
            // Int, Long and Boolean keep their types. Any other value, a Double for example, is
            // stored as its string, and null as a null String extra.
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value?.toString())
            }
        }
        activity.startActivity(intent)
    }
}
