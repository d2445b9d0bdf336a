/*
 * Shows the signed-in store's commission summary and links to three detail views. onCreate looks
 * up the views first and only then starts MyRebateTask. onNetResult then passes a MyRebateResp to
 * bindData, which copies eight amount strings into the summary TextViews. Taps on the three rows
 * share one onClick switch. It either routes by a page code, starts GsRebateActivity, or opens an
 * H5 commission report in a web view. Two of those rows are hidden by a role check unless the
 * highest role is the literal string "null" or "6".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MyRebateResp;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.MyRebateTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;

import java.util.HashMap;

/**
 * 我的佣金页面
 */

public class GSMyRebateActivity extends SuningLsyBaseActivity implements View.OnClickListener{

    /**
     * Unlike the other two rows, this one is never hidden by the role check in initView.
     */
    private RelativeLayout myCommissionLayout;
    private RelativeLayout cpsRebateLayout;
    private RelativeLayout jxRebateLayout;
    private TextView thisMonthCommissionText;
    private TextView hasSettledText;
    private TextView hasNotSettledText;
    private TextView thisMonthIncomeText;
    private TextView cpsRebateText;
    private TextView cpsPayBackText;
    private TextView beCheckText;
    private TextView hasCheckText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rebate, true);
        // initView must run before initData because the TextViews have to be assigned before any
        // response reaches bindData, which writes into them.
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_commission:
                // The module manager resolves the target page from the code "21006", and no extra
                // arguments are passed.
                BridgeFactory.getInstance().getModuleManager().pageRouter(GSMyRebateActivity.this, "21006", null);
                break;
            case R.id.rl_jx_rebate:
                startActivity(new Intent(this, GsRebateActivity.class));
                break;
            case R.id.rl_cps_rebate:
                // No parameters are added to this map before the report URL is built from it.
                HashMap<String, String> params = new HashMap<>();
                //佣金返点URL
                String rebateUrl = GSCommonUtil.getWSHH5HtmlUrl("lsyboss-h5/#/commission-report", params);
                new SuningIntent(this).toWebview(rebateUrl, "no");
                break;
        }
    }

    private void initData() {
        executeNetTask(new MyRebateTask());
    }

    private void initView() {
        setHeaderTitle("我的佣金");
        setSatelliteMenuVisible(false);
        myCommissionLayout = (RelativeLayout) findViewById(R.id.rl_my_commission);
        cpsRebateLayout = (RelativeLayout) findViewById(R.id.rl_cps_rebate);
        jxRebateLayout = (RelativeLayout) findViewById(R.id.rl_jx_rebate);
        thisMonthCommissionText = (TextView) findViewById(R.id.tv_this_mouth_commission);
        hasSettledText = (TextView) findViewById(R.id.tv_has_settled);
        hasNotSettledText = (TextView) findViewById(R.id.tv_has_not_settled);
        thisMonthIncomeText = (TextView) findViewById(R.id.tv_this_mouth_income);
        cpsRebateText = (TextView) findViewById(R.id.tv_cps_rebate);
        cpsPayBackText = (TextView) findViewById(R.id.tv_cps_pay_back);
        beCheckText = (TextView) findViewById(R.id.tv_be_check);
        hasCheckText = (TextView) findViewById(R.id.tv_has_check);
        myCommissionLayout.setOnClickListener(this);
        cpsRebateLayout.setOnClickListener(this);
        jxRebateLayout.setOnClickListener(this);
        // Both rows stay visible only when the max role equals the literal string "null" or "6".
        // Any other value hides them, including a real null, because equals on a constant never
        // matches null.
        if(!"null".equals(AuthorityUtils.getMaxRole()) && !"6".equals(AuthorityUtils.getMaxRole())){
            cpsRebateLayout.setVisibility(View.GONE);
            jxRebateLayout.setVisibility(View.GONE);
        }
    }

    private void bindData(MyRebateResp resp) {
        // When the response carries no data object, the labels keep whatever the layout already
        // shows, and no error is reported.
        if(resp.getData() != null){
            MyRebateResp.DataBean data = resp.getData();
            //本月预估佣金
            thisMonthCommissionText.setText(data.getPercentageCurMonthPreAmount());
            //已结算佣金
            hasSettledText.setText(data.getPercentageSettledAmount());
            //未结算佣金
            hasNotSettledText.setText(data.getPercentageUnSettledAmount());
            //本月预估cps收入
            thisMonthIncomeText.setText(data.getCpsTotalAmount());
            //cps现金红包
            cpsRebateText.setText(data.getCpsRebate());
            //cps返点
            cpsPayBackText.setText(data.getCpsCommission());
            //待对账佣金
            beCheckText.setText(data.getJiexinWaitRreconciliation());
            //已到账佣金
            hasCheckText.setText(data.getJiexinArrivalAccount());
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result is dropped silently after the base class has handled it.
        if(result == null){
            return;
        }
        // Only a successful result whose payload is a MyRebateResp gets bound. Every other case,
        // including success with a missing or different payload, goes to the failure-message path.
        if(result.isSuccess() && result.getData() != null && result.getData() instanceof MyRebateResp){
            MyRebateResp resp = (MyRebateResp) result.getData();
            bindData(resp);
        }else {
            PSCNetBackUtils.showFailedMessage((BaseRespBean)result.getData());
        }
    }
}
