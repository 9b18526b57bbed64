package app.util

import android.content.Context
import bl.LoadingDialog

class LoadingDialogHolder {
    companion object {
        private val holder by lazy { LoadingDialogHolder() }
        fun getInstance() = holder
    }

    var dialog: LoadingDialog? = null

    fun dismissLoading() {
        dialog?.dismiss()
    }

    fun showLoading(context: Context) {
        // Each call makes a new dialog and replaces the stored reference, so the one shown before
        // is dismissed first.
        dismissLoading()
        dialog = LoadingDialog(context)
        dialog?.show()
    }

}
