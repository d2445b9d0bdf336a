/*
 * Activity that hosts a single mall fragment. It inflates a container layout, places a new
 * PSCMallFragment into it, and tells the fragment to hide whenever the activity pauses.
 */
package com.mivaro.mobile.home.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class PSCMallActivity extends SuningLsyBaseActivity {
    private PSCMallFragment mallFragment;

    /**
     * replace drops any fragment already in the container, and each call creates a new fragment.
     */
    private void showMallFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        this.mallFragment = new PSCMallFragment();
        beginTransaction.replace(R.id.overseas_layout, this.mallFragment);
        beginTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lsy_home_act_psc_category_container);
        showMallFragment();
        // The fragment is added before the network check, so an offline start still shows it,
        // together with a toast.
        if (!isNetworkAvailable()) {
            displayToast(getString(R.string.lsy_home_eva_net_error));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onHide runs on every pause once the fragment has been created in onCreate.
        if (this.mallFragment != null) {
            this.mallFragment.onHide();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "商城-***";
    }
}
