package contract

import base.BaseView
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.VitaBeen

/** The résumé preview: base info and the five sections. */
interface BaseInfoView : BaseView {
    fun showBaseInfo(been: UseBaseInfoBeen)
    fun showVita(been: VitaBeen)
}
