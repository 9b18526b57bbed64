/*
 * Requests the invitation posters and passes them, or an error message, to the attached
 * InvitePosterView.
 */
package posterpresenter

import app.network.GoodSelectApi
import app.view.InvitePosterView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.json.InvitePosterBeen

/** Loads the invitation posters. */
class InvitePosterPresenter : BasePresenter<InvitePosterView>() {
    fun getInvitePoster() {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getInvitePoster", emptyMap(), GoodSelectApi::getInvitePoster, { view?.showPosterError(it) }) {
            // A null parse result becomes an empty InvitePosterBeen, so on success the view always
            // gets a bean.
            view?.showInvitePoster(JSON.parseObject(it.data, InvitePosterBeen::class.java) ?: InvitePosterBeen())
        }
    }
}
