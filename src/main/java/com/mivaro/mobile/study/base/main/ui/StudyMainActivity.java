/*
 * Shows the study main screen by setting its layout as the content view in onCreate, adding
 * nothing else to SuningActivity.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.os.Bundle;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;

public class StudyMainActivity extends SuningActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_study_main);
    }

}
