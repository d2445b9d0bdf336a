/*
 * A real-name verification screen whose back button and hardware back key both end the H5 flow
 * with ABORT through SNPayH5Manager, with no confirmation dialog, but only when canFinish() allows
 * it. Otherwise the input is ignored.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.view.View;

import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 实名认证
 */
public class PayRealNameWapActivity extends PaySdkWapActivity {

    @Override
    protected void initView() {
        super.initView();
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canFinish()) {
                    SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                }
            }
        });
    }

    @Override
    public boolean interceptBackUrl() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if(canFinish()) {
            SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
        }
    }
}
