/*
 * Decides which marketing screen a store gets through a chain of presenter queries, each keyed by
 * the logged-in store ID. The white-status check runs first. If the store is listed, the
 * store-sign check follows, and a signed store is sent to MSTActualMarketingActivity. Otherwise
 * the open status picks between a not-opened layout, the marketing web page or the signature page.
 * A store that is not listed sees the not-white layout. Web pages opened with request code 111
 * close this activity when they return. Failures show the error view with a retry button.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.MarketingOpenStatusBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.MarketingPresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.MarketingView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销
 */
public class MSTMarketingActivity extends SuningLsyBaseActivity<MarketingPresenter, MarketingView>
        implements MarketingView, View.OnClickListener {

    private PSCCart1ErrorView errorView;
    private LinearLayout headerView;
    private TextView titleText;
    private ImageView backIcon;
    private LinearLayout notWhiteLayout;
    private RelativeLayout notOpenLayout;
    private TextView openButton;
    private TextView protocolMsg;
    private TextView protocolSign;

    @Override
    public MarketingPresenter createPresenter() {
        return new MarketingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_gs_marketing);
        initView();
        // Starts the query chain; getWhiteStatusSuccessAndOn or getWhiteStatusSuccessAndNot picks
        // the next step.
        loadWhiteStatus();
    }

    private void initView() {
        headerView = findViewById(R.id.ll_header_view);
        titleText = findViewById(R.id.tv_title);
        backIcon = findViewById(R.id.iv_back);
        notWhiteLayout = findViewById(R.id.ll_marketing_not_white);
        notOpenLayout = findViewById(R.id.rl_marketing_not_open);
        errorView = findViewById(R.id.single_pricing_error_view);
        openButton = findViewById(R.id.btn_to_open);
        protocolMsg = findViewById(R.id.tv_marketing_protocol_msg);
        protocolSign = findViewById(R.id.tv_marketing_protocol_sign);
        backIcon.setOnClickListener(this);
        openButton.setOnClickListener(this);
        protocolMsg.setOnClickListener(this);
        protocolSign.setOnClickListener(this);
    }

    private void loadWhiteStatus(){
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        presenter.queryWhiteStatus(list);
    }

    @Override
    public void getWhiteStatusSuccessAndOn(){
        loadStoreSign();
    }

    @Override
    public void hasStoreSign() {
        startActivity(new Intent(this, MSTActualMarketingActivity.class));
        // Finishing removes this routing screen, so going back from the next screen does not land
        // here.
        finish();
    }

    @Override
    public void noStoreSign() {
        // Unsigned stores fall through to the open-status query, which ends in
        // getOpenStatusSuccess.
        loadOpenStatus();
    }

    @Override
    public void getWhiteStatusSuccessAndNot(){
        titleText.setText(R.string.lsy_pos_sales_marketing_title);
        headerView.setVisibility(View.VISIBLE);
        notWhiteLayout.setVisibility(View.VISIBLE);
        notOpenLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void getOpenStatusSuccess(MarketingOpenStatusBean.DataBean result) {
        notWhiteLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // "0" shows the not-opened layout with its open button, "3" opens the marketing web page,
        // and any other value, including null, goes to the signature page.
        if (TextUtils.equals("0",result.getOpenSmsStatus())){
            headerView.setVisibility(View.VISIBLE);
            int title = R.string.lsy_pos_sales_marketing_open_tip;
            setHeaderTitle(title);
            notOpenLayout.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }else if (TextUtils.equals("3",result.getOpenSmsStatus())){
            openMarketingWeb();
        }else {
            notOpenLayout.setVisibility(View.GONE);
            openSignaturePage();
        }
    }

    private void loadOpenStatus() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        presenter.queryOpenStatus(list);
    }

    private void loadStoreSign() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        presenter.queryStoreSign(list);
    }

    /**
     * Used by every failing query. The retry button always re-runs loadOpenStatus.
     */
    @Override
    public void getStatusFail(String errMsg) {
        titleText.setText(R.string.lsy_pos_sales_marketing_title);
        notWhiteLayout.setVisibility(View.GONE);
        notOpenLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        // A null or empty message falls back to the network parser error string.
        errorView.setErrorContent(GeneralUtils.isNotNullOrZeroLenght(errMsg)
                ? errMsg : getString(R.string.lsy_pos_sales_net_work_parser_error));
        errorView.setRetryButton("立即刷新");
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOpenStatus();
            }
        });
    }

    @Override
    public void toOpenSuccess() {
        openSignaturePage();
    }

    /**
     * Opened with request code 111, so onActivityResult closes this screen when the page returns.
     */
    private void openSignaturePage() {
        Map<String, String> map = new HashMap<>();
        map.put("storecd",MSTLoginManager.getStoreID());
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toWebviewForResult(getWSHH5HtmlUrl("snrc-specify-sale/#/applySignature", map), "no",111);
    }

    /**
     * Builds base plus url plus a query string: the first pair is prefixed with "?" and later ones
     * with "&". For example {storecd=S1} gives "...applySignature?storecd=S1". An empty map adds
     * nothing, and keys and values are concatenated as given, in HashMap iteration order.
     */
    public static String getWSHH5HtmlUrl(String url, Map<String, String> MapCompament){
        StringBuffer stringBuffer = new StringBuffer();
        for(String key : MapCompament.keySet()){
            if(stringBuffer.length()>0){
                stringBuffer.append("&"+key+"="+MapCompament.get(key));
            }else{
                stringBuffer.append("?"+key+"="+MapCompament.get(key));
            }
        }

        return SuningUrl.PSC_BASE_SRCFEWSH5+url + stringBuffer.toString();
    }

    private void openServiceTerms() {
        SuningIntent intent = new SuningIntent(this);
        intent.toWebview(SuningUrl.SHORT_MSG_H5_BASE_URL + "/index.html#/serviceTerms",true);
    }

    /**
     * A successful open request comes back through toOpenSuccess, which continues to the signature
     * page.
     */
    private void openMarketing() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        presenter.toOpenMarketing(list);
    }

    private void openMarketingWeb(){
        SuningIntent suningIntent = new SuningIntent(this);
        // Uses the same request code 111 as the signature page, so either page closes this screen
        // when it returns.
        suningIntent.toWebviewForResult(SuningUrl.GS_MARKETING_H5_BASE_URL + "rmms-mobile-web/resources/index.html#/", "No",111);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return on 111 closes the screen, whatever the resultCode.
        if (requestCode == 111){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back){
            finish();
        }else if (view.getId() == R.id.btn_to_open){
            // The click is recorded in statistics before the open request is sent.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_MARKETING_CLICK_SIGN);
            openMarketing();
        }else if (view.getId() == R.id.tv_marketing_protocol_msg){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_MARKETING_CLICK_SURE);
            openServiceTerms();
        }else if (view.getId() == R.id.tv_marketing_protocol_sign){

        }
    }
}
