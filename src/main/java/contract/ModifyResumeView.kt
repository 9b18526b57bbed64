package contract

import base.BaseView
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.VitaBeen

/** The résumé editor: the five sections and the base info above them. */
interface ModifyResumeView : BaseView {
    fun showResume(been: VitaBeen)
    fun showUseBaseInfo(infoBeen: UseBaseInfoBeen)
}
