package share

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat web-page share through the WeChat SDK. */
object WxShare {
    const val APP_ID = "YOUR_WX_APP_ID"

    fun register(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).also { it.registerApp(APP_ID) }

    /** Sends the link to [scene] (SendMessageToWX.Req.WXSceneSession or WXSceneTimeline); returns what to tell the user, if anything. */
    fun share(api: IWXAPI?, url: String?, title: String?, content: String?, scene: Int): String? {
        if (api == null || !api.isWXAppInstalled) return "您还未安装微信客户端"
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = content
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        return if (api.sendReq(req)) null else "分享失败"
    }

    /** The words for a WeChat result code. */
    fun message(code: Int): String = when (code) {
        BaseResp.ErrCode.ERR_OK -> "分享成功"
        BaseResp.ErrCode.ERR_USER_CANCEL -> "分享取消"
        else -> "分享失败"
    }
}
