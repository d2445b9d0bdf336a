package com.mivaro.mobile.paysdk.kernel.auth;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 账户（资金）冻结提示页，承载 AccountFreezeFragment；参数由 intent 传入，fragment 直接读取
 */
public class AccountFreezeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle(R.string.paysdk_kernel_account_freeze_title);
        if (savedInstanceState == null) {
            initFragment(new AccountFreezeFragment(), AccountFreezeFragment.class.getSimpleName());
        }
    }

    /**
     * 返回等同放弃：通知解冻流程取消
     */
    @Override
    public void onBackPressed() {
        SNFundUnfreezeManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
        super.onBackPressed();
    }
}
