/*
 * Hosts the event store gift management screen from its layout, and records a back click statistic
 * whether the user leaves by the back icon or the back key.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;

/**
 * 活动门店礼品管理
 */
public class EventGiftManageActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_event_gift_manage, R.color.pub_color_FFFFFF);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Only logs the statistic; each caller does its own leaving, through finish or the base back
     * handling.
     */
    private void onBack() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_BACK);
    }

    /**
     * Returns the base class result, so its back behaviour is kept after logging.
     */
    @Override
    protected boolean onBackKeyPressed() {
        onBack();
        return super.onBackKeyPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBack();
            finish();
        }
    }
}
