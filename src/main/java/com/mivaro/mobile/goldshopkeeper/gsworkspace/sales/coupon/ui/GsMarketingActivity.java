/*
 * Decides which marketing screen a store should see by chaining status checks through the
 * presenter. onCreate asks for the whitelist status, and a store that is not whitelisted gets an
 * explanatory layout. A whitelisted store is checked for an existing signature, and a signed store
 * is forwarded to GsActualMarketingActivity. Without a signature, the open status chooses between
 * the open button, the marketing web page and the signature page. Each request sends only the
 * logged-in store code, and any web page started with request code 111 ends this activity when it
 * returns.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingOpenStatusBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GsMarketingPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.GsMarketingView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsMarketingActivity extends SuningLsyBaseActivity<GsMarketingPresenter, GsMarketingView> implements GsMarketingView, View.OnClickListener {

    private LinearLayout headerLayout;
    private TextView titleView;
    private ImageView backIcon;
    /**
     * Shown only when the whitelist check reports that the store is not whitelisted.
     */
    private LinearLayout notWhiteLayout;
    /**
     * Shown only for open status "0", and holds the open button.
     */
    private RelativeLayout notOpenLayout;
    private PSCCart1ErrorView errorView;
    private TextView openButton;
    private TextView protocolMsgView;
    private TextView protocolSignView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_marketing);
        initView();
        checkWhiteStatus();
    }

    private void initView() {
        headerLayout = (LinearLayout) findViewById(R.id.ll_header_view);
        titleView = (TextView) findViewById(R.id.tv_title);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        notWhiteLayout = (LinearLayout) findViewById(R.id.ll_marketing_not_white);
        notOpenLayout = (RelativeLayout) findViewById(R.id.rl_marketing_not_open);
        errorView = (PSCCart1ErrorView)findViewById(R.id.single_pricing_error_view);
        openButton = (TextView) findViewById(R.id.btn_to_open);
        protocolMsgView = (TextView) findViewById(R.id.tv_marketing_protocol_msg);
        protocolSignView = (TextView) findViewById(R.id.tv_marketing_protocol_sign);
        backIcon.setOnClickListener(this);
        openButton.setOnClickListener(this);
        protocolMsgView.setOnClickListener(this);
        protocolSignView.setOnClickListener(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getOpenStatusSuccess(GsMarketingOpenStatusBean.DataBean data) {
        notWhiteLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // Status "0" keeps the user here with the open button; "3" goes straight to the marketing
        // page; every other value, including null, opens the signature page.
        if (TextUtils.equals("0", data.getOpenSmsStatus())){
            headerLayout.setVisibility(View.VISIBLE);
            setHeaderTitle(R.string.gs_marketing_open_tip);
            notOpenLayout.setVisibility(View.VISIBLE);
            titleView.setText(R.string.gs_marketing_open_tip);
        } else if (TextUtils.equals("3", data.getOpenSmsStatus())){
            openMarketingH5();
        } else {
            notOpenLayout.setVisibility(View.GONE);
            openSignature();
        }
    }

    /**
     * Last step of the check chain; the error view's retry button also calls this, so a retry
     * restarts from the open status rather than from the whitelist check.
     */
    private void checkOpenStatus() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.queryOpenStatus(params);
    }

    private void checkStoreSign() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.queryStoreSign(params);
    }

    private void checkWhiteStatus() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.queryWhiteStatus(params);
    }

    /**
     * 营销申请签名
     */
    private void openSignature() {
        Map<String, String> maps = new HashMap<>();
        maps.put("storecd", BaseLoginManager.getStoreCode());
        // Uses the applySignature route, unlike the my-signature route opened from
        // GsActualMarketingActivity.
        String url = GSCommonUtil.getWSHH5HtmlUrl( "snrc-specify-sale/#/applySignature", maps);
        new SuningIntent(this).toWebviewForResult(url, "no", 111);
    }

    /**
     * 营销服务条款
     */
    private void openServiceTerms() {
        // Started without a result, so returning from the terms page leaves this activity open.
        new SuningIntent(this).toWebview(SuningUrl.SHORT_MSG_H5_BASE_URL + "/index.html#/serviceTerms", "yes");
    }

    private void openMarketing() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.toOpenMarketing(params);
    }

    /**
     * 进入营销页面
     */
    private void openMarketingH5() {
        new SuningIntent(this).toWebviewForResult(SuningUrl.GS_MARKETING_H5_BASE_URL + "rmms-mobile-web/resources/index.html#/", "no", 111);
    }

    @Override
    public GsMarketingPresenter createPresenter() {
        return new GsMarketingPresenter(this);
    }

    @Override
    public void getStatusFail(String message) {
        // Resets the title and hides the other two state layouts so only the header and error view
        // remain visible.
        titleView.setText(R.string.gs_marketing_title);
        notWhiteLayout.setVisibility(View.GONE);
        notOpenLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        // Falls back to the parser error string when the message is null or empty.
        String errorMessage = GeneralUtils.isNotNullOrZeroLenght(message)? message : getString(R.string.gs_net_work_parser_error);
        errorView.setErrorContent(errorMessage);
        errorView.setRetryButton("立即刷新");
        errorView.showButton();
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOpenStatus();
            }
        });
    }

    @Override
    public void getWhiteStatusSuccessAndNot() {
        titleView.setText(R.string.gs_marketing_title);
        headerLayout.setVisibility(View.VISIBLE);
        notWhiteLayout.setVisibility(View.VISIBLE);
        notOpenLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void getWhiteStatusSuccessAndOn() {
        checkStoreSign();
    }

    @Override
    public void hasStoreSign() {
        // Finishes after starting the next screen, so going back from there skips this checking
        // page.
        startActivity(new Intent(this, GsActualMarketingActivity.class));
        finish();
    }

    @Override
    public void noStoreSign() {
        checkOpenStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 111 ends this activity, whatever its result code or data, since
        // every web page opened here for a result uses that code.
        if (requestCode == 111){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // The open button sends the open request and the protocol message opens the service
            // terms; each logs its own click event first.
            case R.id.btn_to_open:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MARKETING_CLICK_SIGN);
                openMarketing();
                break;

            case R.id.tv_marketing_protocol_msg:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MARKETING_CLICK_SURE);
                openServiceTerms();
                break;
        }
    }

    @Override
    public void toOpenSuccess() {
        // A successful open goes on to the signature page, whose return then closes this activity.
        openSignature();
    }
}
