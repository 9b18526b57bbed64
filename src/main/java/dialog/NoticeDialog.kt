package dialog

import android.content.Context
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import http.HttpRequest
import http.JsonCallback

/** Shows the newest popup notice the signed-in user has not seen (the server marks it seen). */
class NoticeDialog {
    fun show(context: Context?) {
        context ?: return
        HttpRequest.getInstance().post(context, "/user/getPopNotice", "", object : JsonCallback(context) {
            override fun onData(data: String) {
                val notice = JSON.parseObject(data) ?: return
                XPopup.Builder(context).asConfirm(notice.getString("title"), notice.getString("content"), null).show()
            }

            // Signed out, or no notice: nothing to show.
            override fun onFail(code: Int, msg: String) {}
        })
    }
}
