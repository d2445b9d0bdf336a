/*
 * Image view that derives one side from the other using a height-to-width ratio read from the
 * ratio1 attribute. The ratio applies only when exactly one side is measured exactly and the ratio
 * is nonzero; every other case falls back to normal image measuring.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivaro.mobile.home.R;

/**
 * 保留比例的imageview
 */

public class RatioImageView extends AppCompatImageView {
    private float ratio;
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // The default of 0 turns the ratio off, leaving measuring to the superclass.
        ratio = typedArray.getFloat(R.styleable.RatioImageView_ratio1,0);
        typedArray.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0){
            // Height is width times ratio, rounded to the nearest pixel: width 300 with ratio 0.5
            // gives 150.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)((widthSize * ratio) + 0.5f),MeasureSpec.EXACTLY);
            setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
        }else if(widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY & ratio != 0){
            // Width is height divided by ratio: height 200 with ratio 0.5 gives 400.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)((heightSize / ratio) + 0.5f),MeasureSpec.EXACTLY);
            setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    public void setRatio(float ratio){
        // Does not request a layout; the new ratio is used on the next measure pass.
        this.ratio = ratio;
    }
}
