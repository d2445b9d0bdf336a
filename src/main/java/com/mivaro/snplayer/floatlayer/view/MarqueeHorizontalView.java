/*
 * Scrolls one line of text horizontally in an endless loop, using two identical FloatTextView
 * copies that leapfrog each other. The style setters run first, then initLayout builds the copies,
 * then setText fills them and initAnimator creates the animator. On each animation frame the
 * listener moves both offsets left by speed, and invalidate lets onDraw apply them with setX.
 * onMeasure records the view and text widths; onSizeChanged then starts the scroll when the text
 * is wider than the view and otherwise parks the copies at their start positions.
 */
package com.mivaro.snplayer.floatlayer.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;

public class MarqueeHorizontalView extends HorizontalScrollView {

    private String TAG = "MarqueeHorizontalView";

    /**
     * The two copies hold the same text; while one leaves on the left, the other follows it
     * spacing px behind.
     */
    private TextView firstText;
    private TextView secondText;
    private int viewWidth;   //View 宽度
    private int textWidth;   //滚动的内容的宽度

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /**
     * 水平跑马灯布局
     */
    public MarqueeHorizontalView(Context context) {
        this(context, null);
    }

    public MarqueeHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The copies' x positions in px. Only resetPosition and the update listener change them, and
     * onDraw applies them.
     */
    private int firstOffset = 0;
    private int secondOffset = 0;
    private ValueAnimator animator;

    private int spacing = 100;  //单位 px, 默认滚动的两个文本间隔
    private int speed = 1;  //单位 px, 每次动画刷新移动的距离
    private String textAlign; // 文本对齐方式: left right
    private String backgroundColor; // 外层背景色
    private String borderColor; // 边框色
    private String textColor; // 字体颜色
    private String fontSize; // 字号
    private int backgroundRadius; // 背景圆角
    private int borderWidth; // 边框宽度  (内缩 inset)


    public void setBackgroundRadius(int backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }


    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setmBackGroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 初始化控件内容
     */
    public void initLayout() {
        //添加 RelativeLayout
        RelativeLayout mRlayout = new RelativeLayout(getContext());
        // Must run after every style setter, because createTextView reads those fields when it
        // builds each copy. It must also run before setText and before the first measure, which
        // both use firstText.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRlayout.setLayoutParams(layoutParams);

        addView(mRlayout);

        //生成两个 TextView
        firstText = createTextView();
        secondText = createTextView();

        mRlayout.addView(firstText);
        mRlayout.addView(secondText);

    }

    /**
     * Builds one single-line FloatTextView from the current style fields; textColor must by now
     * hold a string that Color.parseColor accepts.
     */
    private TextView createTextView() {
        TextView textView = null;

        textView = new FloatTextView(getContext());
        ((FloatTextView) textView).setSingleLine();
        ((FloatTextView) textView).setBackgroundColor(backgroundColor);
        ((FloatTextView) textView).setBackgroundRadius(backgroundRadius);
        ((FloatTextView) textView).setBorderColor(borderColor);
        ((FloatTextView) textView).setBorderWidth(borderWidth);
        textView.setTextColor(Color.parseColor(textColor));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NumberParseUtil.parseInt(fontSize)); //设置文字显示大小

        // "right" aligns right; "left" or any other non-empty value aligns left and centers
        // vertically; a null or empty value gives plain LEFT with no vertical centering.
        if (!TextUtils.isEmpty(textAlign)) {
            if ("left".equals(textAlign)) {
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if ("right".equals(textAlign)) {
                textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        } else {
            textView.setGravity(Gravity.LEFT);
        }

        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // WRAP_CONTENT width lets the copy take the width of its text, which onMeasure reads back
        // as textWidth.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }


    /**
     * Example with textWidth 300, spacing 100 and speed 1: reset puts the copies at 0 and 400;
     * after 301 frames the first is at -301, wholly off screen, and jumps to 99 + 300 + 100 = 499,
     * keeping the 100 px gap behind the second.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            //更新偏移量
            firstOffset = firstOffset - speed; // speed 代表了 x 轴方向的移动的像素值，单位 px
            secondOffset = secondOffset - speed;

            if (firstOffset + textWidth < 0) { //递减至完全不可见时
                firstOffset = secondOffset + textWidth + spacing;
            }
            if (secondOffset + textWidth < 0) { //递减至完全不可见时
                secondOffset = firstOffset + textWidth + spacing;
            }
            invalidate(); //触发 onDraw 更新位置
        }
    };

    /**
     * 初始化动画
     */
    public void initAnimator() {
        // Must run before the view is sized or detached, because onSizeChanged and
        // onDetachedFromWindow reach animator through startScroll or stopScroll. The animated
        // value is never read; the animator only supplies per-frame callbacks, repeating without
        // end, so the content moves speed px per frame whatever the duration.
        final float startValue = 0;
        animator = ValueAnimator.ofFloat(startValue, textWidth);
        animator.addUpdateListener(updateListener);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * 设置文本与边框的距离
     */
    public void setTextPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /**
     * Requires initLayout first. Both copies get the same text so the loop reads as one continuous
     * strip.
     */
    public void setText(CharSequence text) {
        this.text = text;
        firstText.setText(text);
        secondText.setText(this.text);
    }

    private CharSequence text;  // 文本内容


    public void setTextColor(String color) {
        textColor = color;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    /**
     * 开启动画
     */
    public void startScroll() {
        //设置动画时间
        animator.setDuration(textWidth);
        // The duration, textWidth milliseconds, only sets the length of each repeat cycle.
        // Cancelling and resetting first means every start begins from offsets 0 and textWidth +
        // spacing.
        stopScroll();
        animator.start();
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        //如果是正在运行的，则停止
        animator.cancel();
        //重置位置
        resetPosition();
    }

    /**
     * 重置位置
     */
    private void resetPosition() {
        // Puts the first copy at the left edge and the second one gap to its right, moving
        // secondText at once rather than waiting for onDraw.
        firstOffset = 0;
        secondOffset = textWidth + spacing;  //滚动的内容view的 宽度 + 间隔
        Log.e(TAG, "\u521d\u59cb\u5316mGhostOffset= " + secondOffset);
        secondText.setX(secondOffset);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //停止动画
        stopScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstText != null && secondText != null) {
            //分别设置两个 TextView 的位置
            firstText.setX(firstOffset);
            secondText.setX(secondOffset);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e(TAG, "\u662f\u5426\u5f00\u59cb\u52a8\u753b= " + (textWidth > viewWidth));
        //需要在 onMeasure 后才执行
        if (textWidth > viewWidth) {  // 文本超出 View 宽度时滚动
            // Runs after onMeasure, so both widths are measured values; text exactly as wide as
            // the view does not scroll.
            startScroll();
        } else {
            stopScroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        // Only the first copy is measured; the second has the same text and style.
        textWidth = firstText.getMeasuredWidth();

        Log.e(TAG, "\u6d4b\u91cfText\u7684\u5bbd\u5ea6= " + textWidth + "  View\u7684\u5bbd\u5ea6= " + viewWidth);
    }

    //拦截所有触摸事件
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true without calling super consumes every touch, so HorizontalScrollView's own
        // drag scrolling never moves the content.
        return true;
    }

    public void setTextViewParams(ViewGroup.LayoutParams params) {
    }
}
