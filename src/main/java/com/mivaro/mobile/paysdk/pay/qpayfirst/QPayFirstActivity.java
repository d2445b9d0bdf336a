package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

/**
 * 首次添加银行卡支付：承载签约银行卡页（卡号、签约要素）与其后的短信验证页。
 * extras 须带 "cashierBean"，另有 "noCardResponseInfoBean"、"isQuickToAddCard"、"isFrontCashier"。
 */
public class QPayFirstActivity extends BaseActivity {

    private Bundle bundleArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundleArgs = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (bundleArgs == null || bundleArgs.getParcelable("cashierBean") == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        if (savedInstanceState == null) {
            QPaySignCardFragment fragment = new QPaySignCardFragment();
            fragment.setArguments(new Bundle(bundleArgs));
            initFragment(fragment, QPaySignCardFragment.class.getSimpleName());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundleArgs != null) {
            outState.putAll(bundleArgs);
        }
    }

    /**
     * Back is ignored on the second SMS page, returns to the earlier page when there is one, and
     * otherwise asks before the payment is abandoned.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("QPayBankSecondSMSFragment") != null) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            showQuitSDKDialog();
        }
    }

    private void showQuitSDKDialog() {
        Bundle bundle = new Bundle();
        CustomDialog.setContent(bundle, ResUtil.getString(R.string.paysdk_pay_not_complete));
        CustomDialog.setLeftBtnTxt(bundle, ResUtil.getString(R.string.paysdk_no));
        CustomDialog.setRightBtnTxt(bundle, ResUtil.getString(R.string.paysdk_yes));
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.show(getSupportFragmentManager(), bundle);
    }
}
