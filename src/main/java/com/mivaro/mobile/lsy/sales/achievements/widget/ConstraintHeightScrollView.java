/*
 * ScrollView that caps its own height, either at a fixed maxHeight from XML or at a fraction of
 * the screen height when maxHeightBias lies in (0, 1], which takes priority. The constructor reads
 * both attributes, and each measure pass turns the chosen cap into an AT_MOST spec when the cap
 * fits the offered size.
 */
package com.mivaro.mobile.lsy.sales.achievements.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.sales.R;

/**
 * 描述 具有最大高度限制的ScrollView
 */
public class ConstraintHeightScrollView extends ScrollView {

    /*声明最大高度*/
    private float maxHeight = 100;
    /*以屏幕高度作为基准的最大高度比*/
    private float maxHeightBias = -1;

    public ConstraintHeightScrollView(Context context) {
        this(context, null);
    }

    public ConstraintHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintHeightScrollView, 0, defStyleAttr);
        final int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.ConstraintHeightScrollView_maxHeight) {
                // If the dimension cannot be resolved, the value becomes -1, which turns the cap
                // off in onMeasure; without the attribute, the field keeps its default.
                maxHeight = a.getDimension(index, -1);
            }

            if (index == R.styleable.ConstraintHeightScrollView_maxHeightBias) {
                maxHeightBias = a.getFloat(index, -1);
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        float innerHeight = maxHeight;

        // Example: a bias of 0.5 on a 2000 px tall screen gives a 1000 px cap; a bias of 0, a
        // negative bias or a bias above 1 leaves maxHeight in use.
        if (maxHeightBias > 0 && maxHeightBias <= 1.0f) {
            innerHeight = maxHeightBias * BridgeFactory.getInstance().getServiceManager()
                    .getDeviceInfoService().getScreenHeight(BridgeFactory.getInstance().getApplicationContext());
        }

        // The cap applies only when it is above -1 and not larger than the offered size: an
        // offered size of 800 with a cap of 1000 keeps the parent's spec, and a cap of 600.7
        // becomes AT_MOST 600.
        if (innerHeight <= heightSize && innerHeight > -1) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Float.valueOf(innerHeight).intValue(), View.MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
