/*
 * Draws a soft rounded-rectangle shadow. On each draw it paints a filled rounded rectangle with a
 * paint shadow layer into a new bitmap the size of the content area, then copies that bitmap onto
 * the view's canvas. The color and radii come from setShadowParams, or from the field defaults
 * until it is called.
 */
package com.dravovik.libcommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 阴影View
 */
class ShadowView extends View {

    public int shadowColor = 0xffe4e4e4;

    public float shadowRadius = 100;

    public float cornerRadius = 50;

    public Paint paint;

    public int contentWidth;
    public int contentHeight;


    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // The view draws in a software layer, which the paint's shadow layer relies on when
        // drawing shapes.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initPaint();
    }

    public void setShadowParams(int shadowColor, float shadowRadius, float cornerRadius, int shadowSolidColor) {
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The content size excludes padding. Bitmap.createBitmap rejects a width or height of 0 or
        // less, so the view needs a positive content area when it draws.
        this.contentWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        this.contentHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        this.paint.setShader(null);

        // 设置实心矩形的颜色
        this.paint.setColor(this.shadowColor);
        // 设置阴影的半径和颜色
        this.paint.setShadowLayer(this.shadowRadius, 1, 1, this.shadowColor);
        // 创建一个位图用于绘制阴影
        Bitmap shadowBitmap = Bitmap.createBitmap(this.contentWidth, this.contentHeight, Bitmap.Config.ARGB_8888);
        // 创建一个用于绘制阴影的画布
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        // 创建一个矩形，用于绘制阴影
        RectF outerRect = new RectF(this.shadowRadius, this.shadowRadius, this.contentWidth - this.shadowRadius,
                this.contentHeight - this.shadowRadius);

        // The rectangle is inset by shadowRadius on every side, which leaves room for the blur
        // inside the bitmap.
        shadowCanvas.drawRoundRect(outerRect, this.cornerRadius, this.cornerRadius, this.paint);
        // Placing the bitmap at the padding offset lines it up with the content area computed
        // above.
        canvas.drawBitmap(shadowBitmap, this.getPaddingLeft(), this.getPaddingTop(), this.paint);
    }
}
