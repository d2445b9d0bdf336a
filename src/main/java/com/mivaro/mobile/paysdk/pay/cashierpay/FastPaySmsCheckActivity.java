/*
 * Hosts FastPaySmsFragment and gives it the launch intent's extras, or after recreation the saved
 * state, as its arguments. onSaveInstanceState keeps only the three entries the fragment reads
 * when it is created.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

public class FastPaySmsCheckActivity extends BaseActivity {
    private Bundle paramBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            paramBundle = this.getIntent().getExtras();
        } else {
            paramBundle = savedInstanceState;
        }

        Fragment fragment = new FastPaySmsFragment();
        fragment.setArguments(paramBundle);
        initFragment(fragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // paramBundle is null when the intent carried no extras; in that case nothing extra is
        // saved.
        if (paramBundle != null) {
            bundle.putString("singleClickPaySerialNo", paramBundle.getString("singleClickPaySerialNo"));
            bundle.putString("url", paramBundle.getString("url"));
            bundle.putParcelable("fastPaymentSms", paramBundle.getParcelable("fastPaymentSms"));
        }
    }
}
