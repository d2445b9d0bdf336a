/*
 * Shows a landing page with two rows. One opens the marketing web page and the other opens the
 * store's signature page. Each page opens in a web view started for a result with request code
 * 111.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.HashMap;
import java.util.Map;

public class GsActualMarketingActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_actual_marketing, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("精准营销");
        initView();
    }

    private void initView() {
        findViewById(R.id.rl_go_to_marking).setOnClickListener(this);
        findViewById(R.id.rl_tosign).setOnClickListener(this);
    }


    /**
     * 我的签名页面
     */
    private void openSignature() {
        // The logged-in store code is sent as the storecd query parameter of the signature page
        // URL, which uses the my-signature route.
        Map<String, String> maps = new HashMap<>();
        maps.put("storecd", BaseLoginManager.getStoreCode());
        String url = GSCommonUtil.getWSHH5HtmlUrl( "snrc-specify-sale/#/my-signature", maps);
        new SuningIntent(this).toWebviewForResult(url, "no", 111);
    }

    /**
     * 进入营销页面
     */
    private void openMarketingH5() {
        // Both web pages use request code 111, and the returned result is not handled in this
        // class.
        new SuningIntent(this).toWebviewForResult(SuningUrl.GS_MARKETING_H5_BASE_URL + "rmms-mobile-web/resources/index.html#/", "no", 111);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_go_to_marking:
                openMarketingH5();
                break;
            case R.id.rl_tosign:
                openSignature();
                break;
        }
    }
}
