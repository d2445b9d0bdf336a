package com.mivaro.dl.ebuy.dynamicload;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of plugin pages. that is the activity that hosts the page; plugins run inside the app
 * here, so it is the page itself.
 */
public class SuningDLBaseActivity extends AppCompatActivity {

    public Activity that = this;
}
