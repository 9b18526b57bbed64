package navigation

import android.app.Activity
import android.content.Intent

object ActivityJumper {
    /** Starts [target] from [activity]. */
    @JvmStatic
    fun jump(activity: Activity, target: Class<out Activity>) {
        activity.startActivity(Intent(activity, target))
    }
}
