package app.view

import base.BaseView

/**
 * 更改个人资料户的电话 UI
 */
interface ProfileFieldView: BaseView {

    /**
     * 更改成功
     * @param msg
     */
    fun showProfileMessage(msg: String )

    /**
     * 错误提示
     */
    fun showProfileError(error:String)


    /**
     * 设置昵称是否可编辑按钮
     */
    fun setProfileEditable(isEdit: Boolean)

}
