/*
 * Declares invitation reward callbacks: share config, explanation, error, empty, loading and
 * dialog hiding.
 */
package app.view

import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.InvitationRewardExplainJsonBeen
import base.BaseView

/**
 * 邀请有奖
 */
interface InvitationRewardView : BaseView{


    /**
     * Its default body does nothing, so overriding it is optional; no other method here has a
     * default body.
     */
    fun clearInvitation() {}

    fun showInvitationError(error: String)

    //显示逻辑为打开页面主动获取分享参数 buttonClick信息，手机分享，短信，微信朋友
    fun showInvitationShare(data: ShareConfigDataBeen)



    fun showInvitationEmpty()

    fun showInvitationExplain(invitationRewardExplainBeen: InvitationRewardExplainJsonBeen)

    fun showInvitationLoading()

    fun hideInvitationDialog()
}
