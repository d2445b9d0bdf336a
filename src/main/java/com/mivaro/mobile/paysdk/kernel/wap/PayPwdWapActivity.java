package com.mivaro.mobile.paysdk.kernel.wap;

import android.view.View;

import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 支付密码设置/找回 H5 page: reaching the back url ends it with SUCCESS, the back button and system back
 * with ABORT.
 */
public class PayPwdWapActivity extends PaySdkWapActivity {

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
        if (canFinish()) {
            SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
        }
    }
}
