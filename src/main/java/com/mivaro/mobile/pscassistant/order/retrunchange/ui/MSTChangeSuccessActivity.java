/*
 * Shows a success screen for a return or exchange order. The order code and customer phone come
 * from the launching intent, and the operator shown is the logged-in user name. The back arrow and
 * the finish button both close the screen. Click statistics are logged for the finish button and
 * again whenever the activity is destroyed.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

public class MSTChangeSuccessActivity extends SuningLsyBaseActivity {
    private TextView orderCodeView;
    private TextView phoneNumView;
    private TextView operatorView;
    private TextView titleView;


    /**
     * A null or empty code or phone extra leaves that view with its layout text; the operator view
     * always shows the login manager's user name.
     */
    private void initData() {
        Intent intent = getIntent();
        String orderCode = intent.getStringExtra("order_code");
        String phoneNum = intent.getStringExtra("order_costumer_phone");
        String operator = intent.getStringExtra("operator");
        titleView.setText(getString(R.string.pos_order_change_order_success));
        if (GeneralUtils.isNotNullOrZeroLenght(orderCode)) {
            orderCodeView.setText(orderCode);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(phoneNum)) {
            phoneNumView.setText(phoneNum);
        }
        operatorView.setText(MSTLoginManager.getUserName());
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.RETRUN_SUCCESS_WANCHENG);
                finish();
            }
        });
    }

    private void initViews() {
        orderCodeView = (TextView) findViewById(R.id.order_code);
        phoneNumView = (TextView) findViewById(R.id.phone_num);
        operatorView = (TextView) findViewById(R.id.operator);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is a colour resource passed to the base activity with the layout.
        setContentView(R.layout.pos_order_activity_mstchange_success, R.color.pub_color_545266);
        initBar(false);
        // Views must be found before initData sets their text; the reverse order would throw a
        // NullPointerException.
        initViews();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Every destroy logs this event, so leaving through the finish button records both its own
        // click and this one.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.RETRUN_SUCCESS_BACK);
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        // Constant page identifier string returned for the base activity's statistics.
        return "pageid:lsypos00089_pgcate:10009_pgtitle:\u9000\u6362\u8d27\u63d0\u4ea4\u6210\u529f\u9875\u9762_lsyshopid_roleid";
    }
}
