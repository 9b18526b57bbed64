package com.mellano.relaxed_job.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import ok.setClickListener
import app.resource.Id
import app.resource.LayoutRes

import com.lxj.xpopup.core.CenterPopupView

/**
 * Centered popup that edits one text value. OK passes the edited text to callback and then calls
 * dismiss(); cancel only calls dismiss().
 */
class ModifyResumeRelaxedPop(context: Context, var title: String, var content: String, var hint: String, var index: Int , var callback: (String) -> Unit) : CenterPopupView(context) {
    private var tvPopTitle: TextView? = null
    private var cancelBtn: Button? = null
    private var okBtn: Button? = null
    private var editResumeContent: EditText? = null

    override fun getImplLayoutId(): Int {
        return LayoutRes.xpop_setp_modify_resume
    }

    override fun onCreate() {
        super.onCreate()
        cancelBtn = findViewById(Id.btn_cancel)
        okBtn = findViewById(Id.btn_ok)
        editResumeContent = findViewById<EditText>(Id.editResumeContent)
        tvPopTitle = findViewById<TextView>(Id.tvPopTitle)
        tvPopTitle?.text = title
        editResumeContent?.hint = hint
        editResumeContent?.setText(content)
        okBtn?.setClickListener {

            // Falls back to an empty string, so callback never receives null.
            val contentStr = editResumeContent?.text?.toString() ?: ""

            // The callback runs before dismiss(), so it sees the popup still open.
            callback(contentStr)
            dismiss()

        }

        cancelBtn?.setClickListener {
            dismiss()
        }
    }
}
