/*
 * Hosts AuthGuideFragment for the real-name guide and acts on results from activities it starts.
 * Code 2 closes it with result 2. Code 3 sets the advance-auth flag and routes to the AML web
 * page, whose callback finishes SNAuthManager with that result. Back navigation pops fragments
 * first, closes quietly while verifying, and otherwise asks for confirmation.
 */
package com.mivaro.mobile.paysdk.kernel.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNAuthManager;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;

/**
 * 实名认证指引页
 * AuthGuideActivity
 */
public class AuthGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle(R.string.paysdk_app_title_sdk);
        AuthGuideFragment mAuthGuideFragment = new AuthGuideFragment();
        initFragment(mAuthGuideFragment, AuthGuideFragment.class.getSimpleName());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 returning a cancelled result (0) is the only case passed to the superclass.
        // Any result code other than 2 or 3 is otherwise ignored.
        if (requestCode == 1 && resultCode == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == 2) {
            setResult(2);
            finish();
        } else if (resultCode == 3) {
            // The advance-auth flag is set before the AML page opens. The page's result is passed
            // unchanged to SNAuthManager.finish.
            SNAuthManager.getInstance().setIsInAdvanceAuth(true);
            SNPayH5Manager.getInstance().routeToAml(this, ConfigNetwork.getInstance().amlUrl, new SNPayH5Manager
                    .H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult sdkResult) {
                    SNAuthManager.getInstance().finish(sdkResult);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else if (getIntent().getBooleanExtra("isVerifying", false)) {
            // 检验的时候不弹出实名提示
            setResult(2);
            finish();
        } else {
            showBackDialog();
        }
    }

    private void showBackDialog() {
        Bundle bundle = new Bundle();
        // The dialog can't be cancelled, so the user must choose. Cancel only dismisses it;
        // confirm dismisses it and closes with result 2, as the verifying path does.
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setContent(bundle, "尚未完善信息，确定放弃当前操作？");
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
                setResult(2);
                finish();
            }
        });
        CustomDialog.show(getSupportFragmentManager(), bundle);
    }
}
