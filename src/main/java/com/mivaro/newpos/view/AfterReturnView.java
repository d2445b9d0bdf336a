/*
 * Compound LinearLayout that inflates a layout with a flag label and a return-money label, and
 * lets callers set the money text and its typeface.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class AfterReturnView extends LinearLayout {
    private TextView tvFlag;
    private TextView tvReturnMoney;

    public AfterReturnView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both constructors call this, so the two TextViews are found only after the layout is
     * inflated into this view. The setters depend on that lookup.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_after_return_view, this);
        tvFlag = (TextView) findViewById(R.id.tv_flag);
        tvReturnMoney = (TextView) findViewById(R.id.tv_return_money);
    }

    public AfterReturnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The string is shown as given, with no formatting applied.
     */
    public void setReturnMoney(String money){
        tvReturnMoney.setText(money);
    }

    public void setReturnMoneyTypeface(Typeface tf){
        tvReturnMoney.setTypeface(tf);
    }

}
