package app.view

import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import base.BaseView

/**
 * 绑定支付
 */
interface BindPaySetView: BaseView {

    /**
     * 激活绑定按钮
     * @param isEnabled
     */
    fun setBindButtonEnabled(isEnabled: Boolean)

    /**
     * 更改成功
     * @param msg
     */
    fun showBindMessage(msg: String)

    /**
     * 显示实名认证状态
     * @param data
     */
    fun showBindPaySetData(data: WithdrawalBindPaySetBeen?)

    /**
     * 显示空界面
     */
    fun showBindEmpty()

    /**
     * 显示绑定信息
     * @param bindInfoBeen
     */
    fun showBindInfoData(bindInfoBeen: SetBindInfoBeen?)

}
