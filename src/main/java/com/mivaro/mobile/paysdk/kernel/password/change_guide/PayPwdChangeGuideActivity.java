/*
 * Hosts the change-password guide fragment under the change-password title and turns the back key
 * into a result for the guide flow.
 */
package com.mivaro.mobile.paysdk.kernel.password.change_guide;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 修改支付密码引导页
 */
public class PayPwdChangeGuideActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Back does not call super; it reports ABORT through the manager, which clears the SDK
        // back stack and notifies the waiting listener once.
        PayPwdChangeGuideManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle(R.string.paysdk_change_pwd_title);
        PayPwdChangeGuideFragment changeGuideFragment = new PayPwdChangeGuideFragment();
        initFragment(changeGuideFragment, changeGuideFragment.getClass().getSimpleName());
    }
}
