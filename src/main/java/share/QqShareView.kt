/*
 * Default methods build the QQ result listener from the view's own callbacks, then send the stored
 * title, url and content through shareHelper.
 */
package share

import android.app.Activity
import sdk.ShareSdkClient
import sdk.ShareUiListener

/** A view that shares its link to QQ. */
interface QqShareView {
    var shareTitle: String?
    var shareUrl: String?
    var shareContent: String?
    var shareHelper: ShareSdkClient?
    var shareCallback: ShareUiListener?

    fun showShareMessage(msg: String)

    fun onShareResult(result: Any?)

    fun initQq() {
        shareCallback = ShareUiListener({ showShareMessage(it) }, { onShareResult(it) })
    }

    fun shareToQq(activity: Activity) {
        // Nothing is sent while shareHelper is null; before initQq the listener passed is null.
        shareHelper?.shareToQq(activity, shareUrl, shareTitle, shareContent, shareCallback)
    }
}
