/*
 * Hosts the anti-money-laundering completion prompt, passing its extras (or saved state after
 * recreation) to NewAccountFreezeFragment as arguments. isPre decides whether the header's left
 * button stays. Each back press logs a close click. With an empty back stack it also finishes
 * SNNewAccountFreezeManager with SUCCESS and closes.
 */
package com.mivaro.mobile.paysdk.kernel.auth;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNNewAccountFreezeManager;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 反洗钱补全信息
 * NewAccountFreezeActivity
 */
public class NewAccountFreezeActivity extends BaseActivity {

    private String tipMsg;
    private boolean isPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle(R.string.paysdk_kernel_new_account_freeze_title);

        Bundle bundle;
        // On recreation the saved bundle replaces the intent extras. onSaveInstanceState writes
        // tipMsg and isPre into it so both carry over to the new fragment.
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }
        isPre = bundle.getBoolean("isPre", false);
        tipMsg = bundle.getString("tipMsg");

        // Without isPre the header's left button is removed, so the user leaves through the system
        // back button or the fragment's cancel link.
        if (!isPre) {
            dismissHeadLeftBtn();
        }

        Fragment newAccountFreezeFragment = new NewAccountFreezeFragment();
        newAccountFreezeFragment.setArguments(bundle);
        initFragment(newAccountFreezeFragment, NewAccountFreezeFragment.class.getSimpleName());
    }


    @Override
    public void onBackPressed() {
        //点击关闭埋点
        SnStatisticUtils.setClickEvent(getBackClickStatisticsData());
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            SNNewAccountFreezeManager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
            finish();
        }
    }

    //反洗钱补全信息导致账户冻结点击关闭按钮回退时，点击事件统计
    private Map<String, String> getBackClickStatisticsData() {
        Map<String, String> statisticsData = new HashMap<>();
        statisticsData.put("pageid", "JR01010100310009001F");
        statisticsData.put("pageName", "SDK收银台-反洗钱补全信息提示页面");
        statisticsData.put("modid", "div20210107120251786");
        statisticsData.put("eleid", "pit20210107120551207");
        return statisticsData;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // tipMsg is saved only when it isn't empty, so an empty value reads back as null after
        // recreation.
        if (!TextUtils.isEmpty(tipMsg)) {
            outState.putString("tipMsg", tipMsg);
        }
        outState.putBoolean("isPre", isPre);
    }
}
