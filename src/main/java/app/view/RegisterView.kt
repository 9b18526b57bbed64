package app.view

import com.telsano.xian_job.model.json.sign.RegisterBeen
import base.BaseView

/**
 * 注册界面  UI
 */
interface RegisterView: BaseView{


    /**
     * 设置布局显示步骤与界面显示
     * @param step
     */
    fun setRegisterStep(step: Int)

    /**
     * 验证或者重新验证信息
     * @param msg
     */
    fun showRegisterMessage(msg: String)

    /**
     * The result is non-null; the interface reports errors separately through showRegisterError.
     */
    fun showRegisterResult(params: RegisterBeen)

    fun showRegisterError(error: String)

}
