/*
 * Opens the commodity detail page from intent extras and closes itself at once. With both
 * cmmdtyCode and distributorCode non-empty, it uses the two-argument toCommodityDetail. With only
 * cmmdtyCode, it uses the one-argument form. Without cmmdtyCode it opens nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;

/**
 * 描述：商品详情
 */
public class CmmdtyDetailTestActivity extends SuningLsyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String cmmdtyCode = getIntent().getStringExtra("cmmdtyCode");
        String distributorCode = getIntent().getStringExtra("distributorCode");
        if (TextUtils.isEmpty(cmmdtyCode) || TextUtils.isEmpty(distributorCode)) {
            if (!TextUtils.isEmpty(cmmdtyCode)) {
                SuningIntent mSuningIntent = new SuningIntent(this);
                mSuningIntent.toCommodityDetail(cmmdtyCode);
            }
        } else {
            SuningIntent mSuningIntent = new SuningIntent(this);
            mSuningIntent.toCommodityDetail(distributorCode, cmmdtyCode);
        }
        // Finishes on every path, so the activity never stays on screen.
        finish();
    }
}
