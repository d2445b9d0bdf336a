/*
 * A web-page screen for a lottery flow where both the close button and the back key end the H5
 * flow with SUCCESS rather than ABORT. Each path checks canFinish() first and stops the
 * PaySdkSensorHelper instance before reporting the result.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.PaySdkSensorHelper;

public class PayLotteryWapActivity extends PaySdkWapActivity {

    @Override
    protected void initView() {
        super.initView();
        // btnClose is bound again from the imageView_close layout id before it is shown and given
        // its listener.
        btnClose = (ImageView) findViewById(R.id.imageView_close);
        btnClose.setVisibility(View.VISIBLE);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canFinish()) {
                    PaySdkSensorHelper.getInstance(PayLotteryWapActivity.this).stop();
                    SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (canFinish()) {
            PaySdkSensorHelper.getInstance(PayLotteryWapActivity.this).stop();
            SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
        }
    }
}
