/*
 * Shows the retention statistics rule layout in a window stretched to fill the screen and centred
 * on both axes. The window closes when the confirm view is tapped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityClubRetainCensusRuleBinding;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class ClubRetainCensusRuleActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ActivityClubRetainCensusRuleBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_club_retain_census_rule);
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        init();
    }

    private void init() {
        // The binding routes taps to onClick, which reacts only to the confirm view.
        dataBinding.setClick(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {
        //确定
        if (R.id.confirm == v.getId()) {
            // No result is set before finishing, so a caller waiting for one receives
            // RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
