package bl

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A plain loading dialog: a spinner that the user cannot dismiss by tapping outside. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }
}
