/*
 * Lays out tab views in a row and paints a selection indicator, optional top and bottom border
 * strips and vertical dividers around them. The constructor reads every style from the
 * stl_SmartTabLayout attributes once into final fields. After that, only the selected position,
 * swipe offset, colorizer and interpolator change, through package-private setters that each call
 * invalidate. drawIndicator moves the indicator's edges, thickness and color from the selected tab
 * toward the next one as the offset grows. Painting happens in onDraw, under the tabs, or in
 * dispatchDraw, over them, depending on the drawDecorationAfterTab attribute.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.smarttablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 绘制指示器、边框和分隔线的标签容器
 */
class SmartTabIndicatorView extends LinearLayout {
    /**
     * Resting indicator thickness in pixels; it also fixes the vertical midpoint for top and
     * bottom gravity, so a thinner interpolated line stays centred on the same line.
     */
    private final int indicatorThickness;
    /**
     * MATCH_PARENT spans the whole tab, any other positive value is a fixed width centred in the
     * tab, and 0 turns the indicator off.
     */
    private final int indicatorWidth;
    /**
     * 1 places the indicator at the top, 2 in the vertical centre, and any other value at the
     * bottom.
     */
    private final int indicatorGravity;

    private final Paint indicatorPaint;
    private final Paint borderPaint;
    private final Paint dividerPaint;
    /**
     * Fraction of the view height the dividers cover, clamped to [0, 1] when drawing.
     */
    private final float dividerHeightRatio;
    private final int dividerThickness;
    private final float cornerRadius;

    private final int bottomBorderThickness;
    private final int bottomBorderColor;
    private final int topBorderThickness;
    private final int topBorderColor;

    private final boolean drawAfterChildren;
    private final boolean drawBordersBeforeIndicator;
    private final boolean useMargins;
    /**
     * Only stored here and reported through isInverted.
     */
    private final boolean inverted;
    /**
     * Fallback colorizer used whenever no custom TabColorizer is set.
     */
    private final ColorArrayColorizer defaultColorizer;
    /**
     * Reused on every frame so drawing allocates no new rectangle.
     */
    private final RectF indicatorRect = new RectF();

    /**
     * The indicator starts from selectedPosition and moves toward selectedPosition + 1 by
     * positionOffset, a fraction from 0 to 1.
     */
    private int selectedPosition;
    /**
     * Records the last position reached with a zero offset.
     */
    private int scrollPosition;
    private float positionOffset;
    //设置指示器的插值器
    private SmartTabIndicationInterpolator indicationInterpolator;
    private SmartTabLayout.TabColorizer tabColorizer;

    /**
     * super(context) is called without attrs, so attrs are read only through the styled attributes
     * below; setWillNotDraw(false) is required because a ViewGroup otherwise skips onDraw.
     */
    SmartTabIndicatorView(final Context context, final AttributeSet attrs) {
        super(context);
        setWillNotDraw(false);
        //密度
        final float density = getResources().getDisplayMetrics().density;
        final TypedValue outValue = new TypedValue();
        // The theme foreground color is the base for the default border and divider colors, which
        // keep its RGB at low alpha.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;

        // 0x26 is 38 of 255, roughly 15% opacity.
        final int defaultBottomBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);
        final int defaultSelectedIndicatorColor = 0xFF33B5E5;
        // Defaults are in dp, scaled by density; for example, at density 2 the 8dp indicator
        // becomes 16 pixels.
        final int defaultIndicatorThickness = (int) (8 * density);
        final float defaultCornerRadius = 0f * density;

        final int defaultBottomBorderThickness = (int) (2 * density);

        final int defaultDividerColor = withAlpha(themeForegroundColor, (byte) 0x20);
        final float defaultDividerHeight = 1;
        final int defaultDividerThickness = (int) (defaultDividerHeight * density);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout);

        final boolean inverted = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_IsDivison, false);
        final boolean useMargins = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_useMargins, false);
        final boolean drawBordersBeforeIndicator = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_drawBordersBeforeIndicator, false);
        final int indicationMode = a.getInt(R.styleable.stl_SmartTabLayout_stl_indication_mode, 0);
        final int indicationGravity = a.getInt(R.styleable.stl_SmartTabLayout_stl_indication_gravity, 0);

        final int defaultIndicatorColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_indicator_color, defaultSelectedIndicatorColor);
        final int indicatorColorsId = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_indicator_colors, -1);

        final int selectedIndicatorThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicator_thickness,
                defaultIndicatorThickness);
        // getLayoutDimension also accepts the match_parent and wrap_content keywords; MATCH_PARENT
        // is the default.
        final int selectedIndicatorWidth = a.getLayoutDimension(R.styleable.stl_SmartTabLayout_stl_indicator_width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final float indicatorCornerRadius = a.getDimension(R.styleable.stl_SmartTabLayout_stl_indicator_corner_radius,
                defaultCornerRadius);
        final int defaultTopBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);
        final int topBorderThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_top_border_thickness, 0);
        final int topBorderColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_top_border_color, defaultTopBorderColor);

        final int bottomBorderColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_bottom_border_color,
                defaultBottomBorderColor);
        final int bottomBorderThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_bottom_border_thickness,
                defaultBottomBorderThickness);

        final int defaultDividerThicknessPixels = defaultDividerThickness;
        final int defaultDividerColorValue = defaultDividerColor;

        final int dividerColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_divider_color, defaultDividerColorValue);
        final int dividerColorsId = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_divider_colors, -1);

        // Fixed at 0.5, so dividers always cover the middle half of the height, whatever the
        // attributes say.
        final float dividerHeight = 0.5f;
        final int dividerThickness = a
                .getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_divider_thickness, defaultDividerThicknessPixels);

        final boolean drawDecorationAfterTab = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_drawDecorationAfterTab, false);
        // Every attribute is read into a local before recycle, because the TypedArray must not be
        // used afterwards.
        a.recycle();

        // A resource id of -1 means the color-array attribute is absent; a one-element array then
        // holds the single color.
        final int[] indicatorColors = indicatorColorsId == -1 ? new int[]{defaultIndicatorColor} :
                getResources().getIntArray(indicatorColorsId);
        final int[] dividerColors = dividerColorsId == -1 ? new int[]{dividerColor} : getResources().getIntArray(dividerColorsId);

        defaultColorizer = new ColorArrayColorizer();
        defaultColorizer.setIndicatorColors(indicatorColors);
        defaultColorizer.setDividerColors(dividerColors);

        this.topBorderThickness = topBorderThickness;
        this.topBorderColor = topBorderColor;

        this.bottomBorderThickness = bottomBorderThickness;
        this.bottomBorderColor = bottomBorderColor;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.inverted = inverted;
        this.useMargins = useMargins;
        this.drawBordersBeforeIndicator = drawBordersBeforeIndicator;

        this.indicatorThickness = selectedIndicatorThickness;
        this.indicatorWidth = selectedIndicatorWidth;
        this.indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cornerRadius = indicatorCornerRadius;
        this.indicatorGravity = indicationGravity;
        this.dividerHeightRatio = dividerHeight;
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setStrokeWidth(dividerThickness);
        this.dividerThickness = dividerThickness;
        this.drawAfterChildren = drawDecorationAfterTab;

        // The indication mode attribute selects how the two edges and the thickness move during a
        // swipe.
        indicationInterpolator = SmartTabIndicationInterpolator.of(indicationMode);
    }

    /**
     * Mixes each RGB channel with weight ratio on color1 and drops alpha, so the result is opaque.
     * For example, red and blue at ratio 0.25 give r = 63.75 → 63 and b = 191.25 → 191. Channels
     * are truncated, not rounded.
     */
    private static int blendColors(final int color1, final int color2, final float ratio) {
        final float inverseRatio = 1f - ratio;
        final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Draws the tab indicator, top and bottom border lines and tab dividers.
     *
     * @param canvas The canvas on which the elements are drawn.
     */
    private void drawIndicator(final Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final int width = getWidth();

        final SmartTabLayout.TabColorizer tabColorizer = getTabColorizer();
        // RTL layout swaps which edge counts as left, both here and in the interpolation below.
        final boolean rtl = TabViewHelper.isLayoutRtl(this);

        // The order of borders and indicator decides which one paints over the other where they
        // overlap.
        if (drawBordersBeforeIndicator) {
            drawTopBorder(canvas, 0, width);
            drawBottomBorder(canvas, 0, width, height);
        }

        // With no tabs there is no indicator, but borders and dividers are still drawn.
        if (childCount > 0) {
            final View selectedTab = getChildAt(selectedPosition);
            int left = TabViewHelper.getStart(selectedTab, useMargins);
            int right = TabViewHelper.getEnd(selectedTab, useMargins);

            int color = tabColorizer.getIndicatorColor(selectedPosition);
            float thickness = indicatorThickness;

            if (rtl) {
                // Swap, invert
                final int t = left;
                left = right;
                right = t;
            }

            // Interpolates only while swiping forward and when a next tab exists, so on the last
            // tab the indicator stays put.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                final int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The arguments are passed in next-then-current order, so at offset 0.25 the
                    // color is 25% the next tab's color.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Each edge gets its own progress fraction from the interpolator. For example,
                // leftEdge 0.5 with left 0 and nextTabLeft 200 gives left = 100.
                final float leftEdge = indicationInterpolator.getLeftEdge(positionOffset);
                final float rightEdge = indicationInterpolator.getRightEdge(positionOffset);
                final float thicknessOffset = indicationInterpolator.getThickness(positionOffset);

                // Draw the selection partway between the tabs
                final View nextTab = getChildAt(selectedPosition + 1);
                final int nextTabLeft = TabViewHelper.getStart(nextTab, useMargins);
                final int nextTabRight = TabViewHelper.getEnd(nextTab, useMargins);

                if (rtl) {
                    left = (int) (rightEdge * nextTabRight + (1.0f - rightEdge) * left);
                    right = (int) (leftEdge * nextTabLeft + (1.0f - leftEdge) * right);
                } else {
                    left = (int) (leftEdge * nextTabLeft + (1.0f - leftEdge) * left);
                    right = (int) (rightEdge * nextTabRight + (1.0f - rightEdge) * right);
                }

                // The interpolator's thickness factor scales the resting thickness, letting some
                // modes shrink or grow the line during a swipe.
                thickness *= thicknessOffset;
            }

            drawIndicatorRect(canvas, left, right, height, thickness, color);
        }

        if (!drawBordersBeforeIndicator) {
            drawTopBorder(canvas, 0, width);
            drawBottomBorder(canvas, 0, getWidth(), height);
        }

        // Dividers are drawn last, on top of the indicator and borders.
        drawDividers(canvas, height, childCount);
    }

    /**
     * Draws nothing when the configured thickness or width is 0. For example, with height 48 and
     * indicatorThickness 8 at the bottom, the midPoint is 44, and a swipe thickness of 4 spans 42
     * to 46.
     */
    private void drawIndicatorRect(final Canvas canvas, final int left, final int right, final int height,
                                   final float thickness, final int color) {
        if (indicatorThickness > 0 && indicatorWidth != 0) {
            final float midPoint;
            switch (indicatorGravity) {
                // 中间
                case 2:
                    midPoint = height / 2F;
                    break;
                // 顶部
                case 1:
                    midPoint = indicatorThickness / 2F;
                    break;
                // 底部
                default:
                    midPoint = height - indicatorThickness / 2F;
                    break;
            }
            final float lineTop = midPoint - (thickness / 2F);
            final float lineBottom = midPoint + (thickness / 2F);

            indicatorPaint.setColor(color);
            if (indicatorWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                indicatorRect.set(left, lineTop, right, lineBottom);
            } else {
                // Centres a fixed-width indicator in the span. For example, a 200-pixel tab with
                // width 40 gives a margin of 80, so the indicator runs from left + 80 to left +
                // 120.
                final float margin = (Math.abs(left - right) - indicatorWidth) / 2f;
                indicatorRect.set(left + margin, lineTop, right - margin, lineBottom);
            }
            if (cornerRadius > 0) {
                canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint);
            } else {
                canvas.drawRect(indicatorRect, indicatorPaint);
            }
        }
    }

    /**
     * Fills a strip from the top edge down by topBorderThickness; a thickness of 0 or less draws
     * nothing.
     */
    private void drawTopBorder(final Canvas canvas, final int left, final int right) {
        if (topBorderThickness <= 0) {
            return;
        }
        borderPaint.setColor(topBorderColor);
        canvas.drawRect(left, 0, right, topBorderThickness, borderPaint);
    }

    /**
     * For example, height 48 and ratio 0.5 give availableHeight 24, sy 12 and ey 36. Only
     * childCount - 1 lines are drawn, one between each pair of tabs, so a single tab gets none.
     */
    private void drawDividers(final Canvas canvas, final int height, final int childCount) {
        if (dividerThickness <= 0) {
            return;
        }

        final float faded = Math.max(0, dividerHeightRatio);
        final int availableHeight = (int) ((Math.min(faded, 1f)) * height);
        final int sy = (height - availableHeight) / 2;
        final int ey = sy + availableHeight;

        final SmartTabLayout.TabColorizer tabColorizer = getTabColorizer();
        final boolean rtl = TabViewHelper.isLayoutRtl(this);

        // Vertical separators between the titles
        for (int i = 0; i < childCount - 1; i++) {
            final View child = getChildAt(i);
            final int end = TabViewHelper.getChildEnd(child);
            final int offset = TabViewHelper.getMarginEnd(child);
            // The line sits past each child's end edge by its end margin, which means subtracting
            // in RTL.
            final int x = rtl ? end - offset : end + offset;
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(x, sy, x, ey, dividerPaint);
        }
    }

    /**
     * Fills a strip of bottomBorderThickness pixels up from the bottom edge; a thickness of 0 or
     * less draws nothing.
     */
    private void drawBottomBorder(final Canvas canvas, final int left, final int right, final int height) {
        if (bottomBorderThickness <= 0) {
            return;
        }
        borderPaint.setColor(bottomBorderColor);
        canvas.drawRect(left, height - bottomBorderThickness, right, height, borderPaint);
    }

    /**
     * Keeps the RGB channels and replaces the alpha with the given value.
     */
    private static int withAlpha(final int color, final byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Children are drawn first, so decorations drawn here appear on top of the tab views.
     */
    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawAfterChildren) {
            drawIndicator(canvas);
        }
    }

    SmartTabLayout.TabColorizer getTabColorizer() {
        return tabColorizer != null ? tabColorizer : defaultColorizer;
    }

    boolean isInverted() {
        return inverted;
    }

    /**
     * Every swipe callback passes the new position and offset here, and the view redraws from
     * them.
     */
    void setScrollPosition(final int position, final float positionOffset) {
        selectedPosition = position;
        this.positionOffset = positionOffset;

        if (positionOffset == 0.0f && scrollPosition != position) {
            scrollPosition = position;
        }
        invalidate();
    }

    void setTabColorizer(final SmartTabLayout.TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    /**
     * Replacing the colors drops any custom colorizer, so the default colorizer's arrays take
     * effect.
     */
    void setDividerColors(final int... colors) {
        tabColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    /**
     * Sets the {@link SmartTabIndicationInterpolator} for this view.
     */
    void setIndicationInterpolator(SmartTabIndicationInterpolator interpolator) {
        indicationInterpolator = interpolator;
        invalidate();
    }

    void setIndicatorColors(final int... colors) {
        tabColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    /**
     * Cycles through its arrays by position modulo length. For example, with 3 colors, position 4
     * uses index 1.
     */
    private static class ColorArrayColorizer implements SmartTabLayout.TabColorizer {

        private int[] dividerColors;
        private int[] indicatorColors;

        void setDividerColors(final int... colors) {
            dividerColors = colors;
        }

        void setIndicatorColors(final int... colors) {
            indicatorColors = colors;
        }

        @Override
        public final int getDividerColor(final int position) {
            return dividerColors[position % dividerColors.length];
        }

        @Override
        public final int getIndicatorColor(final int position) {
            return indicatorColors[position % indicatorColors.length];
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!drawAfterChildren) {
            drawIndicator(canvas);
        }
    }
}
