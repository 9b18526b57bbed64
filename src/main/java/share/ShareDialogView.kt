package share

import android.content.Context
import base.BaseView
import com.tencent.mm.opensdk.openapi.IWXAPI
import sdk.ShareSdkClient
import sdk.ShareUiListener

/** A view that offers its link in a share dialog (WeChat friends, Moments, QQ). */
interface ShareDialogView : BaseView {
    fun getUrl(): String?
    fun getTitle(): String?
    fun getContent(): String?
    fun getWxApi(): IWXAPI?
    fun setWxApi(wxApi: IWXAPI?)
    fun getTencent(): ShareSdkClient?
    fun getUiListener(): ShareUiListener?
    fun setUiListener(uiListener: ShareUiListener?)
    fun displayShareDialog(context: Context)
    fun registerShare(context: Context)
    fun registerWeChat(context: Context)
    fun handleCode(context: Context, code: Int)
    fun onEvent(bus: Any?)
}
