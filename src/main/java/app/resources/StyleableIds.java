/*
 * Re-exports the ShadowLayout attribute array and its index constants from R under one class, so
 * widget code can read its attributes through these names.
 */
package app.resources;

import com.jz.qingsongjz.R;

/** The attribute sets of the app's own widgets and their indices, taken from the generated R. */
public final class StyleableIds {
  /**
   * A styleable array is passed to obtainStyledAttributes. Each index below picks one value out of
   * the resulting TypedArray and means something only against this array.
   */
  public static final int[] ShadowLayout = R.styleable.ShadowLayout;
  public static final int ShadowLayout_hl_bottomShow = R.styleable.ShadowLayout_hl_bottomShow;
  public static final int ShadowLayout_hl_cardCornerRadius = R.styleable.ShadowLayout_hl_cardCornerRadius;
  public static final int ShadowLayout_hl_leftShow = R.styleable.ShadowLayout_hl_leftShow;
  public static final int ShadowLayout_hl_rightShow = R.styleable.ShadowLayout_hl_rightShow;
  public static final int ShadowLayout_hl_shadowColor = R.styleable.ShadowLayout_hl_shadowColor;
  public static final int ShadowLayout_hl_shadowRadius = R.styleable.ShadowLayout_hl_shadowRadius;
  public static final int ShadowLayout_hl_shadowSolidColor = R.styleable.ShadowLayout_hl_shadowSolidColor;
  public static final int ShadowLayout_hl_topShow = R.styleable.ShadowLayout_hl_topShow;

  private StyleableIds() {}
}
