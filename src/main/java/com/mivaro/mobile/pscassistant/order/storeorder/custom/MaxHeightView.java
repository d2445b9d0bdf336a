/*
 * FrameLayout whose height is capped at a limit fixed once in the constructor, from an optional
 * fraction of the screen height and an optional dimension. readAttributes must run before
 * computeMaxHeight so that the XML values are used; onMeasure then lowers the parent's height spec
 * to that limit. The screen height is read only at construction, so a later change in display
 * height does not move the limit.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Description: 可以控制最大高度及高度百分比控制类
 */

public class MaxHeightView extends FrameLayout {

    /**
     * Multiplier of the screen height, so 0.5 means half; a value of 0 or below means unset.
     */
    private float heightRatio = 0;// 占屏幕高度的百分比

    private float heightDimen = 0;// 最大高度

    private float maxHeight = 0; //最大高度

    public MaxHeightView(Context context) {
        super(context);

        // There are no attributes here, so the limit is 60% of the screen height.
        computeMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);

        computeMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);

        computeMaxHeight();
    }

    /**
     * 获得屏幕的高度
     *
     * @param context
     * @return
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    // 计算最大高度
    private void computeMaxHeight() {
        if (heightDimen <= 0 && heightRatio <= 0) {// 都无效时默认屏幕高度的百分之60
            // Example: with a screen height of 1920 and neither attribute set, the limit is 1152.
            maxHeight = getScreenHeight(getContext()) * 0.6f;
        } else if (heightDimen <= 0 && heightRatio > 0) {// 按比例
            maxHeight = getScreenHeight(getContext()) * heightRatio;
        } else if (heightDimen > 0 && heightRatio <= 0) {// 直接赋值
            maxHeight = heightDimen;
        } else {
            // When both are set, the smaller wins: ratio 0.5, dimension 800 px and screen height
            // 1920 give min(800, 960) = 800.
            maxHeight = Math.min(heightDimen,heightRatio* getScreenHeight(getContext()));
        }
    }

    // 读取属性值
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.pos_order_MaxHeightView);
        int attrCount = typedArray.getIndexCount();
        // getIndexCount covers only the attributes actually given, so absent ones keep their 0
        // defaults.
        for (int i = 0; i < attrCount; i++) {
            int attrId = typedArray.getIndex(i);
            if (attrId == R.styleable.pos_order_MaxHeightView_pos_order_mhv_HeightRatio) {
                heightRatio = typedArray.getFloat(attrId, 0);
            } else if (attrId == R.styleable.pos_order_MaxHeightView_pos_order_mhv_HeightDimen) {
                // getDimension returns pixels as a float, so heightDimen can be compared directly
                // with the pixel screen height.
                heightDimen = typedArray.getDimension(attrId, 0);
            }
        }
        typedArray.recycle();
    }

    /*
    * 重新设置 高度
    * */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's mode is kept and only the size is lowered to maxHeight, truncated to int;
        // UNSPECIFIED is turned into AT_MOST maxHeight.
        // Example: EXACTLY 2000 with maxHeight 1152 becomes EXACTLY 1152.
        int specModel = MeasureSpec.getMode(heightMeasureSpec);
        int newHeightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) {// 精确值
            if (newHeightMeasureSpec > maxHeight)
                newHeightMeasureSpec = (int) maxHeight;
        }
        if (specModel == MeasureSpec.UNSPECIFIED) {
            newHeightMeasureSpec = (int) maxHeight;
            specModel = MeasureSpec.AT_MOST;
        }
        // This branch is also reached from the converted UNSPECIFIED case, whose size already
        // equals the truncated limit, so it is left unchanged there.
        if (specModel == MeasureSpec.AT_MOST) {
            if (newHeightMeasureSpec > maxHeight)
                newHeightMeasureSpec = (int) maxHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightMeasureSpec,
                specModel);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
