/*
 * Declares generic status callbacks: a message, an error, a visibility toggle and an Int count,
 * with no bean types.
 */
package app.view

import base.BaseView

/**
 * 列表为空的统一展示
 */
interface GenericStatusView: BaseView {


    fun showGenericMessage(message: String)

    /**
     * 展示错误提示
     */
    fun showGenericError(error:String)

    /**
     * 设置无数据是否显示
     */
    fun setGenericVisible(isVisible: Boolean)

    /**全部意见数量
     * @param count
     */
    fun setGenericCount(count: Int)

}
