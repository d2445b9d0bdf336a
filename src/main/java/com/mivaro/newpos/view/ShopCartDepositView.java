/*
 * Provides a vertical LinearLayout that inflates the deposit layout into itself. It exposes
 * setters for the deposit amount text and for the end-deposit text and its visibility. Both
 * constructors run initView, so views created in code and from XML are bound the same way.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class ShopCartDepositView extends LinearLayout {
    private TextView tvDepositAmount;
    private TextView tvEndDeposit;

    public ShopCartDepositView(Context context) {
        super(context);
        initView(context);
    }

    public ShopCartDepositView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly, so findViewById can
     * resolve them right afterwards.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pos_shopcart_deposit, this);
        tvDepositAmount = (TextView) findViewById(R.id.tv_deposit_amount);
        tvEndDeposit = (TextView) findViewById(R.id.tv_end_deposit);
    }

    public void setTvDepositAmount(String tvDepositAmount) {
        this.tvDepositAmount.setText(tvDepositAmount);
    }

    public void setTvEndDeposit(String tvEndDeposit) {
        this.tvEndDeposit.setText(tvEndDeposit);
    }

    /**
     * Takes a View visibility constant such as View.GONE, which hides only the end-deposit line.
     */
    public void setTvEndDepositVisibility(int visibility) {
        this.tvEndDeposit.setVisibility(visibility);
    }


}
