/*
 * Shows a three-option prompt as its own activity with no title bar, using the same layout as the
 * dialog version. Tapping scan records a click statistic and opens the common scan page with
 * request code 333 and the tag "FROM_STOCK_GOODS". Tapping choose opens the sample purchase page
 * with an empty argument, and tapping dismiss only closes. Every option finishes the activity, so
 * the prompt is gone once any choice is made.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class GSChangeSimpleFinishActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private TextView scanText;
    private TextView chooseText;
    private TextView dismissText;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_PROTO_SCAN);
                new SuningIntent(this).toCommonScanPage(333,
                        "FROM_STOCK_GOODS");
                finish();
                break;
            case R.id.tv_choose:
                new SuningIntent(this).toSamplePurcharse("");
                finish();
                break;
            case R.id.tv_dismiss:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is removed before super.onCreate and setContentView run, because a window
        // feature can no longer be requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_simple_finish);
        scanText = findViewById(R.id.tv_scan);
        chooseText = findViewById(R.id.tv_choose);
        dismissText = findViewById(R.id.tv_dismiss);
        scanText.setOnClickListener(this);
        chooseText.setOnClickListener(this);
        dismissText.setOnClickListener(this);
        if (getIntent() != null) {
            String storeCode = getIntent().getStringExtra("storeCode");
        }
    }
}
