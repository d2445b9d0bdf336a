/*
 * Shows a marketing entry screen with two tappable rows, each opening a web page in a web view for
 * a result with request code 111. One row opens a fixed marketing URL. The other opens a signature
 * page whose query string carries the logged-in store ID.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.HashMap;
import java.util.Map;

public class MSTActualMarketingActivity extends SuningLsyBaseActivity implements View.OnClickListener{
    public static final String WEBVIEW_TITLE_NO = "no";

    /**
     * Builds the query string from the map: the first entry gets a ? prefix and later ones get &,
     * in the map's key iteration order. For example, {storecd=S1} yields base + path +
     * "?storecd=S1". An empty map returns base + path with no query.
     */
    public static String getWSHH5HtmlUrl(String path, Map<String, String> paramsMap) {
        StringBuffer params = new StringBuffer();
        for (String s : paramsMap.keySet()) {
            if (params.length() > 0) {
                params.append("&" + s + "=" + paramsMap.get(s));
            } else {
                params.append("?" + s + "=" + paramsMap.get(s));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + path + params.toString();
    }

    /**
     * Only the two rows get this activity as their click listener here. onClick also checks
     * iv_back, but no listener for it is set in this code.
     */
    private void initView() {
        findViewById(R.id.rl_go_to_marking).setOnClickListener(this);
        findViewById(R.id.rl_tosign).setOnClickListener(this);
    }

    private void openSignature() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("storecd", MSTLoginManager.getStoreID());
        SuningIntent su = new SuningIntent(this);
        // The store ID is read from MSTLoginManager at the moment of the click, so the URL
        // reflects whichever store is logged in then.
        su.toWebviewForResult(getWSHH5HtmlUrl("snrc-specify-sale/#/my-signature", params),
                WEBVIEW_TITLE_NO, 111);
    }

    private void openMarketing() {
        SuningIntent su = new SuningIntent(this);
        su.toWebviewForResult(SuningUrl.GS_MARKETING_H5_BASE_URL + "rmms-mobile-web/resources/index.html#/",
                WEBVIEW_TITLE_NO, 111);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.rl_go_to_marking) {
            openMarketing();
        } else if (v.getId() == R.id.rl_tosign) {
            openSignature();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_actual_marketing, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("精准营销");
        // initView runs after setContentView so the rows exist when findViewById looks them up.
        initView();
    }
}
