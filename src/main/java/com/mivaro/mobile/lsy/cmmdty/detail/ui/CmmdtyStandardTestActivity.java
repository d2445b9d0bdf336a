/*
 * Opens the commodity spec selection page through SuningIntent.toCmmdtyStandardPage and then
 * finishes at once. The StandardParams it passes are built from the cmmdtyCode and distributorCode
 * extras, with the source tag "bShopHome".
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardParams;

/**
 * 商品规格选择
 */
public class CmmdtyStandardTestActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are passed on as read, and a missing one is passed as null.
        String cmmdtyCode = getIntent().getStringExtra("cmmdtyCode");
        String distributorCode = getIntent().getStringExtra("distributorCode");
        StandardParams standardParams = new StandardParams();
        standardParams.setDistributorCode(distributorCode);
        standardParams.setCmmdtyCode(cmmdtyCode);
        standardParams.setFromWhere("bShopHome");

        SuningIntent mSuningIntent = new SuningIntent(this);
        mSuningIntent.toCmmdtyStandardPage(standardParams);
        finish();
    }
}
