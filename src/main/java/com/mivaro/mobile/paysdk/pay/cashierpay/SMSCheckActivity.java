package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

/**
 * 标准收银台的短信验证支付页
 */
public class SMSCheckActivity extends BaseActivity {

    private Bundle paramBundle;

    /**
     * 标准收银台：1002 发送验证码，1003 短信验证支付
     */
    public static class StandardSmsFragment extends FrontCashierSmsFragment {
        @Override
        protected SdkNetDataHelperBuilder createNetHelper() {
            return new SdkChannelNetHelper();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paramBundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (paramBundle == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        if (savedInstanceState == null) {
            StandardSmsFragment fragment = new StandardSmsFragment();
            fragment.setArguments(paramBundle);
            initFragment(fragment);
        }
        setHeadLeftBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitSDKDialog();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (paramBundle != null) {
            outState.putAll(paramBundle);
        }
    }

    @Override
    public void onBackPressed() {
        showQuitSDKDialog();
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
