package app.view

import base.BaseView

/**
 * 验证邀请码  UI
 */
interface ValidationView: BaseView{


    /**
     * 设置布局显示步骤与界面显示
     * @param step
     */
    fun setValidationStep(step: Int)

    /**
     * 验证或者重新验证信息
     * @param msg
     */
    fun showValidationMessage(msg: String)


    /**
     * Visibility is a plain Boolean, and error text is non-null.
     */
    fun setValidationVisible(isVisible: Boolean)

    fun showValidationError(error: String)
}
