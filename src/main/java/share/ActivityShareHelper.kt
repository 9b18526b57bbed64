package share

import android.app.Activity
import java.util.WeakHashMap
import sdk.ShareUiListener

/** What an ActivityShareView does; the view is a ShareDialogView too, which holds the link and the QQ client. */
object ActivityShareHelper {
    private val activities = WeakHashMap<ActivityShareView, Activity>()

    /** Shares to QQ from [activity] when none is given later. */
    fun attachActivity(view: ActivityShareView, activity: Activity) {
        activities[view] = activity
    }

    fun shareInActivity(view: ActivityShareView, activity: Activity?) {
        val v = view as? ShareDialogView ?: return
        (activity ?: activities[view])?.let { v.getTencent()?.shareToQq(it, v.getUrl(), v.getTitle(), v.getContent(), v.getUiListener()) }
    }

    /** Gives the view a listener for QQ share results. */
    fun attachPresenter(view: ActivityShareView) {
        (view as? ShareDialogView)?.let { v -> if (v.getTencent() != null) v.setUiListener(ShareUiListener({ v.showToast(it) })) }
    }
}
