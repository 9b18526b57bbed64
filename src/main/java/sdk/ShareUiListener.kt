package sdk

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/** A QQ share result: [onMessage] gets the words for it, [onResult] what QQ answered on success. */
class ShareUiListener(private val onMessage: (String) -> Unit, private val onResult: (Any?) -> Unit = {}) : IUiListener {
    override fun onComplete(response: Any?) {
        onResult(response)
        onMessage("分享成功")
    }

    override fun onError(error: UiError?) = onMessage("分享失败")

    override fun onCancel() = onMessage("分享取消")

    override fun onWarning(code: Int) {}
}
