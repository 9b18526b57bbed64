package sdk

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.connect.share.QQShare
import com.tencent.tauth.Tencent

/** The QQ share client (Tencent Open SDK). */
class ShareSdkClient private constructor(private val tencent: Tencent) {
    /** Shares a web page link to a QQ friend; the result goes to [listener]. */
    fun shareToQq(activity: Activity, url: String?, title: String?, content: String?, listener: ShareUiListener?) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url)
        tencent.shareToQQ(activity, params, listener)
    }

    companion object {
        fun createInstance(appId: String, context: Context?): ShareSdkClient? =
            context?.let { Tencent.createInstance(appId, it)?.let(::ShareSdkClient) }
    }
}
