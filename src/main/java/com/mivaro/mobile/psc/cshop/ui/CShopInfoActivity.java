/*
 * Hosts the shop information screen and forwards each lifecycle step to a CShopInfoControllerImpl
 * built in onCreate from this activity. The shop id comes from the launching intent's "shopId"
 * extra and is used only in the statistics title. Every forwarded call is null-checked and wrapped
 * in a try/catch that prints the stack trace, so a failing controller does not stop the activity's
 * own lifecycle or the watermark.
 */
package com.mivaro.mobile.psc.cshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.BaseActivityController;
import com.mivaro.mobile.psc.cshop.cshop.ui.controllerimpl.CShopInfoControllerImpl;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class CShopInfoActivity extends CShopBaseActivity {

    private BaseActivityController controller;

    private String shopId;

    @Override
    public String getStatisticsTitle() {
        // Fills the shared buried-point format with this page's id, title and shopId; shopId is
        // null when the intent lacks the extra.
        return String.format(getString(R.string.cshop_lsy_common_buried_point), getString(R.string.cshop_statistics_shopinfo_pageid), getString(R.string.cshop_statistics_shopinfo_pagetitle),shopId);
    }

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
        // The controller sees the back press before the default handling, which may finish the
        // activity.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            shopId = intent.getStringExtra("shopId");
            // If the constructor throws, controller stays null and every later forwarded call is
            // skipped; if only controller.onCreate throws, the controller is kept and still used.
            controller = new CShopInfoControllerImpl(this);
            controller.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // View setup runs before data loading, and both only after the controller's onCreate.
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
        // The controller is torn down before the activity's own onDestroy runs.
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

}
