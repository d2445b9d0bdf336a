/*
 * Hosts FlashingPayFragment under the flashing-pay title and reports page and click statistics
 * around it. onCreate adds the fragment, and onResume and onPause report when the page is visible.
 * The back key records a close click, then either unwinds the fragment back stack or leaves the
 * SDK with a SUCCESS result.
 */
package com.mivaro.mobile.paysdk.pay.password.flashingpay;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

public class FlashingPayActivity extends BaseActivity {



    /**
     * Builds a new map on each call with the page, module and element IDs for the close click. It
     * has no pageName, unlike the fragment's maps.
     */
    private Map<String, String> closeClickStatisticsData() {
        Map<String, String> data = new HashMap<>();
        data.put("pageid", "JR01010100310009001B");
        data.put("modid", "div20200921133059786");
        data.put("eleid", "pit20200921133156914");
        return data;
    }

    @Override
    public void onBackPressed() {
        SnStatisticUtils.setClickEvent(closeClickStatisticsData());
        // Popping first keeps back from exiting while a pushed fragment is showing; only an empty
        // back stack ends the flow.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle(R.string.paysdk_flashing_pay_text);

        initFragment(new FlashingPayFragment(), FlashingPayFragment.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticUtil.onPause(this, ResUtil.getString(R.string.paysdk_static_ebuy_standard_nopwd_lead), "FlashingPayActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticUtil.onResume(this, ResUtil.getString(R.string.paysdk_static_ebuy_standard_nopwd_lead));
    }
}
