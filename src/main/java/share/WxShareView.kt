/*
 * Default methods keep a WeChat api on the view: initWx creates and registers it. The two share
 * methods send the stored link to friends or Moments and show any message WxShare.share returns.
 */
package share

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI

/** A view that shares its link to WeChat friends or Moments. */
interface WxShareView {
    var shareTitle: String?
    var shareUrl: String?
    var shareContent: String?
    var wxApi: IWXAPI?

    fun showShareMessage(msg: String)

    fun initWx(context: Context) {
        wxApi = WxShare.register(context)
    }

    fun shareToWxSession(context: Context) {
        // Before initWx the api is null, so WxShare.share returns its not-installed message and
        // nothing is sent.
        WxShare.share(wxApi, shareUrl, shareTitle, shareContent, SendMessageToWX.Req.WXSceneSession)?.let { showShareMessage(it) }
    }

    fun shareToWxTimeline(context: Context) {
        WxShare.share(wxApi, shareUrl, shareTitle, shareContent, SendMessageToWX.Req.WXSceneTimeline)?.let { showShareMessage(it) }
    }
}
