/*
 * Backs a profile editing screen: it loads stored basic info, lets the user pick and upload an
 * avatar, and saves the edited fields. pickImage routes the picked file through onFilePicked to
 * uploadAvatar, whose result reaches the view via onAvatarUploaded. saveBaseInfo takes no field
 * arguments and reads every value back from the view, so the view must expose current values when
 * it is called. Network and upload failures are shown only as toasts.
 */
package job

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import net.UrlBuilder
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.ui.pop.PreferredTipCommonDialog
import utils.FileUploader
import utils.ImagePicker
import base.BasePresenter
import java.io.File
import contract.UserInfoView
import play.lq_empty.base.been.ResponseBeen
import http.RequestHelper
import callback.ResponseCallback

class UserInfoPresenter : BasePresenter<UserInfoView>() {

    private fun onFilePicked(activity: Activity?, context: Context?, file: File?) {
        uploadAvatar(file, activity)
    }

    fun loadBaseInfo(context: Context) {
        RequestHelper.execute(
            api(context).getBaseInfo(
                UrlBuilder.build(
                    context,
                    "",
                    "/goodSelect/getBaseInfo"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        UseBaseInfoBeen::class.java
                    )
                    view?.showBaseInfo(been)
                }
            }
        )
    }

    fun pickImage(context: Context?, filUrl: String?, activity: Activity?) {
        ImagePicker.pick(context, filUrl) { ctx, file ->
            onFilePicked(activity, ctx, file)
        }
    }

    fun saveBaseInfo(context: Context) {
        // Values are typed Any, so sex, edu_status and max_edu serialize as JSON numbers while the
        // rest are strings. With no view attached, the numeric fields default to 1 and the strings
        // to "".
        val param = HashMap<String, Any>()
        param["head_img"] = view?.headImg ?: ""
        param["name"] = view?.name ?: ""
        param["sex"] = view?.sex ?: 1
        param["birthday"] = view?.birthday ?: ""
        param["height"] = view?.height ?: ""
        param["edu_status"] = view?.eduStatus ?: 1
        param["max_edu"] = view?.maxEdu ?: 1
        param["email"] = view?.email ?: ""
        param["qq"] = view?.qq ?: ""
        param["wx"] = view?.wx ?: ""
        // The checks read the view again, not the map, and stop at the first empty field. With no
        // view attached, headImg resolves to "", the toast call is skipped by view?, and the
        // method returns without sending anything.
        if (TextUtils.isEmpty(view?.headImg  ?: "")) {
            view?.showToast("请上传头像")
            return
        }
        if (TextUtils.isEmpty(view?.name  ?: "")) {
            view?.showToast("请输入用户名")
            return
        }
        if (TextUtils.isEmpty(view?.birthday  ?: "")) {
            view?.showToast("请选择出生日期")
            return
        }

        // Only reached when head image, name and birthday are non-empty. Height, email, qq and wx
        // may still be sent as empty strings.
        val jsonObject = JSON.toJSONString(param)
        RequestHelper.execute(
            api(context).saveUserBaseInfo(
                jsonObject,
                UrlBuilder.build(
                    context,
                    jsonObject,
                    "/goodSelect/saveUserBaseInfo"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                // The response body is not read. The success toast is shown, then onSaved(true)
                // tells the view.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showToast("保存成功")
                    view?.onSaved(true)
                }
            }
        )
    }

    fun showTipDialog(
        mContext: Context,
        title: String,
        msg: String,
        listener: PreferredTipCommonDialog.SureListener?
    ) {
        // The cast gets back the PreferredTipCommonDialog passed to asCustom so setFollowOnClick
        // and setTitle can be called. The listener may be null.
        val popupView = XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipCommonDialog(mContext, msg)) as PreferredTipCommonDialog
        popupView.setFollowOnClick(listener)
        popupView.setTitle(title)
        popupView.show()
    }

    fun uploadAvatar(
        file: File?,
        activity: Activity?
    ) {
        // activity and file are force-unwrapped, so a null from the picker throws
        // NullPointerException here.
        FileUploader.upload(
            activity!!,
            file!!,
            "1",
            { url, key -> view?.onAvatarUploaded(url, key) },
            { msg -> view?.showToast(msg) },
            {}
        )
    }
}
