/*
 * Hosts the pending-payment, payment-record and canceled-record screens as three titled tabs, and
 * passes an order number from its own intent to each fragment it builds.
 */
package com.mivaro.mobile.user.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.base.BaseTitlesTabActivity;

/**
 * 待缴费、缴费记录和取消记录
 */
public class PaymentOrToPayActivity extends BaseTitlesTabActivity {

    public static final String ORDERNUM = "orderNum";
    @Override
    protected String getLeftTitle() {
        return getString(R.string.user_fees_tab);
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.user_big_order_tab_cancel);
    }

    @Override
    protected String getMiddleTitle() {
        return getString(R.string.user_myinfo_payment_records);
    }

    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int position) {
        if (position == 0) {
            ToBePaidFragment toBePaidFragment = new ToBePaidFragment();
            attachOrderNumArgs(toBePaidFragment);
            return toBePaidFragment;
        } else if (position == 1) {
            PaymentRecordFragment paymentRecordFragment = new PaymentRecordFragment();
            attachOrderNumArgs(paymentRecordFragment);
            return paymentRecordFragment;
        } else {
            PaymentCanceledRecordFragment canceledRecordFragment = new PaymentCanceledRecordFragment();
            attachOrderNumArgs(canceledRecordFragment);
            return canceledRecordFragment;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 for request code 2 switches to the tab at position 1, the
        // PaymentRecordFragment.
        if(requestCode == 2 && resultCode == 1){
            goToFragmentByPosition(1);
        }
    }

    @Override
    protected int titleColor() {
        return R.color.white;
    }

    private void attachOrderNumArgs(SuningLsyBaseFragment fragment){
        // Arguments are set only for a non-empty order number; otherwise the fragment gets none,
        // which PaymentCanceledRecordFragment checks before scrolling.
        if(!TextUtils.isEmpty(getIntent().getStringExtra(ORDERNUM))){
            Bundle bundle = new Bundle();
            bundle.putString(ORDERNUM,getIntent().getStringExtra(ORDERNUM));
            fragment.setArguments(bundle);
        }
    }
}
