/*
 * A centered popup with an input and two buttons: cancel just closes it, and confirm passes the
 * trimmed input to the listener given through setOnConfirmListener. If no listener has been set
 * when confirm is tapped, the popup still closes and the id goes nowhere.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.EditText
import com.jz.qingsongjz.R
import com.lxj.xpopup.core.CenterPopupView

/** Asks a customer-service user for the id of the user to chat with; confirm hands the id on. */
class CustomerEditChatUseIDPop(context: Context) : CenterPopupView(context) {
    private var onConfirm: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.pop_customer_edit_chat

    override fun onCreate() {
        val input = findViewById<EditText>(R.id.editCustomerUserId)
        findViewById<android.view.View>(R.id.butCustomerCancel).setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.butCustomerConfirm).setOnClickListener {
            val id = input.text.toString().trim()
            // An empty or all-space entry trims to empty, so the popup stays open and nothing is
            // sent.
            if (id.isEmpty()) return@setOnClickListener
            dismiss()
            // The listener runs after dismiss has been called, so it must not rely on the popup
            // still being shown.
            onConfirm?.invoke(id)
        }
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirm = listener
    }
}
