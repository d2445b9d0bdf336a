/*
 * A general web-page screen whose back button and back key follow one rule: the page's own back
 * handling is tried first. The H5 flow ends with GOBACK only when that handling does not take the
 * press and canFinish() allows it. The close button ends the flow with ABORT unless
 * doCustomCloseAction() handles it.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.view.View;

import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 通用H5 WapActivity
 */
public class SimpleH5WapActivity extends PaySdkWapActivity {

    @Override
    protected void initView() {
        super.initView();
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // doCustomBackAction() is always called first. The flow exits if it returns false
                // or if isInterceptBack is false. When both are true, the tap is consumed and
                // isInterceptBack is reset, so the next back press exits unless the flag is set
                // again.
                if (!doCustomBackAction() || !isInterceptBack) {
                    if (canFinish() && isFromPayWap) {
                        SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.GOBACK);
                    } else if (canFinish()) {
                        SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.GOBACK);
                    }
                } else {
                    isInterceptBack = false;
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!doCustomCloseAction()) {
                    if (isFromPayWap) {
                        SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                    } else {
                        SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The same rule as the back button, so the key and the button behave the same way.
        if (!doCustomBackAction() || !isInterceptBack) {
            if (canFinish() && isFromPayWap) {
                SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.GOBACK);
            } else if (canFinish()) {
                SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.GOBACK);
            }
        } else {
            isInterceptBack = false;
        }
    }

    /**
     * 拦截回退键
     */
    @Override
    public boolean interceptBackUrl() {
        return true;
    }
}
