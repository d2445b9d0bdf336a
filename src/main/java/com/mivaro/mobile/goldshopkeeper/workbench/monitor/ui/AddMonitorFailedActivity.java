/*
 * Shows the page for a failed camera add. The header back button and the Back button both close
 * the page without setting a result. Relink closes it with RESULT_OK. AddVideoMonitorActivity
 * opens this page with request code 111, and that result makes it submit the registration again.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 摄像头添加失败页
 */
public class AddMonitorFailedActivity extends SuningLsyBaseActivity implements View.OnClickListener{

    private void initView() {
        findViewById(R.id.head_iv_back).setOnClickListener(this);
        findViewById(R.id.btnRelink).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // There is no break here, so this case falls through to btnBack, and both close the
            // page without a result.
            case R.id.head_iv_back:

            case R.id.btnBack:
                finish();
                break;
            case R.id.btnRelink:
                // The caller checks only the result code, so the extra placed on this intent has
                // no effect on whether registration is retried.
                Intent intent=new Intent();
                intent.putExtra("name","cc");
                setResult(RESULT_OK,intent);
                finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_monitor_failed, R.color.white);

        initView();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
