/*
 * Shows a read-only summary of a just-created shop activity, received as the "shopActivityContent"
 * serializable extra. The header back action is hidden, so the button and the back key are the
 * only exits, and both post ShopActivityRefreashEvent before finishing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityRefreashEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;

/**
 * 创建店铺活动，创建成功页面
 */
public class GSShopActivityCreateSuccessActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private TextView storeView,nameView,applyDateView,timeView;
    private Button submitButton;
    private ShopActivity shopActivity;

    private void initData(){
        // Requires the extra to be present, since every shown field is read straight from it.
        shopActivity = (ShopActivity) getIntent().getSerializableExtra("shopActivityContent");
        storeView.setText(shopActivity.getStoreName());
        nameView.setText(shopActivity.getEnterTitle());
        // The apply date is shown as the stored text, without the time2Minute formatting the
        // create form uses.
        applyDateView.setText(shopActivity.getEnterStartTime());
        // The activity period is shown as the start time and end time joined by a fixed separator.
        timeView.setText(shopActivity.getActivityStartTime()+"至"+shopActivity.getActivityEndTime());
    }

    private void initView(){
        storeView = (TextView) findViewById(R.id.tv_activity_store);
        nameView = (TextView) findViewById(R.id.tv_activity_name);
        applyDateView = (TextView) findViewById(R.id.tv_apply_date);
        timeView = (TextView) findViewById(R.id.tv_activity_time);
        submitButton  = (Button) findViewById(R.id.btn_found);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_success, true);
        setHeaderTitle(R.string.shop_activity_create);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_found:
                SuningApplication.getInstance().postEvent(new ShopActivityRefreashEvent());
                finish();
                break;
        }
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        super.onCreateHeader(headerBuilder);
        headerBuilder.setBackActionVisibility(View.GONE);
    }

    @Override
    protected boolean onBackKeyPressed() {
        SuningApplication.getInstance().postEvent(new ShopActivityRefreashEvent());
        finish();
        return true;
    }


}
