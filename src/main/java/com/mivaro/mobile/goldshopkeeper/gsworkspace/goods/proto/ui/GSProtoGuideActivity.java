package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 我的地宝-地宝原型-地宝原型操作引导页
 */

public class GSProtoGuideActivity extends SuningLsyBaseActivity {

    private FrameLayout firstPageLayout;
    private FrameLayout secondPageLayout;
    private ImageView nextStepButton;
    private ImageView knowButton;

    private void initView() {
        firstPageLayout = (FrameLayout) findViewById(R.id.fl_proto_guide_first_page);
        secondPageLayout = (FrameLayout) findViewById(R.id.fl_proto_guide_second_page);
        nextStepButton = (ImageView) findViewById(R.id.iv_proto_next_step);
        knowButton = (ImageView) findViewById(R.id.iv_proto_iknow);
    }

    private void initListener() {
        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pages live in one layout; switching is done purely by visibility.
                firstPageLayout.setVisibility(View.GONE);
                secondPageLayout.setVisibility(View.VISIBLE);
            }
        });

        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningIntent mIntent = new SuningIntent(GSProtoGuideActivity.this);
                mIntent.toProtoAnalyzeHome();
                // Finishing here keeps back navigation from the analysis home from returning to
                // the guide.
                finish();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsproto_guide);


        //记录引导页已展示
        SuningSP.getInstance().putPreferencesVal("rpoto_guide_show", true);

        // Views must be looked up before listeners are attached, or initListener would dereference
        // null buttons.
        initView();
        initListener();
    }
}
