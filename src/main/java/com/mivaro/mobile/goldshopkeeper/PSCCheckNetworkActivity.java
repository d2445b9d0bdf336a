/*
 * Shows a network-check layout whose back view only finishes the activity. It adds nothing else to
 * SuningActivity.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.os.Bundle;
import android.view.View;

public class PSCCheckNetworkActivity extends SuningActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psc_activity_check_network);

        findViewById(R.id.category_search_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSCCheckNetworkActivity.this.finish();
            }
        });
    }
}
