/*
 * Declares two callbacks: a Boolean toggle and an error message.
 */
package app.view

import base.BaseView

/**
 * 更改个人资料头像，批量上传头像 UI
 */
interface UiToggleView: BaseView {

    fun setUiToggle(visibility: Boolean)

    fun showUiError(msg: String)
}
