/*
 * Shows a fixed network check layout whose back icon simply finishes it. Both address list screens
 * open it when retry is tapped while the device is still offline. It loads nothing and keeps no
 * state.
 */
package com.mivaro.mobile.user.shippingaddress.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;

/**
 * 检查网络类
 */
public class PSCCheckNetworkActivity extends SuningLsyBaseActivity {



	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_psc_activity_check_network);
        findViewById(R.id.category_search_iv_back).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
	
}
