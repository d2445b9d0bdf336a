package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * One-time guide over the module manager; opening it clears the flag that GSNewModuleManagerActivity checks.
 */
public class GSModuleManagerGuideActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_module_manager_guide);
        SuningSP.getInstance().putPreferencesVal("is_need_show_gsmodule_manager_guide", false);
        findViewById(R.id.gs_module_guide_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gs_module_guide_ok) {
            finish();
        }
    }
}
