/*
 * Activity that finishes itself right after the base class's onCreate, showing no content of its
 * own.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class OpenApplicationActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
