package job

import android.content.Context
import app.util.MmkvHolder
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.PacketConfigBeen
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.ValidInfoEnterpriseCertificationABeen
import job.view.MeView

class MePresenter : BasePresenter<MeView>() {

    /** Loads the base info, the wallet config and the certification state, each shown as it comes. */
    fun refresh(context: Context) {
        meRequest(context, "/goodSelect/getBaseInfo", "", { api(context).getBaseInfo(it) }) {
            JSON.parseObject(it, UseBaseInfoBeen::class.java)?.let { been -> view?.showUserInfo(been) }
        }
        meRequest(context, "/goodSelect/getPacketConfig", "", { api(context).getPacketConfig(it) }) {
            // The customer-service page's address comes with the wallet config; the Me tab opens it from MMKV.
            JSON.parseObject(it)?.getString("cusChatUrl")?.let { url -> MmkvHolder.getKv().encode("goodSelectCusChatUrl", url) }
            JSON.parseObject(it, PacketConfigBeen::class.java)?.let { been -> view?.showPacketConfig(been) }
        }
        meRequest(context, "/goodSelect/getValidInfo", "", { api(context).getValidInfo(it) }) {
            JSON.parseObject(it, ValidInfoEnterpriseCertificationABeen::class.java)
                ?.let { been -> view?.showEnterpriseCertification(been) }
        }
    }
}
