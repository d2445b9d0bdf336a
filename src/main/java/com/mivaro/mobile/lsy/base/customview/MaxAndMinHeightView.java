/*
 * FrameLayout whose height is capped at a limit worked out once, at construction, from optional
 * XML attributes and the screen height, and optionally given a floor that is a fraction of the
 * screen height. The constructors read attributes through initAttrs, and then init turns the
 * ratios and the dimension into mMaxHeight and mMinHeight. onMeasure measures each child and sums
 * their heights. It then clamps the incoming height spec to mMaxHeight, and forces an exact
 * minimum when the children's total falls below that floor.
 */
package com.mivaro.mobile.lsy.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivaro.mobile.lsy.base.R;

/**
 * 自定义高度的FrameLayout 1. 没有指定高度时，高度按照比例显示，为屏幕高度的0.6 2.高度指定为大于0时，则按照指定高度来显示 3.高度指定为0~1之间时，按照屏幕高度的比例显示
 * 4.高度指定为0~1之间时和指定固定高度dimension时，采用较小的高度来显示
 */
public class MaxAndMinHeightView extends FrameLayout {

    /**
     * 按照屏幕高度的比例显示，值为0-1之间
     */
    private float mMaxRatio = DEFAULT_MAX_RATIO;
    /**
     * 最大高度，按照指定的像素值
     */
    private float mMaxDimen = DEFAULT_MAX_DIMEN;
    //高度最后结果
    private float mMaxHeight = 0;

    //最小高度
    private float mMinRatio = 0;
    /**
     * Pixel floor derived from mMinRatio in init. It stays 0 when no positive ratio is given, so
     * the floor branch in onMeasure never fires, because measured heights are never negative.
     */
    private float mMinHeight = 0;


    /**
     * 没有指定属性时候的默认比例
     */
    private static final float DEFAULT_MAX_RATIO_WITHOUT_ARGU = 0.6f;

    /**
     * 默认的屏幕高度显示比例
     */
    private static final float DEFAULT_MAX_RATIO = 0.0f;
    /**
     * 默认的最大高度指定值
     */
    private static final float DEFAULT_MAX_DIMEN = 0.0f;
    /**
     * 当前屏幕的高度
     */
    private int getScreenHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }


    public MaxAndMinHeightView(Context context) {
        super(context);
        // With no attributes every field keeps its default, so init falls back to 0.6 of the
        // screen height and sets no minimum.
        init(); // 初始化
    }

    public MaxAndMinHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, because init derives both heights from the fields
        // that initAttrs fills.
        initAttrs(context, attrs);
        init();
    }

    public MaxAndMinHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_base_MaxAndMinHeightView);
        // Only the attributes actually present are visited, so fields for absent ones keep their
        // initial values. A ratio above 1 is not clamped, so 1.5 gives a cap of 1.5 screen
        // heights.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.lsy_base_MaxAndMinHeightView_lsy_base_mhv_HeightRatio) {
                //以比例为单位，未指定则取默认值
                mMaxRatio = typedArray.getFloat(attr, DEFAULT_MAX_RATIO);
            } else if (attr == R.styleable.lsy_base_MaxAndMinHeightView_lsy_base_mhv_HeightDimen) {
                //以像素为单位
                mMaxDimen = typedArray.getDimension(attr, DEFAULT_MAX_DIMEN);
            } else if (attr == R.styleable.lsy_base_MaxAndMinHeightView_lsy_base_mhv_minHeightRatio) {
                //最小的高度
                mMinRatio = typedArray.getFloat(attr, 0);
            }
        }
        // 用完这个TypedArray就释放它
        typedArray.recycle();

    }

    /**
     * 初始化最大高度，并判断属性中指定的参数
     */
    private void init() {

        // Worked example on a 2000px screen. Dimen 900 with ratio 0.5 gives min(900, 1000) = 900.
        // Ratio 0.5 alone gives 1000. Dimen 900 alone gives 900. Neither positive gives 2000 × 0.6
        // = 1200. Zero or negative values count as absent.
        if (mMaxDimen > 0 || mMaxRatio > 0) {
            //两者的指定任意一个数都大于0的情况，所以存在多种可能
            if (mMaxDimen > 0 && mMaxRatio <= 0) {
                //操作属性值中的mMaxDimen大于0
                mMaxHeight = mMaxDimen;
            } else if (mMaxDimen <= 0 && mMaxRatio > 0) {
                //操作属性值中的mMaxRatio大于0
                mMaxHeight = getScreenHeight(getContext()) * mMaxRatio;
            } else {
                //两者都大于0的情况
                mMaxHeight = Math.min(mMaxDimen, getScreenHeight(getContext()) * mMaxRatio);
            }
        } else {
            //两者都不大于0的情况，只有默认值
            mMaxHeight = getScreenHeight(getContext()) * DEFAULT_MAX_RATIO_WITHOUT_ARGU;
        }
        // For example, a minimum ratio of 0.2 on a 2000px screen gives a 400px floor.
        if (mMinRatio > 0) {
            mMinHeight = getScreenHeight(getContext()) * mMinRatio;
        }
    }



    /**
     * Children are measured with the incoming spec and their heights are summed. The height is
     * then capped at mMaxHeight, keeping the original mode except UNSPECIFIED, which becomes
     * AT_MOST.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float childSize = 0;
        // Each child is measured against the parent's own spec, with no adjustment for padding.
        // The summed heights are used only to decide whether the minimum floor applies.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            childSize += view.getMeasuredHeight();
        }

        // All three modes apply the same cap. UNSPECIFIED is turned into AT_MOST at the cap, and
        // AT_MOST still lets content wrap below the cap.
        if (mode == MeasureSpec.EXACTLY) {
            if (height <= mMaxHeight) {
                height = height;
            } else {
                height = (int) mMaxHeight;
            }
        }
        // UNSPECIFIED carries no usable size, so the cap becomes the bound; a 1200px cap inside a
        // scrolling parent yields AT_MOST 1200.
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = (int) mMaxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        if (mode == MeasureSpec.AT_MOST) {
            if (height <= mMaxHeight) {
                height = height;
            } else {
                height = (int) mMaxHeight;
            }
        }
        // The floor wins over the cap. With mMinHeight 400 and children summing to 300, the view
        // is measured at exactly 400 whatever the incoming spec allowed.
        if (mMinHeight > childSize) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) mMinHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
        }
    }

}
