/*
 * Keeps the clear icon in the end compound-drawable slot in step with focus and text. The text
 * watcher and the focus listener both call one update method. The touch handler clears the text
 * only when that slot holds the icon.
 */
package com.telsano.xian_job.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.jz.qingsongjz.R
import watcher.TextWatcherAdapter

/** An input with a clear button at its end, shown while it has focus and text; a tap on it empties the input. */
class ClearWriteEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {
    /**
     * Bounds are set once to the icon's own size, because setCompoundDrawables uses the bounds
     * already set on a drawable, unlike the WithIntrinsicBounds variant.
     */
    private val clearIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_edit_clear)!!.also {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) = updateClearIcon()
        })
        // This replaces any earlier focus listener, and a listener a caller sets later replaces
        // this one, which stops the icon from updating on focus changes.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        // The start, top and bottom drawables are passed back unchanged, so only the end slot
        // changes.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], if (show) clearIcon else null, compoundDrawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A tap counts only on release, only while the icon shows, and only where x lies between
        // width minus totalPaddingRight and width minus paddingRight.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            // Emptying the text fires afterTextChanged, which hides the icon again; returning true
            // consumes the tap.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
