package job.view

import base.BaseView
import com.mellano.relaxed_job.been.PacketConfigBeen
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.ValidInfoEnterpriseCertificationABeen

/** The Me tab: the profile, the wallet entry and the company certification state. */
interface MeView : BaseView {
    fun showUserInfo(infoBeen: UseBaseInfoBeen)
    fun showPacketConfig(been: PacketConfigBeen)
    fun showEnterpriseCertification(been: ValidInfoEnterpriseCertificationABeen)
}
