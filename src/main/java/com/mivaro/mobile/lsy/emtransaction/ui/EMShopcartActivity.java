/*
 * Hosts the shopping cart screen. It reads a boCode extra from the launching intent and shows it
 * in an EMShopcartFragment placed in fragment_shopcart_load. On a fresh start it adds a new
 * fragment. After recreation it reuses the fragment the fragment manager restored and only hands
 * it the code again, so no second fragment is stacked on top.
 */
package com.mivaro.mobile.lsy.emtransaction.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.emtransaction.R;

/**
 * 描述：购物车
 */
public class EMShopcartActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emshopcart);

        Intent intent = getIntent();
        // A missing intent gives an empty code, but a missing extra still gives null, which is
        // passed on as is.
        String boCode = intent == null ? "" : intent.getStringExtra("boCode");

        if (savedInstanceState != null) {
            // The restored fragment has lost its businessNo, which is kept only in a field.
            Fragment restored = getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_shopcart_load);
            if (restored instanceof EMShopcartFragment) {
                ((EMShopcartFragment) restored).setBusinessNo(boCode);
                return;
            }
        }
        EMShopcartFragment shopcartFragment = EMShopcartFragment.getInstance(boCode);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction shopcartFragmentTransaction = supportFragmentManager.beginTransaction();
        shopcartFragmentTransaction.add(R.id.fragment_shopcart_load, shopcartFragment).commit();
    }
}
