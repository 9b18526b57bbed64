package share

import android.app.Activity

/** A view that shares to QQ from an activity. */
interface ActivityShareView {
    fun attachActivity(activity: Activity)
    fun shareInActivity(activity: Activity)
    fun attachPresenter()
}
