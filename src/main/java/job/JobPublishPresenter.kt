/*
 * Supports a job-posting form. loadTags fetches the selectable tags as a list of strings, and
 * publishJob checks a filled-in PubJobABeen and posts it as JSON. Validation stops at the first
 * empty required field and shows a toast for it. No request is sent until title, tags, price,
 * unit, work content and contact name are all non-empty. Success shows a "published, awaiting
 * review" toast and calls showPublished(true).
 */
package job

import android.content.Context
import android.text.TextUtils
import net.UrlBuilder
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.PubJobABeen
import base.BasePresenter
import contract.JobPublishView
import play.lq_empty.base.been.ResponseBeen
import http.RequestHelper
import callback.ResponseCallback

class JobPublishPresenter : BasePresenter<JobPublishView>() {

    fun loadTags(context: Context) {
        RequestHelper.execute(
            api(context).getTags(
                UrlBuilder.build(
                    context,
                    "",
                    "/goodSelect/getTags"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // data must be a JSON array of strings. parseArray turns it into a
                    // List<String> that goes straight to the view.
                    val tags = JSON.parseArray(responseBeen.data, String::class.java)
                    view?.showTags(tags)
                }
            }
        )
    }

    fun publishJob(context: Context, been: PubJobABeen) {
        // TextUtils.isEmpty treats null and "" alike, and the checks run in a fixed order. For
        // example, title "Cook" with tags "" stops at the tags check with only the choose-a-tag
        // toast, and price is never examined.
        if (TextUtils.isEmpty(been.title)) {
            view?.showToast("请输入标题")
            return
        }
        if (TextUtils.isEmpty(been.tags)) {
            view?.showToast("请选择标签")
            return
        }
        if (TextUtils.isEmpty(been.price)) {
            view?.showToast("请输入工资")
            return
        }
        if (TextUtils.isEmpty(been.unit)) {
            view?.showToast("请选择工资单位")
            return
        }
        if (TextUtils.isEmpty(been.work_content)) {
            view?.showToast("请输入工作详情")
            return
        }
        if (TextUtils.isEmpty(been.concat_name)) {
            view?.showToast("请输入联系人姓名")
            return
        }

        // The whole bean, including fields not checked above, is serialized by fastjson. The
        // result is used both as the body and in UrlBuilder.build.
        val jsonObject = JSON.toJSONString(been)
        RequestHelper.execute(
            api(context).pubJob(
                jsonObject,
                UrlBuilder.build(
                    context,
                    jsonObject,
                    "/goodSelect/pubJob"
                )
            ),
            context,
            object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showToast("发布职位成功，等待审核")
                    view?.showPublished(true)
                }
            }
        )
    }
}
