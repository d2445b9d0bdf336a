/*
 * Hosts the SMS-code fragment for a single-click payment and guards leaving it. onCreate takes its
 * parameter bundle from the launching intent or, after recreation, from the saved state. It passes
 * that same bundle to SingleClickPaySmsFragment as its arguments and reads the payToVerify and
 * isEbuy flags from it. Both the system back key and the header's left button open a confirm
 * dialog, and confirming ends the payment the same way the fragment's initNoFastPay does.
 * onSaveInstanceState writes back the SMS info and the two flags, so a recreated activity rebuilds
 * from them.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

/**
 * 快捷支付输入短信验证码
 *
 */
public class SingleClickPaySmsCheckActivity extends BaseActivity {
    private Bundle paramBundle;

    protected boolean isEbuy;

    //标识是否有支付鉴权弹出
    protected boolean payToVerify;

    /**
     * The left (no) button only dismisses and leaves the user on the page. On the right (yes)
     * button with payToVerify set, e-buy flows report through SDKUtils.singleClickError and other
     * flows hand ABORT and paramBundle to SNFastPayManager; the activity then finishes. Without
     * payToVerify the whole SDK exits with ABORT.
     */
    private void showQuitSDKDialog() {
        Bundle argsBundle = new Bundle();
        argsBundle.putString("content", ResUtil.getString(R.string.paysdk_pay_not_complete));
        int paysdk_no = R.string.paysdk_no;
        argsBundle.putString("leftTxt", ResUtil.getString(paysdk_no));
        int paysdk_yes = R.string.paysdk_yes;
        argsBundle.putString("rightTxt", ResUtil.getString(paysdk_yes));
        CustomDialog.setLeftBtnTxt(argsBundle, ResUtil.getString(paysdk_no));
        CustomDialog.setRightBtnTxt(argsBundle, ResUtil.getString(paysdk_yes));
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
                if (payToVerify) {
                    if (isEbuy) {
                        SDKUtils.singleClickError(ResUtil.getString(R.string.paysdk_gitup_pay), true);
                    } else {
                        SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, paramBundle);
                    }
                    finish();
                } else {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            }
        });
        CustomDialog.show(getSupportFragmentManager(), argsBundle);
    }

    @Override
    public void onBackPressed() {
        showQuitSDKDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch needs intent extras; with none, paramBundle is null and the getBoolean
        // call below throws a NullPointerException.
        if (savedInstanceState == null) {
            paramBundle = getIntent().getExtras();
        } else {
            paramBundle = savedInstanceState;
        }
        Fragment payPasswordFragment = new SingleClickPaySmsFragment();
        payPasswordFragment.setArguments(paramBundle);

        payToVerify = paramBundle.getBoolean("payToVerify", false);
        isEbuy = paramBundle.getBoolean("isEbuy", false);
        initFragment(payPasswordFragment);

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
        // Only the SMS info parcelable and the two flags are copied. After recreation onCreate
        // uses this outState itself as paramBundle, so the fragment's arguments then hold just
        // these keys plus whatever the superclass stored.
        if (paramBundle != null) {
            outState.putParcelable("singleClickPaySmsInfo", paramBundle.getParcelable("singleClickPaySmsInfo"));
            outState.putBoolean("payToVerify", paramBundle.getBoolean("payToVerify", false));
            outState.putBoolean("isEbuy", paramBundle.getBoolean("isEbuy", false));
        }
    }
}
