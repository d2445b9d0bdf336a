/*
 * Hosts the goods search results screen and delegates its lifecycle, back presses included, to a
 * CSGoodsSearchControllerImpl built with this activity and the canAddToShopCart intent flag, which
 * defaults to true. Its statistics title is not computed here: getStatisticsTitle returns whatever
 * string was last passed to setmStasticString, and null before any call. Each forwarded call is
 * guarded by a null check and a try/catch that prints the stack trace.
 */
package com.mivaro.mobile.psc.cshop.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.controller.BaseActivityController;
import com.mivaro.mobile.psc.cshop.cshop.ui.controllerimpl.CSGoodsSearchControllerImpl;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class GoodsSearchActivity extends CShopBaseActivity {

    private BaseActivityController controller;

    private boolean canAddToShopCart;

    private String statisticsString;

    @Override
    public void initData() {
        if (controller != null) {
            try {
                controller.initData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        if (controller != null) {
            try {
                controller.initView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (controller != null) {
            try {
                controller.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The controller handles the press first, then the default back behaviour runs.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            canAddToShopCart = getIntent().getBooleanExtra("canAddToShopCart", true);
            controller = new CSGoodsSearchControllerImpl(this, canAddToShopCart);
            controller.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView and initData run even if the controller failed to build, since they skip a null
        // controller; the watermark is added last.
        initView();
        initData();
        WaterMarkUtils.addWatermark(this);
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            try {
                controller.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (controller != null) {
            try {
                controller.onResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }

    /**
     * Stores the value reported by getStatisticsTitle, kept exactly as given, null included.
     */
    public void setmStasticString(String m) {
        this.statisticsString = m;
    }

    @Override
    public String getStatisticsTitle() {
        return statisticsString;
    }
}
