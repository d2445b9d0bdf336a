/*
 * A web-page screen for a fund-unfreeze flow that shows a back button and sends both that button
 * and the hardware back key through canFinish() and the needAlert flag. When needAlert is set, a
 * confirm dialog is shown; its confirm button ends the H5 flow with ABORT through SNPayH5Manager,
 * and its cancel button only closes the dialog. Without the alert, the back button finishes this
 * activity and reports ABORT to SNFundUnfreezeManager. The back key instead reports ABORT to
 * SNPayH5Manager.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;

public class PayFundUnfreezeWapActivity extends PaySdkWapActivity {
    private void showBackDialog() {
        // Title, button texts and content are collected in this Bundle, which reaches the dialog
        // only through the CustomDialog.show call at the end.
        Bundle args = new Bundle();
        args.putBoolean("isCancelable", false);
        CustomDialog.setTitle(args, R.string.paysdk_fundunfreeze_exit);
        CustomDialog.setLeftBtnTxt(args, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(args, R.string.paysdk_confrim);
        CustomDialog.setContent(args, R.string.paysdk_fundunfreeze_trips);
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
                // The dialog is dismissed before the flow ends, and the result goes to
                // SNPayH5Manager, not to SNFundUnfreezeManager as on the plain back-button path.
                SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
            }
        });
        CustomDialog.show(getSupportFragmentManager(), args);
    }

    @Override
    protected void initView() {
        super.initView();
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When canFinish() returns false the tap does nothing at all.
                if (canFinish()) {
                    if (needAlert) {
                        showBackDialog();
                    } else {
                        PayFundUnfreezeWapActivity.this.finish();
                        SNFundUnfreezeManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                    }
                }
            }
        });
    }

    /**
     * 拦截回退键
     */
    @Override
    public boolean interceptBackUrl() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the system default of finishing the activity
        // never runs here; when canFinish() is false the key is swallowed.
        if (canFinish()) {
            if (needAlert) {
                showBackDialog();
            } else {
                SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
            }
        }
    }
}
