package contract

import base.BaseView
import com.mellano.relaxed_job.been.UseBaseInfoBeen

/** The base-info form: what it shows, and the values it holds for saving. */
interface UserInfoView : BaseView {
    val headImg: String?
    val name: String?
    val sex: Int?
    val birthday: String?
    val height: String?
    val eduStatus: Int?
    val maxEdu: Int?
    val email: String?
    val qq: String?
    val wx: String?

    fun showBaseInfo(been: UseBaseInfoBeen)
    fun onSaved(saved: Boolean)
    fun onAvatarUploaded(url: String, key: String)
}
