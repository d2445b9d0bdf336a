/*
 * Hosts LoanSmsFragment, passing it the launch extras or, after recreation, the saved state
 * bundle. The back key and the header's left button both open a confirmation dialog that exits the
 * SDK with ABORT.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

public class LoanSmsActivity extends BaseActivity{
    private Bundle paramBundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = new LoanSmsFragment();
        // After recreation, the saved bundle replaces the intent extras, so the fragment only sees
        // the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            paramBundle = getIntent().getExtras();
        } else {
            paramBundle = savedInstanceState;
        }
        fragment.setArguments(paramBundle);
        initFragment(fragment);
        setHeadLeftBtn(v -> showQuitSDKDialog());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies only cashierBean, loanPaymentResponse and payModeKey, so any other launch extra
        // is lost after recreation.
        if (paramBundle != null) {
            outState.putParcelable("cashierBean", paramBundle.getParcelable("cashierBean"));
            outState.putParcelable("loanPaymentResponse", paramBundle.getParcelable("loanPaymentResponse"));
            outState.putString("payModeKey", paramBundle.getString("payModeKey"));
        }
    }

    @Override
    public void onBackPressed() {
        showQuitSDKDialog();
    }

    /**
     * 退出SDK确认框
     */
    private void showQuitSDKDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content", ResUtil.getString(R.string.paysdk_pay_not_complete));
        bundle.putString("leftTxt", ResUtil.getString(R.string.paysdk_no));
        bundle.putString("rightTxt", ResUtil.getString(R.string.paysdk_yes));

        CustomDialog.setLeftBtnTxt(bundle, ResUtil.getString(R.string.paysdk_no));
        CustomDialog.setRightBtnTxt(bundle, ResUtil.getString(R.string.paysdk_yes));
        CustomDialog.setLeftBtnListener(v -> CustomDialog.dismissDialog());
        // "No" only closes the dialog and keeps the user on the SMS step; "yes" closes it and ends
        // the SDK with ABORT.
        CustomDialog.setRightBtnListener(v -> {
            CustomDialog.dismissDialog();
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        });
        CustomDialog.show(getSupportFragmentManager(), bundle);
    }
}
