/*
 * Hosts the goods category screen and hands its lifecycle to a CSGoodsCategoryControllerImpl built
 * from this activity and a canAddToShopCart flag. Both the flag and the shop id come from intent
 * extras in onCreate. Calls to the controller are null-checked, and any exception is printed
 * rather than thrown.
 */
package com.mivaro.mobile.psc.cshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.BaseActivityController;
import com.mivaro.mobile.psc.cshop.cshop.ui.controllerimpl.CSGoodsCategoryControllerImpl;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class GoodsCategoryActivity extends CShopBaseActivity {

    private String shopId;

    private BaseActivityController controller;

    private boolean canAddToShopCart;

    @Override
    public void initData() {
        if (controller != null) {
            try {
                controller.initView();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            shopId = getIntent().getStringExtra("shopId");
            // A missing extra means adding to the cart is allowed, so only an explicit false turns
            // it off.
            canAddToShopCart = getIntent().getBooleanExtra("canAddToShopCart", true);
            controller = new CSGoodsCategoryControllerImpl(this, canAddToShopCart);
            controller.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; the controller then gets the same request code,
        // result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        if (controller != null) {
            try {
                controller.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        // shopId only labels the statistics record; it is not passed to the controller.
        return String.format(getString(R.string.cshop_lsy_common_buried_point), getString(R.string.cshop_statistics_category_pageid), getString(R.string.cshop_statistics_category_pagetitle),shopId);
    }
}
