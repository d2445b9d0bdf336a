package com.mivaro.mobile.paysdk.kernel.view.loading.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.view.loading.indicator.BallAlphaIndicator;

/**
 * 加载动画视图：绘制设置的指示器，随视图显示开始、离开窗口停止
 */
public class LoadingIndicatorView extends View {

    private BallAlphaIndicator indicator;
    private final Rect bounds = new Rect();

    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(BallAlphaIndicator indicator) {
        if (this.indicator != null) {
            this.indicator.stop();
        }
        this.indicator = indicator;
        if (isAttachedToWindow()) {
            indicator.start(this);
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indicator != null) {
            indicator.start(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            indicator.draw(canvas, bounds);
        }
    }
}
