// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), which no registry here serves:
// XPopup.Builder collects the options the app sets and hands them to the popup it builds or is
// given (asCustom, asConfirm, asAttachList); the popup's show() then opens it.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

class XPopup private constructor() {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun popupAnimation(animation: PopupAnimation?): Builder = apply { info.popupAnimation = animation }
        fun dismissOnBackPressed(value: Boolean): Builder = apply { info.dismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean): Builder = apply { info.dismissOnTouchOutside = value }
        fun isDestroyOnDismiss(value: Boolean): Builder = apply { info.isDestroyOnDismiss = value }
        fun atView(view: View?): Builder = apply { info.atView = view }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            ConfirmPopupView(context).also {
                it.title = title
                it.content = content
                it.confirmListener = confirmListener
                it.popupInfo = info
            }

        fun asAttachList(data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener?): AttachListPopupView =
            AttachListPopupView(context).also {
                it.data = data
                it.iconIds = iconIds
                it.selectListener = selectListener
                it.popupInfo = info
            }
    }
}
