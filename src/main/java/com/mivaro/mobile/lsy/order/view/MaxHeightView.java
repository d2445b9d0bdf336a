/*
 * A FrameLayout whose measured height is capped at maxHeight. The cap comes from two optional XML
 * attributes: a ratio of screen height and an absolute dimension. Each constructor reads the
 * attributes, when given, and then calls computeMaxHeight once, so the cap stays fixed for the
 * life of the instance. onMeasure rewrites the incoming height spec against that cap before
 * handing it to FrameLayout.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivaro.mobile.lsy.order.R;

public class MaxHeightView extends FrameLayout {
    private float heightRatio = 0; // 最大高度占屏幕高度的比例
    private float heightDimen = 0; // 最大高度的绝对值
    private float maxHeight = 0;   // 以heightDimen为准，或者以 heightRatio为准，取其二者最小值，如果都为0，以0.6为heightRatio来计算

    /**
     * Returns the height in pixels of the default display, as reported by Display.getHeight.
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }

    /**
     * Worked values on a 2000 px screen: no attributes give 1200, ratio 0.5 alone gives 1000, and
     * a dimension of 800 alone gives 800. Ratio 0.5 with dimension 800 gives min(800, 1000) = 800.
     * A negative value counts as unset, because every test uses <= 0.
     */
    private void computeMaxHeight() {
        if (heightDimen <= 0f && heightRatio <= 0f) {
            maxHeight = getScreenHeight(getContext()) * 0.6f;
        } else if (heightDimen <= 0f && heightRatio > 0f) {
            maxHeight = heightRatio * getScreenHeight(getContext());
        } else if (heightDimen > 0f && heightRatio <= 0f) {
            maxHeight = heightDimen;
        } else {
            maxHeight = Math.min(heightDimen, heightRatio * getScreenHeight(getContext()));
        }
    }

    /**
     * Without attributes both inputs stay 0, so the cap is 60 percent of screen height.
     */
    public MaxHeightView(Context context) {
        super(context);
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
     * Only attributes present in the XML are iterated, so an absent one keeps its 0 default and
     * counts as unset. getDimension returns the dimension already converted to pixels.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_MaxHeightView);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.lsy_order_MaxHeightView_lsy_order_mhv_HeightRatio) {
                heightRatio = typedArray.getFloat(attr, 0f);
            } else if (attr == R.styleable.lsy_order_MaxHeightView_lsy_order_mhv_HeightDimen) {
                heightDimen = typedArray.getDimension(attr, 0f);
            }
        }
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All three modes get the same cap, and the mode itself is kept, except that UNSPECIFIED
        // becomes AT_MOST maxHeight. An EXACTLY request taller than maxHeight is therefore shrunk,
        // and the cap is truncated to whole pixels.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            if (!(height <= maxHeight)) {
                height = (int) maxHeight;
            }
        }
        // UNSPECIFIED is handled before the AT_MOST check, so after conversion that check finds
        // the height already equal to the cap. Example with a cap of 1200: AT_MOST 1500 becomes
        // AT_MOST 1200, and AT_MOST 900 stays 900.
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = (int) maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        if (mode == MeasureSpec.AT_MOST) {
            if (!(height <= maxHeight)) {
                height = (int) maxHeight;
            }
        }
        // The width spec passes through unchanged; only the rebuilt height spec reaches
        // FrameLayout.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
