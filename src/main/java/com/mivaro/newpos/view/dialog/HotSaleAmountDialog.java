/*
 * Info dialog listing three amounts and a ratio shown as a percentage, closed by a single button.
 * The views are looked up in onCreate, so setData works only after the dialog has been created,
 * for example after show().
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.R;

import java.math.BigDecimal;

public class HotSaleAmountDialog extends Dialog implements View.OnClickListener {
    private TextView tvZdAmount;
    private TextView tvJtAmount;
    private TextView tvYhAmount;
    private TextView tvBili;
    private TextView tvKnow;
    private Context mContext;
    /**
     * Only stores the context; no layout is attached until onCreate runs.
     */
    public HotSaleAmountDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        this.mContext=context;
    }


    private void initView() {
        tvZdAmount = findViewById(R.id.tvZdAmount);
        tvJtAmount = findViewById(R.id.tvJtAmount);
        tvYhAmount = findViewById(R.id.tvYhAmount);
        tvBili = findViewById(R.id.tvBili);
        tvKnow = findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_know) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_dialog_hot_sale_amount);
        initView();
    }
    /**
     * The two string amounts get a ¥ prefix exactly as passed, and the third is printed through
     * BigDecimal.toString.
     */
    public void setData(String tvZdAmount, String tvJtAmount,BigDecimal tvYhAmount,BigDecimal tvBili) {
        this.tvZdAmount.setText("¥"+tvZdAmount);
        this.tvJtAmount.setText("¥"+tvJtAmount);
        this.tvYhAmount.setText("¥"+tvYhAmount.toString());
        // A null ratio counts as 1, which displays as 100%.
        if (tvBili==null) {
            tvBili=new BigDecimal(1);
        }
        // The ratio is treated as a fraction and scaled by 100 with trailing zeros dropped. 0.125
        // gives 12.5%, and 0.50 gives 50.00, which strips to 5E+1 and toPlainString prints as 50%.
        this.tvBili.setText(tvBili.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()+"%");

    }
}
