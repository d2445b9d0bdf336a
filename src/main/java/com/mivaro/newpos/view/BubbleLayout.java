/*
 * Draws a rounded bubble with a triangular arrow behind its children, with an optional blurred
 * shadow and an outline, and stacks the children top to bottom inside it. The constructor reads
 * the XML attributes and then calls init, which works out the bubble margins (room for the arrow,
 * the shadow and half the stroke) and adds them to the padding. Because of that padding, measuring
 * and layout keep every child inside the bubble. onSizeChanged then fixes the arrow's x position,
 * and dispatchDraw rebuilds the outline on each draw before the children are drawn over it.
 * setArrowHeight recomputes the margins and swaps them in the padding.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.newpos.R;

public class BubbleLayout extends ViewGroup {
    /**
     * These values match the integer read from the BubbleArrowDirection attribute in initAttrs.
     */
    private static final int DIRECTION_START = 0;
    private static final int DIRECTION_TOP = 1;
    private static final int DIRECTION_END = 2;
    private static final int DIRECTION_BOTTOM_START = 3;
    private static final int DIRECTION_BOTTOM_END = 4;
    /**
     * 默认箭头方向，左下
     */
    private int mArrowDirection = DIRECTION_BOTTOM_START;
    private static final int DEFAULT_ARROW_WIDTH = 20;
    private static final int DEFAULT_ARROW_HEIGHT = 20;
    private static final int DEFAULT_CORNER = 10;
    private static final int DEFAULT_SHADOW = 8;
    private static final int DEFAULT_STROKE_WIDTH = 0;
    //箭头尖端宽度,默认20
    private int mArrowWidth = DEFAULT_ARROW_WIDTH;
    //箭头尖端高度,默认20
    private int mArrowHeight = DEFAULT_ARROW_HEIGHT;
    //描边宽度
    private int mStrokeWidth = DEFAULT_STROKE_WIDTH;
    //圆角大小
    private int mCornerRadius = DEFAULT_CORNER;
    /**
     * Blur radius of the shadow. It is added to every bubble margin so the blur has room inside
     * the view, and when it is 0 the shadow pass in dispatchDraw is skipped.
     */
    private int mShadowRadius;
    private int mShadowColor;
    //阴影与X轴的偏移量,避免被截取，尽量大一些
    private int mShadowX = 0;
    //阴影与Y轴的偏移量,避免被截取，尽量大一些
    private int mShadowY = 0;
    /**
     * X coordinate where the arrow's base starts on the bubble edge. It is set in onSizeChanged
     * from mArrowStart and the side margins, and read by both path builders.
     */
    private int mPathStart;
    //箭头与bubble的起始位置
    private int mArrowStart;
    /**
     * Shared by every drawing pass. It is reset before the fill and before the stroke, so the
     * shadow layer and xfermode from the shadow pass do not reach the outline.
     */
    private Paint mPaint;
    //箭头填充色
    private int mBackgroundColor;
    //描边颜色
    private int mStrokeColor;
    /**
     * bubble 距为 view 边缘的 top值
     */
    private int mBubbleTop;
    /**
     * bubble 距为 view 边缘的 bottom值
     */
    private int mBubbleBottom;
    /**
     * bubble 距为 view 边缘的 left值
     */
    private int mBubbleLeft;
    /**
     * bubble 距为 view 边缘的 right值
     */
    private int mBubbleRight;

    private static final int TWO = 2;
    private static final int EVEN_FACTOR = 2;
    private static final int ANGLE_DOUBLE = 180;
    private static final int ANGLE = 90;
    private static final int ANGLE_TRIBBLE = 270;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    /**
     * Builds the outline for an arrow below the bubble. The bubble's bottom edge is at getHeight()
     * - mBubbleBottom, and the tip lies mArrowHeight lower, inside the bottom margin. For example,
     * with arrow 20, shadow 8, dy 0 and stroke 0, mBubbleBottom is 28, so the tip sits 8px above
     * the view bottom and leaves that room for the shadow. From the arrow the path runs right
     * along the bottom, up the right side, left along the top and down the left side. Each corner
     * uses a negative sweep, which keeps the arcs in that counter-clockwise order.
     */
    private void drawBottomPath(Path path) {
        path.moveTo(mPathStart, getHeight() - mBubbleBottom);
        path.lineTo(mPathStart + mArrowWidth * 1.f / EVEN_FACTOR, getHeight() - mBubbleBottom + mArrowHeight);
        path.lineTo(mPathStart + mArrowWidth, getHeight() - mBubbleBottom);
        path.lineTo(getWidth() - mBubbleRight - mCornerRadius, getHeight() - mBubbleBottom);
        RectF rectF = new RectF(getWidth() - mBubbleRight - mCornerRadius * 2, getHeight() - mBubbleBottom - mCornerRadius * 2, getWidth() - mBubbleRight, getHeight() - mBubbleBottom);
        path.arcTo(rectF, 90, -90);
        path.lineTo(getWidth() - mBubbleRight, mBubbleTop + mCornerRadius);
        rectF = new RectF(getWidth() - mBubbleRight - mCornerRadius * 2, mBubbleTop, getWidth() - mBubbleRight, mBubbleTop + mCornerRadius * 2);
        path.arcTo(rectF, 0, -90);
        path.lineTo(mBubbleLeft + mCornerRadius, mBubbleTop);
        rectF = new RectF(mBubbleLeft, mBubbleTop, mBubbleLeft + mCornerRadius * 2, mBubbleTop + mCornerRadius * 2);
        path.arcTo(rectF, ANGLE_TRIBBLE, -ANGLE);
        path.lineTo(mBubbleLeft, getHeight() - mBubbleBottom - mCornerRadius);
        rectF = new RectF(mBubbleLeft, getHeight() - mBubbleBottom - mCornerRadius * 2, mBubbleLeft + mCornerRadius * 2, getHeight() - mBubbleBottom);
        path.arcTo(rectF, ANGLE_DOUBLE, -ANGLE);
        path.close();
    }

    /**
     * Mirror of drawBottomPath. The tip points up to mBubbleTop - mArrowHeight, and the outline
     * runs clockwise with positive 90 degree sweeps, so each arc picks up where the previous
     * straight line ended.
     */
    private void drawTopPath(Path path) {
        path.moveTo(mPathStart, mBubbleTop);
        path.lineTo(mPathStart + mArrowWidth * 1.f / EVEN_FACTOR, mBubbleTop - mArrowHeight);
        path.lineTo(mPathStart + mArrowWidth, mBubbleTop);
        path.lineTo(getWidth() - mBubbleRight - mCornerRadius, mBubbleTop);
        RectF rectF = new RectF(getWidth() - mBubbleRight - mCornerRadius * 2, mBubbleTop, getWidth() - mBubbleRight, mBubbleTop + mCornerRadius * 2);
        path.arcTo(rectF, -90, ANGLE);
        path.lineTo(getWidth() - mBubbleRight, getHeight() - mBubbleBottom - mCornerRadius);
        rectF = new RectF(getWidth() - mBubbleRight - mCornerRadius * 2, getHeight() - mBubbleBottom - mCornerRadius * 2, getWidth() - mBubbleRight, getHeight() - mBubbleBottom);
        path.arcTo(rectF, 0, ANGLE);
        path.lineTo(mBubbleLeft + mCornerRadius, getHeight() - mBubbleBottom);
        rectF = new RectF(mBubbleLeft, getHeight() - mBubbleBottom - mCornerRadius * 2, mBubbleLeft + mCornerRadius * 2, getHeight() - mBubbleBottom);
        path.arcTo(rectF, ANGLE, ANGLE);
        path.lineTo(mBubbleLeft, mBubbleTop + mCornerRadius);
        rectF = new RectF(mBubbleLeft, mBubbleTop, mBubbleLeft + mCornerRadius * 2, mBubbleTop + mCornerRadius * 2);
        path.arcTo(rectF, ANGLE_DOUBLE, ANGLE);
        path.close();
    }



    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A fresh path is built on every draw, so changes to size, margins or direction show up at
        // the next invalidate.
        Path path = new Path();
        switch (mArrowDirection) {
            case DIRECTION_START:
            case DIRECTION_END:
                // 没做
                break;
            case DIRECTION_TOP:
                drawTopPath(path);
                break;
            case DIRECTION_BOTTOM_START:
            case DIRECTION_BOTTOM_END:
            default:
                drawBottomPath(path);
                break;
        }
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mBackgroundColor);
        canvas.drawPath(path, mPaint);
        //绘制阴影
        if (mShadowRadius > 0) {
            mPaint.setColor(mShadowColor);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            mPaint.setShadowLayer(mShadowRadius, mShadowX, mShadowY, mShadowColor);
            canvas.drawPath(path, mPaint);
        }
        if (mStrokeWidth > 0) {
            // The stroke is centred on the path, so half of its width falls outside the bubble.
            // The mStrokeWidth / 2 term in every margin makes room for that half.
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setStrokeWidth(mStrokeWidth);
            mPaint.setColor(mStrokeColor);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPaint);
        }
        // Called last so the children are drawn on top of the bubble.
        super.dispatchDraw(canvas);
    }

    private void init() {
        mPaint = new Paint();
        // A software layer is used so the paint's shadow layer is rendered when the path is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        //描边宽度取偶数
        if (mStrokeWidth % TWO == 1) {
            mStrokeWidth++;
        }
        initBubbleMargin();
        //设置绘制区域，使用盒模型，系统去绘制
        setPaddingRelative(mBubbleLeft + getPaddingStart(),
            mBubbleTop + getPaddingTop(),
            mBubbleRight + getPaddingEnd(),
            mBubbleBottom + getPaddingBottom());
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes the field defaults stay: no shadow radius, and zero for both colours.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
            mArrowDirection = typedArray.getInt(R.styleable.BubbleLayout_BubbleArrowDirection, DIRECTION_BOTTOM_START);
            mArrowWidth = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleArrowWidth, DEFAULT_ARROW_WIDTH);
            mArrowHeight = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleArrowHeight, DEFAULT_ARROW_HEIGHT);
            mShadowRadius = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleShadowRadius, DEFAULT_SHADOW);
            mShadowX = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleShadowDx, 0);
            mShadowY = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleShadowDy, 0);
            mShadowColor = typedArray.getColor(R.styleable.BubbleLayout_BubbleShadowColor, 0xffaaaaaa);
            mCornerRadius = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleCornerRadius, DEFAULT_CORNER);
            // mArrowStart is the distance from the bubble edge to the arrow's centre, and its
            // default is three corner radii.
            mArrowStart = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleArrowStart, mCornerRadius * 3);
            //默认填充色为白色
            mBackgroundColor = typedArray.getColor(R.styleable.BubbleLayout_BubbleBackgroundColor, 0xffffffff);
            //ViewGroup默认背景色透明
            super.setBackground(null);
            //默认控件无描边
            mStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_BubbleStrokeWidth, 0);
            //默认描边色为黑色
            mStrokeColor = typedArray.getColor(R.styleable.BubbleLayout_BubbleStrokeColor, 0xff000000);
            typedArray.recycle();
        }
    }

    /**
     * Works out how far the bubble outline sits from each view edge. The arrow height goes on its
     * own side, the shadow radius and half the stroke go on every side, and the shadow offset is
     * taken from the side it points away from and added to the side it points toward. For example,
     * radius 8 and dx 4 give left 4 and right 12. START and END leave the margins as they were.
     */
    private void initBubbleMargin() {
        switch (mArrowDirection) {
            case DIRECTION_START:
            case DIRECTION_END:
                break;
            case DIRECTION_TOP:
                mBubbleTop = mArrowHeight + mShadowRadius - mShadowY + mStrokeWidth / 2;
                mBubbleBottom = mShadowRadius + mShadowY + mStrokeWidth / 2;
                mBubbleLeft = mShadowRadius - mShadowX + mStrokeWidth / 2;
                mBubbleRight = mShadowRadius + mShadowX + mStrokeWidth / 2;
                break;
            case DIRECTION_BOTTOM_START:
            case DIRECTION_BOTTOM_END:
            default:
                mBubbleTop = mShadowRadius - mShadowY + mStrokeWidth / 2;
                mBubbleBottom = mArrowHeight + mShadowRadius + mShadowY + mStrokeWidth / 2;
                mBubbleLeft = mShadowRadius - mShadowX + mStrokeWidth / 2;
                mBubbleRight = mShadowRadius + mShadowX + mStrokeWidth / 2;
                break;
        }
        //若bubbleMargin小于0则取0
        mBubbleTop = mBubbleTop < 0 ? 0 : mBubbleTop;
        mBubbleBottom = mBubbleBottom < 0 ? 0 : mBubbleBottom;
        mBubbleLeft = mBubbleLeft < 0 ? 0 : mBubbleLeft;
        mBubbleRight = mBubbleRight < 0 ? 0 : mBubbleRight;
    }

    public int getShadowRadius() {
        return mShadowRadius;
    }

    public int getShadowX() {
        return mShadowX;
    }

    public int getShadowY() {
        return mShadowY;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places the children one under another from the top padding, each at its measured size.
        // The left edge comes from the start padding, and the l, t, r and b arguments and child
        // margins are not used.
        int top = getPaddingTop();
        int childCount = getChildCount();

        int right, bottom;

        for (int i = 0; i < childCount; i++) {
            //获取childView测量后的宽和高
            View childView = getChildAt(i);
            int height = childView.getMeasuredHeight();
            int width = childView.getMeasuredWidth();
            //以父布局起点边为起点按顺序放置childView
            right = getPaddingStart() + width;
            bottom = top + height;
            childView.layout(getPaddingStart(), top, right, bottom);
            top = bottom;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are passed to measureChild, which takes the padding (and so the
        // bubble margins) out of the room offered to each child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //父控件建议宽&高值
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //父控件建议宽&高模式
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        //childView测量后的实际宽高值
        int measureWidth = 0;
        int measureHeight = 0;
        int child_count = getChildCount();
        for (int i = 0; i < child_count; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int height = childView.getMeasuredHeight();
            int width = childView.getMeasuredWidth();

            // Heights add up because children are stacked, while the width is the widest child.
            // For example, children 40 and 60 high with top and bottom padding 8 and 28 give 136,
            // and AT_MOST 200 then yields min(136, 200) = 136.
            measureHeight += height;
            measureWidth = Math.max(width, measureWidth);
        }
        switch (wMode) {
            //当父控件建议宽值为确切值时取父控件建议宽值
            case MeasureSpec.EXACTLY:
                break;
            //当父控件建议宽值最大值时，若childView宽值大于父控件建议宽值则受父控件限制，取父控件具体值，若childView宽值小于等于则取childView宽值。
            case MeasureSpec.AT_MOST:
                widthSize = Math.min(measureWidth + getPaddingStart() + getPaddingEnd(), widthSize);
                break;
            default:
                //当父控件建议宽值不限定时取childView具体值
                widthSize = measureWidth + getPaddingStart() + getPaddingEnd();
                break;
        }

        switch (hMode) {
            //当父控件建议高值为确切值时取父控件建议高值
            case MeasureSpec.EXACTLY:
                break;
            //当父控件建议高值最大值时，若childView高值大于父控件建议高值则受父控件限制，取父控件具体值，若childView高值小于等于则取childView高值。
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(measureHeight + getPaddingTop() + getPaddingBottom(), heightSize);
                break;
            default:
                //当父控件建议高值不限定时取childView具体值
                heightSize = measureHeight + getPaddingTop() + getPaddingBottom();
                break;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 暂未添加左右方向
        if (mArrowDirection == DIRECTION_BOTTOM_END) {
            //从右向左画path
            mPathStart = getWidth() - mArrowStart - mArrowWidth / 2 - mBubbleRight;
        }else {
            //从左向右画path
            mPathStart = mArrowStart + mBubbleLeft - mArrowWidth / 2;
        }
    }

    public void setArrowHeight(int height) {
        // The old margins are kept so they can be subtracted from the padding before the new ones
        // are added, which leaves any XML padding as it was. For example, with the arrow at the
        // bottom, changing the height from 20 to 30 moves the bottom padding from 28+p to 38+p.
        int oldTop = mBubbleTop;
        int oldBottom = mBubbleBottom;
        int oldLeft = mBubbleLeft;
        int oldRight = mBubbleRight;
        mArrowHeight = height;
        initBubbleMargin();
        setPaddingRelative(getPaddingStart() - oldLeft + mBubbleLeft,
            getPaddingTop() - oldTop + mBubbleTop,
            getPaddingEnd() - oldRight + mBubbleRight,
            getPaddingBottom() - oldBottom + mBubbleBottom);
        requestLayout();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Changes the bubble's fill colour instead of the view background, which initAttrs clears.
        // invalidate leads to dispatchDraw repainting with the new colour.
        mBackgroundColor = color;
        invalidate();
    }
}
