/*
 * Hosts the store cart fragment declared in its layout, turns on the fragment's back header, and
 * calls the fragment's onShow on every resume after the first. Destroying the activity records a
 * back-click statistic.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;

/**
 * 新门店购物车
 */
public class MSTNewShopcartActivity extends SuningLsyBaseActivity {

    MSTNewShopcartFragment shopcartFragment;

    /**
     * Stays true until the first onResume, which follows onCreate while the fragment is freshly
     * set up, so onShow is skipped there.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_activity_cart1_list);
        shopcartFragment = (MSTNewShopcartFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_shopcart_load);
        shopcartFragment.setHeaderBackVisible(true);
        initBar(true);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shopcartFragment != null && !firstResume) {
            shopcartFragment.onShow();
        } else {
            firstResume = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, whichever way the screen is closed.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_BACK);
        super.onDestroy();
    }
}
