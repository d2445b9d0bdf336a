/*
 * Image view whose measured height always equals its measured width, so it always lays out square.
 */
package com.mivaro.mobile.lsy.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度未知，高度等于宽度
 */
public class RectImageView extends ImageView {

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With EXACTLY or AT_MOST the spec size is used directly, so AT_MOST 300 gives 300x300
     * whatever the image is.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度测量规范不变
        // 高度直接设置为宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED size gives no bound, so the image measures itself first; an intrinsic
        // width of 120 gives 120x120.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            width = getMeasuredWidth();
        }
        setMeasuredDimension(width, width);
    }
}
