/*
 * Loads two read-only records for a BaseInfoView: the user's basic info and a vita record. Each
 * method sends a request with no JSON body through RequestHelper. On success it parses the
 * response's data string into a bean with fastjson and hands that bean to the view. Any failure
 * only shows the error message as a toast.
 */
package job

import android.content.Context
import net.UrlBuilder
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.VitaBeen
import base.BasePresenter
import contract.BaseInfoView
import play.lq_empty.base.been.ResponseBeen
import http.RequestHelper
import callback.ResponseCallback

class BaseInfoPresenter : BasePresenter<BaseInfoView>() {

    fun loadBaseInfo(context: Context) {
        // UrlBuilder.build gets an empty string where posting requests pass their JSON, because
        // this call has no payload.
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
                    // view is nullable, so if no view is attached when the response arrives, the
                    // parsed bean is dropped without error.
                    view?.showBaseInfo(been)
                }
            }
        )
    }

    fun loadVita(context: Context) {
        RequestHelper.execute(
            api(context).getVita(
                UrlBuilder.build(
                    context,
                    "",
                    "/goodSelect/getVita"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        VitaBeen::class.java
                    )
                    // Same flow as loadBaseInfo, only with a different path and target bean; the
                    // two requests do not depend on each other and can be issued in any order.
                    view?.showVita(been)
                }
            })
    }

}
