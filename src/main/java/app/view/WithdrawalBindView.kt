package app.view

import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import base.BaseView

/**
 * 绑定信息
 */
interface WithdrawalBindView: BaseView {

    //获取各种账号的绑定信息
    fun showBindPaySet(bindPaySetBeen: WithdrawalBindPaySetBeen)

    //激活提交审核按钮
    fun setSubmitEnabled(enable: Boolean)

    /**
     * 实名验证是否成功
     */
    fun showRealName(realNameBeen: GetUserRealNameBeen)

    /**
     * 当前绑定账号或手机号 不允许解绑
     */
    fun showBindError(errMsg: String)

    /**
     * 设置 提现按钮交互是否可以点击
     * @param isEnabled Boolean
     */
    fun setWithdrawEnabled(isEnabled: Boolean)

}
