/*
 * Shows the store's account balance and links to sales orders, income records and a page for
 * binding a payment account. onCreate only builds the views; initData runs in onResume, so
 * GSGetAmountTask fetches the balance again each time the screen comes to the front. The request
 * carries id 17, and onNetResult uses that id to find its answer and write the formatted amount
 * into accountText. storeCode comes from the launching intent and is passed on to the income
 * record screen and the binding page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesOrderListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWithdrawalBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSGetAmountTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 微店提现  Activity
 */
public class GSWithdrawalActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ImageView backButton;//左上角返回按钮
    private TextView accountText;//帐户余额

    private LinearLayout unsetAccountLayout;//未开通微店的单独处理
    private GSGetAmountTask amountTask;
    /**
     * Read from the intent in initData. A missing extra leaves it null, which stops the balance
     * request, and the null is passed as is to the screens opened from here.
     */
    private String storeCode;

    private void initData() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");

            // Without a store code, no request is made and the balance keeps its layout text.
            if (storeCode == null){
                return;
            }

            amountTask = new GSGetAmountTask(storeCode);
            // onNetResult matches this id to route this task's result.
            amountTask.setId(17);
            executeNetTask(amountTask);
        }
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);

        accountText = (TextView) findViewById(R.id.tv_account);
        accountText.setOnClickListener(this);

        //微店销售
        LinearLayout layoutSale = (LinearLayout) findViewById(R.id.layout_sale);
        layoutSale.setOnClickListener(this);
        //我的收益
        LinearLayout layoutShouyi = (LinearLayout) findViewById(R.id.layout_shouyi);
        layoutShouyi.setOnClickListener(this);

        unsetAccountLayout = (LinearLayout) findViewById(R.id.ll_unset_account);
        unsetAccountLayout.setOnClickListener(this);

        // A missing intent or extra counts as not opened, so the account setup row is shown.
        boolean isOpenWeiShop = getIntent() != null && getIntent().getBooleanExtra("isOpenWeiShop", false);
        if (isOpenWeiShop) {
            unsetAccountLayout.setVisibility(View.GONE);
        } else {
            unsetAccountLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back://头部返回按钮
                finish();
                break;
            case R.id.layout_sale://微店销售
                Intent intent = new Intent();
                intent.setClass(this, GSSalesOrderListActivity.class);
                // Opens the sales order list with channel "2".
                intent.putExtra("order_channel", "2");
                startActivity(intent);
                break;
            case R.id.layout_shouyi://我的收益
                Intent intent2 = new Intent();
                intent2.setClass(this, GSWithdrawalRecordActivity.class);
                intent2.putExtra("storeCode", storeCode);
                startActivity(intent2);
                break;
            case R.id.ll_unset_account://设置账号
                Map<String, String> map = new HashMap<>();
                map.put("storeCode", storeCode);
                // Opens a web page whose address is built from "bindPay" and the store code.
                new SuningIntent(this).toWebview(GSCommonUtil.getLWeiXinHtmlUrlNew("bindPay", map), "no");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_withdrawal, R.color.pub_color_F9F9F9);

        initView();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Hidden before any check, so it also goes away for null or failed results.
        hideLoadingView();

        if (result == null) {
            return;
        }

        // 提现金额
        if (task.getId() == 17) {
            if (result.isSuccess() && result.getData() != null) {
                GsWithdrawalBean bean = (GsWithdrawalBean) result.getData();
                // "000000" is treated as success. A null or empty amount is shown as "0.00".
                if (bean != null && "000000".equals(bean.getCode())) {
                    accountText.setText(GsGoodsUtils.setTextViewPrice2(GeneralUtils.isNotNullOrZeroLenght(bean.getData()) ? bean.getData() : "0.00"));
                } else {
                    // Both failure branches report the task to statistics. Only this one, where a
                    // response arrived with another code, also shows a message.
                    StatisticsToolsUtil.bizCustomData(task);

                    PSCNetBackUtils.showFailedMessage(bean);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate refreshes the balance each time the user returns,
        // for example from the payment binding page.
        initData();
    }
}
