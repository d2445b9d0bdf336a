/*
 * A web-page screen for a new-account freeze flow with three exits: a back button, a close button
 * and the hardware back key. The back button and the back key pass through canFinish() and, when
 * needAlert is set, an exit confirmation whose confirm button ends the H5 flow with ABORT. Without
 * the alert, the back button finishes this activity and reports ABORT to
 * SNNewAccountFreezeManager, while the back key reports ABORT to SNPayH5Manager.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNNewAccountFreezeManager;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;

public class PayNewAccountFreezeWapActivity extends PaySdkWapActivity {
    private void showBackDialog() {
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
                // Confirming reports to SNPayH5Manager, while the close button and the plain
                // back-button path report to SNNewAccountFreezeManager.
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
                if (canFinish()) {
                    if (needAlert) {
                        showBackDialog();
                    } else {
                        PayNewAccountFreezeWapActivity.this.finish();
                        SNNewAccountFreezeManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                    }
                }
            }
        });
        // Close skips both canFinish() and needAlert, so it always finishes the activity and
        // reports ABORT without any confirmation.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayNewAccountFreezeWapActivity.this.finish();
                SNNewAccountFreezeManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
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
        // super.onBackPressed() is not called, so when canFinish() is false the key is consumed
        // and the screen stays open.
        if (canFinish()) {
            if (needAlert) {
                showBackDialog();
            } else {
                SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
            }
        }
    }

}
