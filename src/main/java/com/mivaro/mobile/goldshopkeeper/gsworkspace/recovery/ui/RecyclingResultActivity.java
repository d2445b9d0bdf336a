/*
 * Shows the recycling result page with a link to view orders. Tapping the link records a click
 * statistic, posts a RecycleCompleteEvent of the complete type, and opens
 * AppointmentRecoveryActivity. It then finishes this page, so pressing back from the order list
 * does not return to the result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.RecycleCompleteEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.RecoveryResultPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.RecoveryResultView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class RecyclingResultActivity extends SuningLsyBaseActivity<RecoveryResultPresenter, RecoveryResultView> implements RecoveryResultView{
    TextView lookDetailView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the base layout with its header, given a title and with the header action hidden.
        setContentView(R.layout.activity_recycle_result, true);
        setHeaderTitle("回收结果页");
        setHeaderActionVisible(false);
        lookDetailView = findViewById(R.id.tv_look_detail);
        lookDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.RECOVERY_RESULT_LOOK_ORDER);
                EventBusProvider.postEvent(new RecycleCompleteEvent(RecycleCompleteEvent.TYPE_RECYCLE_COMPLETE));
                Intent intent = new Intent(RecyclingResultActivity.this,AppointmentRecoveryActivity.class);
                RecyclingResultActivity.this.startActivity(intent);
                RecyclingResultActivity.this.finish();
            }
        });
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
