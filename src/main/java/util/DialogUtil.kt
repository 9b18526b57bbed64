package util

import android.content.Context
import com.lxj.xpopup.XPopup

/** Confirm dialogs. */
object DialogUtil {
    /** Asks [message]; confirming runs [onConfirm], cancelling does nothing. */
    @JvmStatic
    fun show(context: Context, message: String, onConfirm: () -> Unit) {
        XPopup.Builder(context).asConfirm("提示", message) { onConfirm() }.show()
    }
}
