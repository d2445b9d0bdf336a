/*
 * Landing page for talent sharing. It sets the header title, hides the satellite menu, and on a
 * tap of the join button asks SuningIntent to open the join flow.
 */
package com.mivaro.mobile.study.talent.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;

/**
 * 人才共享集结页
 */

public class TalentsCollectionActivity extends SuningActivity implements View.OnClickListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_talent_activity_talents_connection, true);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        findViewById(R.id.btn_join).setOnClickListener(this);
    }

    private void initData() {
        setHeaderTitle(R.string.lsy_talents_connection_title);
        setSatelliteMenuVisible(false);
    }

    private void initView() {


    }

    @Override
    public void onClick(View v) {
        // initListener registers this listener only on the join button, so this is the only branch
        // that can be taken.
        if (v.getId() == R.id.btn_join) {
            new SuningIntent(this).joinTalents();
        }
    }
}
