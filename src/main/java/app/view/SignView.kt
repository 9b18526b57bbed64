/*
 * Declares sign callbacks: a result with an enabled flag, the user's signed state, sign data, and
 * separate error and message texts.
 */
package app.view

import com.telsano.xian_job.model.json.UserSignedDataBeen
import com.telsano.xian_job.model.json.sign.SignDataBeen
import base.BaseView

/**
 * 签到  UI
 */
interface SignView: BaseView{


    /**
     * 错误提示
     * @param isEnabled
     * @param message
     */
    fun showSignResult(isEnabled: Boolean, message: String)

    /**
     * 是否该签到
     */
    fun showUserSigned( data: UserSignedDataBeen)

    fun showSignError(error: String)

    fun showSignMessage(msg: String)

    fun showSignData(data: SignDataBeen)
}
