/*
 * Vertical block that shows deposit figures, a countdown, an end time and two step markers,
 * inflated from a layout. Each setter forwards its value to one child view that was found by id
 * during construction.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class ListDepositView extends LinearLayout {

    private TextView tvDepositAmount;
    private TextView tvDepositEndAmount;
    private TextView tvCountDown;
    private TextView tvDepositEndTime;
    private View viewStep1;
    private View viewStep2;

    public ListDepositView(Context context) {
        super(context);
        initView(context);
    }

    public ListDepositView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so the child fields are set before any setter runs. The setters
     * rely on the layout containing every id looked up here.
     */
    public void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pos_list_deposit_view, this);
        tvDepositAmount = findViewById(R.id.tv_deposit_amount);
        tvDepositEndAmount = findViewById(R.id.tv_deposit_end_amount);
        tvCountDown = findViewById(R.id.tv_count_down);
        tvDepositEndTime = findViewById(R.id.tv_deposit_end_time);
        viewStep1 = findViewById(R.id.view_step_1);
        viewStep2 = findViewById(R.id.view_step_2);
    }

    public void setDepositAmount(String depositAmount) {
        tvDepositAmount.setText(depositAmount);
    }

    public void setDepositEndAmount(String depositEndAmount) {
        tvDepositEndAmount.setText(depositEndAmount);
    }

    public void setDepositEndTime(String depositEndTime) {
        tvDepositEndTime.setText(depositEndTime);
    }

    public void setCountDown(String countDown) {
        tvCountDown.setText(countDown);
    }

    /**
     * Takes a color int, not a resource id, because the value goes straight to setTextColor.
     */
    public void setDepositAmountTextColor(int ContextDepositAmount) {
        tvDepositAmount.setTextColor(ContextDepositAmount);
    }

    public void setDepositEndAmountTextColor(int ContextDepositEndAmount) {
        tvDepositEndAmount.setTextColor(ContextDepositEndAmount);
    }

    /**
     * Takes a resource id and applies it as the background of the first step marker.
     */
    public void setViewStep1Bg(int resId) {
        viewStep1.setBackgroundResource(resId);
    }

    public void setViewStep2Bg(int resId) {
        viewStep2.setBackgroundResource(resId);
    }
}
