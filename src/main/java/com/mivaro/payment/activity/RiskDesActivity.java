/*
 * Shows a static risk description screen whose only action is a back control that finishes the
 * activity.
 */
package com.mivaro.payment.activity;

import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;

public class RiskDesActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.payment_aciticity_risk_des;
    }

    @Override
    protected void bindViews() {
        // The back listener is attached here, so the empty setEventListener adds nothing.
        findViewById(R.id.payment_risk_back).setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.payment_risk_back) {
            finish();
        }
    }
}
