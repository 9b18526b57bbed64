// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no
// registry here serves: show() lists the options (toString) in a Dialog; clicking one closes it
// and calls the listener with that option's index.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T>(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var options: List<T> = emptyList()
    private var dialog: Dialog? = null

    fun setPicker(optionsItems: List<T>) {
        options = optionsItems
    }

    fun show() {
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, options.map { it.toString() })
        list.setOnItemClickListener { _, view, position, _ ->
            dismiss()
            listener.onOptionsSelect(position, 0, 0, view)
        }
        dialog = Dialog(context).apply { setContentView(list); show() }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
