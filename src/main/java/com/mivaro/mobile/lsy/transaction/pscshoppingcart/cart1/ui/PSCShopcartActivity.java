/*
 * Hosts the cart fragment declared in its layout and asks it to refresh whenever the screen comes
 * back to the foreground after its first display.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

public class PSCShopcartActivity extends SuningLsyBaseActivity {
    private boolean firstResume = true;
    PSCShopcartFragment shopcartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart1_list);

        FragmentManager fm = getSupportFragmentManager();
        // Looked up from the inflated layout; onResume checks it for null before use.
        shopcartFragment = (PSCShopcartFragment) fm.findFragmentById(R.id.fragment_shopcart_load);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate directly and is skipped, only clearing firstResume;
        // later resumes, such as returning from another screen, call onShow on the fragment.
        if (null != shopcartFragment && !firstResume) {
            shopcartFragment.onShow();
        } else {
            firstResume = false;
        }
    }

    @Override
    public void onSuningEvent(UserEvent userEvent) {
        super.onSuningEvent(userEvent);
        // Only logs the login state after the base class handles the event.
        SuningLog.d(TAG,  " onSuningEvent: " + isLogin() + " shopcartFragment");
    }

}
