/*
 * Drives a feedback screen: the user picks an image, it is uploaded, and its url and key are
 * reported to the view. The feedback text is later posted together with image keys and a contact
 * number. chooseFile passes the picked file through onImagePicked to uploadImage, so the picker's
 * callback is what starts an upload. submitSuggestion and deleteFile each serialize a small string
 * map to JSON and post it. Failures from every request and upload surface only as a toast.
 */
package job

import android.app.Activity
import android.content.Context
import net.UrlBuilder
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mellano.relaxed_job.ui.pop.PreferredTipCommonDialog
import utils.FileUploader
import base.BasePresenter
import java.io.File
import contract.FeedbackView
import utils.ImagePicker
import play.lq_empty.base.been.ResponseBeen
import http.RequestHelper
import callback.ResponseCallback

class FeedbackPresenter : BasePresenter<FeedbackView>() {

    private fun onImagePicked(
        mActivity: Activity,
        context: Context,
        file: File
    ) {
        uploadImage(context, file,mActivity)
    }

    /**
     * imgKeys is sent as one string exactly as the caller built it. It is not split or checked
     * here, and empty content or qqNum values are not rejected.
     */
    fun submitSuggestion(context: Context, content: String, imgKeys: String, qqNum: String) {
        val param = HashMap<String, String>()
        param["content"] = content
        param["imgKeys"] = imgKeys
        param["qqNum"] = qqNum
        // The JSON string is passed both as the request body and, with the path, to
        // UrlBuilder.build. Any change to param therefore changes both.
        val jsonObject = JSON.toJSONString(param)
        RequestHelper.execute(
            api(context).addSuggestion(
                jsonObject,
                UrlBuilder.build(
                    context,
                    jsonObject,
                    "/user/addSuggestion"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                // The response data is not read. The view is told first, then a fixed "feedback
                // succeeded" toast is shown.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.onSubmitted()
                    view?.showToast("反馈成功")
                }
            })
    }

    fun deleteFile(context: Context, imgKey: String) {
        val param = HashMap<String, String>()
        param["key"] = imgKey
        val jsonObject = JSON.toJSONString(param)
        // Sends {"key": imgKey} to the delete endpoint; only an error produces feedback to the
        // user.
        RequestHelper.execute(
            api(context).delFile(
                jsonObject,
                UrlBuilder.build(
                    context,
                    jsonObject,
                    "/file/delFile"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {

                }
            })
    }

    fun chooseFile(context: Context, filUrl: String, mActivity: Activity) {
        ImagePicker.pick(context, filUrl) { ctx, file ->
            onImagePicked(mActivity, ctx, file)
        }
    }

    fun showTipDialog(
        mContext: Context,
        title: String,
        msg: String,
        listener: PreferredTipCommonDialog.SureListener?
    ) {
        // asCustom returns XPopup's base popup type. The cast gets back the
        // PreferredTipCommonDialog instance built here so setFollowOnClick and setTitle can be
        // called. The listener may be null.
        val popupView = XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipCommonDialog(mContext, msg)) as PreferredTipCommonDialog
        popupView.setFollowOnClick(listener)
        popupView.setTitle(title)
        popupView.show()
    }

    fun uploadImage(
        mContext: Context,
        file: File,
        mActivity: Activity
    ) {
        // FileUploader receives the activity and file. On success the url and key go to
        // view.onImageUploaded, on failure the message is toasted, and the third callback does
        // nothing.
        FileUploader.upload(
            mActivity,
            file,
            "1",
            { url, key -> view?.onImageUploaded(url, key) },
            { msg -> view?.showToast(msg) },
            {}
        )
    }
}
