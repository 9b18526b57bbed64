/*
 * Declares two callbacks: an error text, and a non-null invite poster bean to show.
 */
package app.view

import com.telsano.xian_job.model.json.InvitePosterBeen
import base.BaseView

/**
 *邀请海报画图分享图片与文案
 */
interface InvitePosterView: BaseView{

    fun showPosterError(error: String)

    fun showInvitePoster(invitePosterBeen: InvitePosterBeen)

}
