/*
 * Hosts SntkCrossFragment: onCreate sets the layout and puts a fresh fragment into
 * sntk_content_frame, dropping any fragment already there. A relaunch through onNewIntent only
 * stores the new intent and doesn't rebuild the fragment.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class SntkCrossActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_gs_activity_sntk_cross);
        init();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the newest intent instead of the one the activity was
        // created with.
        setIntent(intent);
    }

    private void init() {
        showCrossFragment();
    }

    private void showCrossFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // After a recreation the frame may already hold a restored fragment; it is removed so that
        // only the new one remains.
        Fragment fragment = fragmentManager.findFragmentById(R.id.sntk_content_frame);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        fragment = new SntkCrossFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        transaction.replace(R.id.sntk_content_frame, fragment);
        // Commits even if state was already saved, accepting that this change may be lost on
        // restore rather than throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
