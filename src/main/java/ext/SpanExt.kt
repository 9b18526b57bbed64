package ext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * [text] with the characters from range.first up to range.last (exclusive, so a range may end at
 * text.length) in [color]; when [clickable], a tap on them runs [action].
 */
fun setColorSpan(text: String, range: IntRange, color: Int, clickable: Boolean, action: () -> Unit): CharSequence {
    val span = SpannableString(text)
    span.setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (clickable) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
