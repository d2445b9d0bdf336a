/*
 * Reuses PaySdkWapActivity's WAP page but presents it as a half-screen sheet over a transparent
 * background, with the common header and divider hidden and a blank filler shown. Back presses end
 * the flow through SNPayH5Manager with GOBACK.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * WAP页加载框架中的半屏动态H5/类似于通用H5
 *
 */
public class HalfH5WapActivity extends PaySdkWapActivity {
    @Override
    protected void initView() {
        super.initView();

        findViewById(R.id.paysdk_wap_activity).setBackgroundColor(getResources().getColor(R.color.paysdk_transparent));
        findViewById(R.id.pay_common_wap_layout).setVisibility(View.GONE);
        findViewById(R.id.paysdk_fastpay_line).setVisibility(View.GONE);
        findViewById(R.id.paysdk_wapview_blank).setVisibility(View.VISIBLE);

        View wapLayout = findViewById(R.id.wapview);
        View errorLayout = findViewById(R.id.error_lay);
        // One height is used for both the page and the error layout so switching between them
        // keeps the sheet the same size.
        int height = ResUtil.dip2px(this, 500);
        // The cast assumes a LinearLayout parent; the null check covers only views that have no
        // layout params yet.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) wapLayout.getLayoutParams();
        if (null != lp) {
            lp.height = height;
            wapLayout.setLayoutParams(lp);
        }
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) errorLayout.getLayoutParams();
        if (null != lp1) {
            lp1.height = height;
            errorLayout.setLayoutParams(lp1);
        }

    }

    @Override
    public void onBackPressed() {
        // When canFinish is false the press is ignored, and super is never called, so the activity
        // does not close by itself.
        if (canFinish()) {
            SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.GOBACK);
        }

    }

    @Override
    public boolean interceptBackUrl() {
        return true;
    }

}
