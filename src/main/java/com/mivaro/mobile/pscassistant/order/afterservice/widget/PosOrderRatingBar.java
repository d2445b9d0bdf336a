/*
 * Horizontal bar of star images that shows a rating with full, empty and half images and lets the
 * user change it by tapping. The constructor reads size, spacing, start value, step mode, count,
 * images and the clickable flag from attributes, creates one star view per count, then draws the
 * start value. setStar stores the value and redraws every star, and the tap handler only works out
 * a new value and passes it to setStar. A listener set with setOnRatingChangeListener hears of
 * each setStar change unless the caller passes false.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.pscassistant.order.R;

import java.math.BigDecimal;

public class PosOrderRatingBar extends LinearLayout {

    private float starImageSize;   // 图片的宽

    private float starPadding;     // 图片的间距

    /**
     * Current rating; for example, 3.5 means three full stars and one half star, and the tap
     * handler reads it to choose the next value.
     */
    private float star;            // 评星等级

    private Drawable starFillDrawable;     // 选择的图片

    private Drawable starEmptyDrawable;   // 没有选择的图片

    private Drawable starHalfDrawable;  // 半星的图片

    private StepSize stepSize;        // 步长半星还是1星
    private int starCount;
    private OnRatingChangeListener ratingChangeListener;

    private boolean clickable;     // 是否是可点击的

    public PosOrderRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        // 读取自定义属性
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.PosOrderRatingBar);
        // getDimension returns pixels, so the defaults 20 and 10 are raw pixels, while attribute
        // values are converted from their units.
        starImageSize = type.getDimension(R.styleable.PosOrderRatingBar_pos_order_starImageSize, 20);
        starPadding = type.getDimension(R.styleable.PosOrderRatingBar_pos_order_starPadding, 10);
        star = type.getFloat(R.styleable.PosOrderRatingBar_pos_order_starStep, 1);
        // The attribute default 1 maps to Full and 0 maps to Half; any other value makes fromStep
        // throw during construction.
        stepSize = StepSize.fromStep(type.getInt(R.styleable.PosOrderRatingBar_pos_order_stepSize, 1));
        starCount = type.getInteger(R.styleable.PosOrderRatingBar_pos_order_starCount, 5);
        starEmptyDrawable = type.getDrawable(R.styleable.PosOrderRatingBar_pos_order_starEmpty);
        starFillDrawable = type.getDrawable(R.styleable.PosOrderRatingBar_pos_order_starFill);
        starHalfDrawable = type.getDrawable(R.styleable.PosOrderRatingBar_pos_order_starHalf);
        clickable = type.getBoolean(R.styleable.PosOrderRatingBar_pos_order_clickable, true);

        type.recycle();  // 用完回收

        // 根据属性，创建 N 个 star ImageView
        for (int i = 0; i < starCount; i++) {
            //创建star
            final ImageView starImageView = createStarView();
            starImageView.setImageDrawable(starEmptyDrawable);  // 设置图片
            //开始监听
            starImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        float rate = star;

                        // The fraction comes from the decimal strings of the value and its integer
                        // part, so 2.5 gives exactly 0.5 and a whole value gives 0.
                        BigDecimal one = new BigDecimal(Float.toString(rate));
                        BigDecimal two = new BigDecimal(Integer.toString((int) rate));
                        //获取小数标记 判定是否半颗星
                        float decimal = one.subtract(two).floatValue();
                        // intRate ends as the index of the last lit star: for 3.0 the fraction is
                        // 0 and it drops to 2, and for 2.5 it stays 2 because index 2 holds the
                        // half star.
                        int intRate = (int) rate;
                        if (decimal == 0) {
                            //就用当前位置和intRate做比较
                            intRate = intRate - 1;
                        }
                        //判定点击位置（逻辑有点绕）
                        if (indexOfChild(v) > intRate) {
                            // Reached when the tapped star lies past the last lit one; with star
                            // 3.0 (intRate 2), tapping index 4 sets 5.
                            setStar(indexOfChild(v) + 1);
                        } else if (indexOfChild(v) == intRate) {
                            //两种情况 整星步长下什么情况都不处理
                            if (stepSize == StepSize.Full) {
                                return;
                            }
                            //半星步长下进行变更
                            Drawable currentDrawable = starImageView.getDrawable().getCurrent();
                            // With half steps the last lit star cycles: a half image becomes full,
                            // anything else becomes half, so 3.0 tapped on index 2 gives 2.5, and
                            // a second tap gives 3.
                            if (currentDrawable.getConstantState().equals(starHalfDrawable.getConstantState())) {
                                setStar(indexOfChild(v) + 1);
                            } else {
                                setStar(indexOfChild(v) + 0.5f);
                            }
                        } else {
                            // Tapping before the last lit star makes the rating end at the tapped
                            // star; for example, index 0 gives 1.
                            setStar(indexOfChild(v) + 1f);
                        }
                    }
                }
            });

            // 添加到容器中
            addView(starImageView);
        }

        // 初始化 ratingbar
        setStar(star);
    }

    /**
     * 创建一个星星
     */
    private ImageView createStarView() {

        ImageView starImageView = new ImageView(getContext());
        // Width and height are both the rounded star size, and only the right margin carries the
        // spacing, so the last star also has space after it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        params.setMargins(0, 0, Math.round(starPadding), 0);
        starImageView.setLayoutParams(params);

        starImageView.setAdjustViewBounds(true);  // 设置保持原有比例
        starImageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 居中裁剪
        starImageView.setImageDrawable(starEmptyDrawable);
        starImageView.setMinimumWidth(10);
        starImageView.setMaxHeight(10);
        return starImageView;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }


    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setStar(float star) {
        setStar(star, true);
    }

    public void setStar(float star, boolean flag) {
        // The listener is told before the field and images change, and only when flag is true.
        if (ratingChangeListener != null & flag) {
            ratingChangeListener.onRatingChange(star);
        }
        this.star = star;
        //首先求出可以填充的整星数量
        BigDecimal one = new BigDecimal(Float.toString(star));
        BigDecimal two = new BigDecimal(Integer.toString((int) star));
        //获取小数标记 判定是否半颗星
        float decimal = one.subtract(two).floatValue();
        // Stars below the integer part get the fill image and the rest the empty image, then a
        // positive fraction turns the first empty one half; for example, 3.5 on five stars gives
        // fill, fill, fill, half, empty.
        int intStar = (int) star;
        //填充正确的图片
        for (int i = 0; i < intStar; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        for (int i = intStar; i < starCount; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
        }
        //最后更新最后一颗星的小数位显示
        if (decimal > 0) {
            ((ImageView) getChildAt(intStar)).setImageDrawable(starHalfDrawable);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only the internal flag changes, and the star click listeners read it; super is not
        // called, so the view's own clickable state stays as it was.
        this.clickable = clickable;
    }

    /**
     * 定义接口，设置变更回调
     */

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public void setOnRatingChangeListener(
            OnRatingChangeListener onRatingChangeListener) {
        this.ratingChangeListener = onRatingChangeListener;
    }

    /**
     * 步长模式
     */

    public enum StepSize {

        Half(0), Full(1);

        int step; // 步长

        StepSize(int step) {
            this.step = step;
        }

        /**
         * 根据 step 获取 StepSize，若没有，则抛出异常
         */
        public static StepSize fromStep(int step) {
            for (StepSize s : StepSize.values()) {
                if (s.step == step) {
                    return s;
                }
            }
            throw new IllegalArgumentException();
        }
    }
}
