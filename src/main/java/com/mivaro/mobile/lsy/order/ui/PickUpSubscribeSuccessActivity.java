/*
 * Confirms that a pickup booking was submitted. It reads the order number from the launching
 * intent. The back control closes the screen, and the second button opens the pickup tickets list
 * for that order number and then closes this screen.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;

/**
 * Describtion 提交预约成功界面
 */
public class PickUpSubscribeSuccessActivity extends SuningLsyBaseActivity {

    private String omsOrderNo;//作为参数传递给提货券列表界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_pickup_subscribe_success, R.color.pub_color_FFFFFF);
        // Removes the window background; the content view is given a white colour in
        // setContentView.
        getWindow().setBackgroundDrawable(null);

        if (getIntent() != null) {
            // If the extra is missing, omsOrderNo stays null and is passed on as null to the
            // tickets list.
            omsOrderNo = getIntent().getStringExtra("constant_omsOrderNo");
        }

        initView();
    }

    private void initView() {
        TextView tvHeaderTitle = findViewById(R.id.tv_header_title);
        tvHeaderTitle.setText("提交成功");
        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_to_pick_up_tickets).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new LsyOrderSuningIntent(PickUpSubscribeSuccessActivity.this).toPickUpTickets(omsOrderNo);
                // Finishing after the launch means going back from the tickets list does not
                // return to this confirmation.
                finish();
            }
        });
    }
}
