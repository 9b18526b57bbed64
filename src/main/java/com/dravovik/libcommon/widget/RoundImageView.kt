/*
 * Clips the image view to an oval fitted to its bounds. The bounds are read on each outline call,
 * so the shape follows the view's size.
 */
package com.dravovik.libcommon.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view drawn inside a circle, as avatars are. */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        // Setting the outline alone only shapes shadows; this flag makes drawing clip to it.
        clipToOutline = true
    }
}
