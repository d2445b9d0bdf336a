/*
 * Shows the amount of a completed union scan payment, read from the intent extra "amount" and
 * prefixed with a currency sign. Back returns to the POS home, and the detail button does nothing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;

public class ScanUnionPaySuccessActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private String amount;


    private TextView amountView;
    private TextView checkDetailView;
    private TextView backView;


    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("amount");
        }
        // Without the extra, the amount view keeps its layout text.
        if (amount != null) {
            amountView.setText("￥"+amount);
        }
        // Listeners are set here, so initView must run first or the views would still be null.
        checkDetailView.setOnClickListener(this);
        backView.setOnClickListener(this);


    }

    private void initView() {
        amountView = findViewById(R.id.tv_amount);
        checkDetailView = findViewById(R.id.tv_check_detail);
        backView = findViewById(R.id.tv_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_scan_union_pay_success);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {

        // Only the back view navigates; the detail branch is empty.
        int viewId = v.getId();

        if (viewId == R.id.tv_check_detail) {
            // 查看详情：无操作

        } else if (viewId == R.id.tv_back) {
            new SuningIntent(this).toPosHome(this);
        }

    }
}
