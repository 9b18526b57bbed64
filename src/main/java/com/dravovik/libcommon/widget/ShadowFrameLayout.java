/*
 * Wraps one content view in a card drawn over a separate shadow view, and sizes all three so the
 * shadow appears only on chosen sides. Styled attributes set the side flags, colors and radii. The
 * constructor then adds the shadow at index 0, beneath the card, and moves every later child into
 * the card. Measuring runs in a fixed order: the card is measured, this view's provisional size is
 * derived from it, the card is measured again to fit, the final size is set, and the shadow bounds
 * are computed. onLayout then places both views at the rectangles computed while measuring.
 */
package com.dravovik.libcommon.widget;

import app.resources.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {

    /**
     * Side flags. Each hidden side makes the card and the shadow extend past this view's edge on
     * that side by shadowRadius plus cardCornerRadius.
     */
    public boolean showTop;
    public boolean showBottom;
    public boolean showLeft;
    public boolean showRight;

    public int shadowColor;
    public int shadowSolidColor = Color.TRANSPARENT;
    public float shadowRadius;
    public float cardCornerRadius;


    /**
     * Extra inner padding per side, set by computeShadowInsets. Each is 0 for a shown side, or the
     * truncated sum of shadowRadius and cardCornerRadius for a hidden side.
     */
    public int leftInset, topInset, rightInset, bottomInset;
    /**
     * Content spacing per side: this view's padding plus the content child's margins. It is
     * applied to the card as inner padding.
     */
    public int contentLeft, contentTop, contentRight, contentBottom;

    public ShadowView shadowView;
    public LQEmptyCardView cardView;

    /**
     * Child bounds in this view's coordinates. They are filled while measuring and applied in
     * onLayout, and left or top goes negative when that side is hidden.
     */
    public Rect cardRect = new Rect();
    public Rect shadowRect = new Rect();

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. Both child views must exist before the attributes are applied, and both
     * setup calls use the radii and colors just read.
     */
    public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The null check keeps a card that setBackground may already have created while the
        // superclass constructor ran.
        ensureCardView();

        ensureShadowView();

        this.readAttributes(attrs);

        this.setupShadowView();

        this.setupCardView();
    }

    public final void setupCardView() {
        // With the elevation at zero, the shadow view is the only source of shadow under the card.
        this.cardView.setElevation(0f);
        this.cardView.setRadius(this.cardCornerRadius);
        this.addView(this.cardView);
    }

    public final void setupShadowView() {
        this.shadowView.setShadowParams(this.shadowColor, this.shadowRadius, this.cardCornerRadius, this.shadowSolidColor);
        // Index 0 puts the shadow first in drawing order, so it is drawn under the card.
        this.addView(this.shadowView, 0);
    }

    public final void ensureCardView() {
        if (this.cardView == null) {
            this.cardView = new LQEmptyCardView(this.getContext());
        }
    }

    public final void ensureShadowView() {
        if (this.shadowView == null) {
            this.shadowView = new ShadowView(this.getContext());
        }
    }

    public final void readAttributes(AttributeSet attrs) {

        // With a null AttributeSet, as from the one-argument constructor, every getter below falls
        // back to its default: all sides shown and both radii 0.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs,
                StyleableIds.ShadowLayout);
        if (typedArray == null) {
            return;
        }

        try {
            this.showBottom = typedArray.getBoolean(StyleableIds.ShadowLayout_hl_bottomShow, true);
            this.showTop = typedArray.getBoolean(StyleableIds.ShadowLayout_hl_topShow, true);
            this.showLeft = typedArray.getBoolean(StyleableIds.ShadowLayout_hl_leftShow, true);
            this.showRight = typedArray.getBoolean(StyleableIds.ShadowLayout_hl_rightShow, true);

            this.shadowColor = typedArray.getColor(StyleableIds.ShadowLayout_hl_shadowColor, Color.parseColor("#4D000000"));
            this.shadowSolidColor = typedArray.getColor(StyleableIds.ShadowLayout_hl_shadowSolidColor, Color.TRANSPARENT);
            this.shadowRadius = typedArray.getDimension(StyleableIds.ShadowLayout_hl_shadowRadius, 0.0f);

            this.cardCornerRadius = typedArray.getDimension(StyleableIds.ShadowLayout_hl_cardCornerRadius, 0.0f);

        } finally {
            // Recycling in finally returns the array even if a getter throws.
            typedArray.recycle();
        }
    }

    /**
     * 子View会被添加到子容器FrameLayout中
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the two internal views go into this layout directly. Any other child replaces the
        // card's content, and a child that arrives while the card is still null is not added.
        if (child == this.shadowView || child == this.cardView) {
            super.addView(child, index, params);
        } else if (cardView != null) {
            this.attachContent(child, params);
        }
    }

    /**
     * Removing the card's children first leaves at most one content child, so setPadding can treat
     * child 0 as the content. Example: a leftMargin of 4 with paddingLeft 6 gives contentLeft 10.
     */
    public final void attachContent(View child, ViewGroup.LayoutParams params) {
        this.cardView.removeAllViews();

        // Only width and height carry over to the new FrameLayout params. The margins become inner
        // spacing instead of margins on the card.
        ViewGroup.LayoutParams cardParams = new LayoutParams(params.width, params.height);

        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams srcParams = (ViewGroup.MarginLayoutParams) params;
            this.contentLeft = srcParams.leftMargin + this.getPaddingLeft();
            this.contentTop = srcParams.topMargin + this.getPaddingTop();
            this.contentRight = srcParams.rightMargin + this.getPaddingRight();
            this.contentBottom = srcParams.bottomMargin + this.getPaddingBottom();
        } else {
            this.contentLeft = this.getPaddingLeft();
            this.contentTop = this.getPaddingTop();
            this.contentRight = this.getPaddingRight();
            this.contentBottom = this.getPaddingBottom();
        }

        // The side flags are read in the constructor, so the insets are known here before the
        // child is added.
        this.computeShadowInsets();

        this.cardView.addView(child, cardParams);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both rectangles come from the last measure pass, and the incoming bounds are not used.
        this.shadowView.layout(this.shadowRect.left, this.shadowRect.top, this.shadowRect.right, this.shadowRect.bottom);
        this.cardView.layout(this.cardRect.left, this.cardRect.top, this.cardRect.right, this.cardRect.bottom);
    }

    /**
     * Each step feeds the next: the first card measure drives resolveWrapContentSize, its size
     * drives measureCardView, the card size drives applyMeasuredSize, and that size drives
     * layoutShadowView.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // This inner padding leaves out the hidden-side insets and serves the provisional measure
        // only; measureCardView adds the insets before the final measure.
        this.cardView.setInnerPadding(this.contentLeft, this.contentTop, this.contentRight, this.contentBottom);

        // The card is measured with this view's own specs so that its natural size can drive
        // wrap_content.
        this.cardView.measure(widthMeasureSpec, heightMeasureSpec);

        this.resolveWrapContentSize(widthMeasureSpec, heightMeasureSpec);

        this.measureCardView(widthMeasureSpec, heightMeasureSpec);

        this.applyMeasuredSize();

        this.layoutShadowView();
    }

    @Override
    public void setBackground(Drawable background) {
        // Only a ColorDrawable is handled, and its color goes to the card. Nothing is passed to
        // the superclass, so this view keeps no background of its own and any other drawable has
        // no effect. The ensure calls are needed because the superclass constructor can reach this
        // method before the fields are set.
        if (background instanceof ColorDrawable) {
            this.ensureCardView();
            this.ensureShadowView();
            this.cardView.setCardBackgroundColor(((ColorDrawable) background).getColor());
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The card has params only once setupCardView has added it. Copying width and height keeps
        // the card's size mode matched to this view's.
        ViewGroup.LayoutParams layoutParams = this.cardView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = params.width;
            layoutParams.height = params.height;
            this.cardView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The padding is stored as content spacing and is not passed to the superclass, so
        // getPaddingLeft and the other getters keep their earlier values.
        this.contentLeft = left;
        this.contentTop = top;
        this.contentRight = right;
        this.contentBottom = bottom;

        // Child 0 is the content because attachContent leaves at most one child, and its margins
        // are added on top of the padding.
        int childCount = this.cardView.getChildCount();
        if (childCount > 0) {
            View child = this.cardView.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                this.contentLeft = left + marginLayoutParams.leftMargin;
                this.contentTop = top + marginLayoutParams.topMargin;
                this.contentRight = right + marginLayoutParams.rightMargin;
                this.contentBottom = bottom + marginLayoutParams.bottomMargin;
            }
        }
        // The new spacing reaches the card on the next onMeasure, through setInnerPadding.
        this.requestLayout();
    }

    // Sizes the card inside the shadow area; hidden sides push the card outward past the bounds.
    public final void measureCardView(int widthMeasureSpec, int heightMeasureSpec) {
        // On hidden sides the insets cancel the card's outward extension, which keeps the content
        // inside this view's visible bounds.
        this.cardView.setInnerPadding(this.contentLeft + this.leftInset, this.contentTop + this.topInset,
                this.contentRight + this.rightInset, this.contentBottom + this.bottomInset);

        // Reads the provisional size set by resolveWrapContentSize. Example with shadowRadius 10,
        // cardCornerRadius 8 and width 200: with both sides shown, cardWidth is 180 at left 10.
        // With left hidden and right shown, it is 200 + 18 - 10 = 208 at left -18, so the right
        // edge is 190.
        int shadowWidth = this.getMeasuredWidth();
        int shadowHeight = this.getMeasuredHeight();

        int cardWidth;
        int cardHeight;

        if (this.showLeft) {
            cardWidth = (int) (shadowWidth - this.shadowRadius);
            this.cardRect.left = (int) this.shadowRadius;
        } else {
            cardWidth = (int) (shadowWidth + (this.shadowRadius + this.cardCornerRadius));
            this.cardRect.left = (int) -(this.shadowRadius + this.cardCornerRadius);
        }

        if (this.showRight) {
            cardWidth = (int) (cardWidth - this.shadowRadius);
        } else {
            cardWidth = (int) (cardWidth + (this.shadowRadius + this.cardCornerRadius));
        }

        if (this.showTop) {
            cardHeight = (int) (shadowHeight - this.shadowRadius);
            this.cardRect.top = (int) this.shadowRadius;
        } else {
            cardHeight = (int) (shadowHeight + (this.shadowRadius + this.cardCornerRadius));
            this.cardRect.top = (int) -(this.shadowRadius + this.cardCornerRadius);
        }

        if (this.showBottom) {
            cardHeight = (int) (cardHeight - this.shadowRadius);
        } else {
            cardHeight = (int) (cardHeight + (this.shadowRadius + this.cardCornerRadius));
        }

        int wSpec = MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY);
        int hSpec = MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY);

        // An unspecified parent spec is passed through unchanged, so the card takes its natural
        // size instead of the computed one.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            wSpec = widthMeasureSpec;
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            hSpec = heightMeasureSpec;
        }

        this.cardView.measure(wSpec, hSpec);

        // The rectangle uses the card's actual measured size, which can differ from cardWidth when
        // a spec was passed through.
        this.cardRect.right = this.cardRect.left + this.cardView.getMeasuredWidth();
        this.cardRect.bottom = this.cardRect.top + this.cardView.getMeasuredHeight();
    }

    /**
     * Reverses measureCardView's per-side adjustments. When the card is measured exactly, the
     * final size equals the provisional one: 208 - 18 + 10 = 200 in the example above.
     */
    public final void applyMeasuredSize() {
        int cardWidth = this.cardView.getMeasuredWidth();
        int cardHeight = this.cardView.getMeasuredHeight();

        int width = cardWidth;

        int height = cardHeight;

        if (this.showLeft) {
            width = (int) (width + this.shadowRadius);
        } else {
            width = (int) (width - (this.shadowRadius + this.cardCornerRadius));
        }

        if (this.showRight) {
            width = (int) (width + this.shadowRadius);
        } else {
            width = (int) (width - (this.shadowRadius + this.cardCornerRadius));
        }

        if (this.showTop) {
            height = (int) (height + this.shadowRadius);
        } else {
            height = (int) (height - (this.shadowRadius + this.cardCornerRadius));
        }

        if (this.showBottom) {
            height = (int) (height + this.shadowRadius);
        } else {
            height = (int) (height - (this.shadowRadius + this.cardCornerRadius));
        }
        this.setMeasuredDimension(width, height);
    }

    /**
     * Sets a provisional size from the card's first measure. For an unspecified spec or a
     * wrap_content dimension, shadowRadius is added for each shown side; otherwise the card's size
     * is used as it is. Example: a card 150 wide with both sides shown and radius 10 gives 170,
     * which an at-most spec of 160 clamps to 160.
     */
    public final void resolveWrapContentSize(int widthMeasureSpec, int heightMeasureSpec) {
        int cardWidth = this.cardView.getMeasuredWidth();
        int cardHeight = this.cardView.getMeasuredHeight();

        int desiredWidth = cardWidth;
        int desiredHeight = cardHeight;

        // These hold spec sizes, not specs, and a size of 0 skips the clamp below.
        int wSpec = MeasureSpec.getSize(widthMeasureSpec);
        int hSpec = MeasureSpec.getSize(heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        // Null params skip the wrap_content branch, leaving the card's measured size.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

        if (wMode == MeasureSpec.UNSPECIFIED) {
            if (this.showLeft) {
                desiredWidth = (int) (desiredWidth + this.shadowRadius);
            }
            if (this.showRight) {
                desiredWidth = (int) (desiredWidth + this.shadowRadius);
            }
        } else if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (this.showLeft) {
                desiredWidth = (int) (desiredWidth + this.shadowRadius);
            }
            if (this.showRight) {
                desiredWidth = (int) (desiredWidth + this.shadowRadius);
            }
            if (wSpec != 0) {
                desiredWidth = Math.min(wSpec, desiredWidth);
            }
        }

        if (hMode == MeasureSpec.UNSPECIFIED) {
            if (this.showTop) {
                desiredHeight = (int) (desiredHeight + this.shadowRadius);
            }
            if (this.showBottom) {
                desiredHeight = (int) (desiredHeight + this.shadowRadius);
            }
        } else if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (this.showTop) {
                desiredHeight = (int) (desiredHeight + this.shadowRadius);
            }
            if (this.showBottom) {
                desiredHeight = (int) (desiredHeight + this.shadowRadius);
            }
            if (hSpec != 0) {
                desiredHeight = Math.min(hSpec, desiredHeight);
            }
        }

        this.setMeasuredDimension(desiredWidth, desiredHeight);
    }

    // Computes the shadow bounds and measures the shadow view to fill them.
    public final void layoutShadowView() {
        // Shown sides keep the shadow at this view's edge. Each hidden side adds shadowRadius plus
        // cardCornerRadius, and a hidden left or top side also shifts the origin negative. In the
        // left-hidden example the shadow spans -18 to 200, around the card's -18 to 190, leaving
        // 10 on the shown right side.
        int shadowWidth = this.getMeasuredWidth();
        int shadowHeight = this.getMeasuredHeight();

        if (!this.showLeft) {
            shadowWidth = (int) (shadowWidth + this.shadowRadius + this.cardCornerRadius);
            this.shadowRect.left = (int) -(this.shadowRadius + this.cardCornerRadius);
        } else {
            this.shadowRect.left = 0;
        }

        if (!this.showRight) {
            shadowWidth = (int) (shadowWidth + this.shadowRadius + this.cardCornerRadius);
        }

        this.shadowRect.right = this.shadowRect.left + shadowWidth;

        if (!this.showTop) {
            shadowHeight = (int) (shadowHeight + this.shadowRadius + this.cardCornerRadius);
            this.shadowRect.top = (int) -(this.shadowRadius + this.cardCornerRadius);
        } else {
            this.shadowRect.top = 0;
        }

        if (!this.showBottom) {
            shadowHeight = (int) (shadowHeight + this.shadowRadius + this.cardCornerRadius);
        }

        this.shadowRect.bottom = this.shadowRect.top + shadowHeight;

        // The shadow view is measured exactly to the rectangle that onLayout will give it.
        this.shadowView.measure(MeasureSpec.makeMeasureSpec(shadowWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(shadowHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Each hidden side's inset equals the distance the card extends past that edge, and each shown
     * side's inset is 0. Example: radius 10 and corner 8 give 18.
     */
    public final void computeShadowInsets() {
        if (!this.showTop) {
            this.topInset = (int) (this.shadowRadius + this.cardCornerRadius);
        } else {
            this.topInset = 0;
        }
        if (!this.showBottom) {
            this.bottomInset = (int) (this.shadowRadius + this.cardCornerRadius);
        } else {
            this.bottomInset = 0;
        }
        if (!this.showLeft) {
            this.leftInset = (int) (this.shadowRadius + this.cardCornerRadius);
        } else {
            this.leftInset = 0;
        }
        if (!this.showRight) {
            this.rightInset = (int) (this.shadowRadius + this.cardCornerRadius);
        } else {
            this.rightInset = 0;
        }
    }
}
