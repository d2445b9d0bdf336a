/*
 * Shows the notice screen a store reads before turning on group buying. Ticking the checkbox
 * enables the submit button, and submitting opens GSWeiShopSingleActivity in create mode for the
 * store code taken from the launching intent. onCreate sets the layout and header, wires the views
 * in initView, then reads the intent in initData. The agreement text and the close icon show and
 * hide an in-page info panel, and all of these clicks go through the single onClick handler.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/***
 * 微店拼团开通须知页面
 */

public class GSWeiShopSingleNeedKnowActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    /**
     * After setup it is enabled exactly while existingUnionpayCheckbox is checked; its state
     * before the first toggle comes from the layout.
     */
    private Button submitButton;
    /**
     * Null when the launching intent has no storeCode extra; it is forwarded unchanged either way.
     */
    private String storeCode;
    private CheckBox existingUnionpayCheckbox;
    private TextView agreementText;
    private RelativeLayout infoDialog;
    private ImageView closeImage;

    /*
     * 方法：获取微店拼团所需字段
     * 参数：无
     * */
    private void initData() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
        }
    }

    private void initView() {
        existingUnionpayCheckbox = (CheckBox) findViewById(R.id.existing_unionpay_checkbox);
        submitButton = (Button) findViewById(R.id.btn_wei_shop_single);
        submitButton.setOnClickListener(this);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        agreementText.setOnClickListener(this);
        infoDialog = (RelativeLayout) findViewById(R.id.rl_info_dialog);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);

        existingUnionpayCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unticking disables the button again, so the setup page opens only while the box
                // is ticked.
                submitButton.setEnabled(b);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wei_shop_single:
                Intent singleIntent = new Intent(this, GSWeiShopSingleActivity.class);
                singleIntent.putExtra("storeCode", storeCode);
                // isModify false asks the next screen to create a new setup rather than edit an
                // existing one.
                singleIntent.putExtra("isModify", false);//微店拼团开通
                startActivity(singleIntent);
                // finish() removes this notice from the back stack, so Back from the setup page
                // skips it. The statistics call below still runs because finish does not end the
                // method.
                finish();
                // 打点：设置拼团活动页面转拼团设置页面
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME);
                break;
            case R.id.tv_agreement:
                infoDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close:
                infoDialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_weishop_single_need_know, true);
        setHeaderTitle(R.string.wei_shop_single_need_know_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // Listeners are attached before storeCode is read, but no click is handled until onCreate
        // returns, so onClick sees the value set here.
        initView();
        initData();
    }

    /**
     * 统计页面标题
     *
     */
    @Override
    public String getStatisticsTitle() {
        // Returns a fixed page identifier string for this screen's statistics.
        return "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";
    }
}
