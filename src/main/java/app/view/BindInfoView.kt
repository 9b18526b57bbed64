/*
 * Declares callbacks for a binding screen: enabled and loading states, an empty case, bind info,
 * withdrawal user info, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.withdrawal.WithdrawalUserInfo
import base.BaseView

/**
 * 绑定信息
 */
interface BindInfoView: BaseView{


    /**
     * 激活按钮状态
     */
    fun setBindEnabled(isEnabled: Boolean)

    /**
     * 设置登录进度条
     */
    fun setBindLoading(isLoading: Boolean)

    /**
     * Takes no data.
     */
    fun showBindEmpty()


    /**
     * 提示信息
     */
    fun showBindInfo(setBindInfoBeen: SetBindInfoBeen)


    fun showWithdrawalUser(info: WithdrawalUserInfo)



    fun showBindError(error:String)

}
