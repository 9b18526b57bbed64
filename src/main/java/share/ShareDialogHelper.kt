/*
 * Holds the share logic for any ShareDialogView. A three-item dialog routes to QQ or to one of two
 * WeChat scenes, and the WeChat api is kept on the view.
 */
package share

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** What a ShareDialogView does. */
object ShareDialogHelper {
    fun displayShareDialog(view: ShareDialogView, context: Context) {
        // The item order is fixed: index 0 is WeChat friends, 1 is Moments and 2 is QQ. QQ sharing
        // needs the context to be an Activity; otherwise the tap does nothing.
        AlertDialog.Builder(context).setTitle(view.getTitle()).setItems(arrayOf("微信好友", "朋友圈", "QQ好友")) { _, which ->
            if (which == 2) {
                (context as? Activity)?.let { view.getTencent()?.shareToQq(it, view.getUrl(), view.getTitle(), view.getContent(), view.getUiListener()) }
            } else {
                val scene = if (which == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                // A non-null result from WxShare.share is a message for the user, so it is shown
                // as a toast.
                WxShare.share(view.getWxApi(), view.getUrl(), view.getTitle(), view.getContent(), scene)?.let { view.showToast(it) }
            }
        }.show()
    }

    /** Registers the app with WeChat again before a share. */
    fun registerShare(view: ShareDialogView, context: Context) {
        // An existing api is registered again, and only a missing api makes a new one that is
        // stored on the view.
        view.getWxApi()?.registerApp(WxShare.APP_ID) ?: registerWeChat(view, context)
    }

    fun registerWeChat(view: ShareDialogView, context: Context) {
        view.setWxApi(WxShare.register(context))
    }

    /** Reports a WeChat result code. */
    fun handleCode(view: ShareDialogView, context: Context, code: Int) {
        // Only ERR_OK and ERR_USER_CANCEL get their own words; every other code reads as a
        // failure.
        view.showToast(WxShare.message(code))
    }
}
