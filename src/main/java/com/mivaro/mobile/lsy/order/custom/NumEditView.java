/*
 * A horizontal quantity stepper made of a minus button, a count and a plus button. setNum enables
 * or disables each button by comparing the value with the bounds, so callers set the bounds with
 * setMaxNumAndMinNum before setNum. Clicks go only to the listeners passed in, so changing the
 * count and calling setNum again is the caller's job. Both buttons start disabled.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;

/**
 * 通用的加减数量增减器
 *
 */
public class NumEditView extends LinearLayout {

    private ImageView minusButton;//减按钮
    private ImageView plusButton;//加按钮
    private TextView numText; //数量
    /**
     * Both bounds default to 0; with the defaults, setNum("1") disables plus because 1 >= 0 and
     * enables minus.
     */
    private int maxNum = 0;//当前商品最大可购买数
    private int minNum = 0;//当前商品最小可购买数

    public NumEditView(Context context) {
        super(context);
        initViews();
    }

    public NumEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NumEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.lsy_order_layout_num_edit, this);
        minusButton =  findViewById(R.id.iv_minus);
        minusButton.setEnabled(false);
        plusButton = findViewById(R.id.iv_plus);
        plusButton.setEnabled(false);
        numText = findViewById(R.id.tv_num);
    }

    /**
     * 设置最大、最小可购买数
     *
     * @param maxNum  当前商品最大可购买数
     * @param minNum  当前商品最小可购买数
     */
    public void setMaxNumAndMinNum(int maxNum, int minNum) {
        // This does not update the buttons; call setNum afterwards to apply the new bounds.
        this.maxNum = maxNum;
        this.minNum = minNum;
    }


    public int getNum() {
        return GeneralUtils.parseInt(numText.getText().toString());
    }

    /**
     * Example with max 5 and min 1: "5" disables plus and enables minus, and "1" disables minus
     * and enables plus.
     */
    public void setNum(String num) {
        numText.setText(num);
        if (GeneralUtils.parseInt(num) >= maxNum) {
            plusButton.setEnabled(false);
        } else {
            plusButton.setEnabled(true);
        }
        if (GeneralUtils.parseInt(num) <= minNum) {
            minusButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
        }
    }

    public void setMinusClickListener(OnClickListener listener) {
        minusButton.setOnClickListener(listener);
    }

    /**
     * This overrides setNum's choice only until the next setNum call.
     */
    public void setMinusEnabled(boolean enabled) {
        minusButton.setEnabled(enabled);
    }

    public void setPlusClickListener(OnClickListener listener) {
        plusButton.setOnClickListener(listener);
    }

    public void setPlusEnabled(boolean enabled) {
        plusButton.setEnabled(enabled);
    }
}
