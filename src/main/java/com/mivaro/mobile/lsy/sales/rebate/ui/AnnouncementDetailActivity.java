/*
 * Renders one detail record on a single scrolling screen. loadData reads amount, status, soaNo and
 * time from the launching intent and asks the presenter for the record, and the presenter answers
 * through the view interface this activity implements. On success, getAppRuleRebateSuccess fills
 * an optional title and joins an upper text, one line per commodity entry and a lower text into
 * one block. On failure, getAppRuleRebateFail swaps the scroll view for the empty view with a
 * retry button. The other view and item-click callbacks are empty, so their results change nothing
 * here.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.RebateDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestRebateDetailsView;

import java.util.List;

/**
 * 展示公告详情
 */
public class AnnouncementDetailActivity extends SuningLsyBaseActivity<RebateDetailsPresenter, IRequestRebateDetailsView> implements IRequestRebateDetailsView, RebateDetailsListItemClick {
    /**
     * Bound once in initView; the success and failure callbacks write into these views, so they
     * must be bound before any request answers.
     */
    private TextView titleView;
    private TextView contentView;
    private CustomsEmptyView emptyView;
    private ScrollView scrollView;

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_app_rule_rebate_details, true);
        // initView runs before loadData so the header title and view fields are in place before a
        // request is started.
        initView();
        loadData();
    }

    private void initView() {
        Intent intent = this.getIntent();

        // A non-empty "title" extra wins; a missing intent or an empty extra falls back to the
        // string resource.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
            this.setHeaderTitle(intent.getStringExtra("title"));
        } else {
            this.setHeaderTitle(R.string.lsy_sales_info_app_rule);
        }

        this.setSatelliteMenuVisible(false);

        titleView = (TextView) findViewById(R.id.tv_content_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
    }

    /**
     * Maps null and empty input to an empty string, so a missing commodity field adds nothing to
     * its line instead of the text "null" that StringBuffer appends for a null String.
     */
    private String emptyIfNull(String target) {
        return TextUtils.isEmpty(target) ? "" : target;
    }

    /**
     * 请求数据
     */
    private void loadData() {
        Intent intent = this.getIntent();

        // A request goes out only when both amount and status are non-empty; soaNo and time are
        // optional and sent as null when missing or empty, e.g. amount "100" and status "1" with
        // no other extras give getAnnouncementDetail("100", "1", null, null).
        if (!TextUtils.isEmpty(intent.getStringExtra("amount"))) {
            String amount = intent.getStringExtra("amount");
            if (!TextUtils.isEmpty(intent.getStringExtra("status"))) {
                String status = intent.getStringExtra("status");
                String soaNo = null;
                if (!TextUtils.isEmpty(intent.getStringExtra("soaNo"))) {
                    soaNo = intent.getStringExtra("soaNo");
                }
                String time = null;
                if (!TextUtils.isEmpty(intent.getStringExtra("time"))) {
                    time = intent.getStringExtra("time");
                }
                // With no presenter nothing is requested and no callback arrives, so the screen
                // keeps its inflated state.
                if (presenter != null) {
                    presenter.getAnnouncementDetail(amount, status, soaNo, time);
                }
            }

        }

    }

    @Override
    public void noData() {

    }

    @Override
    public void getAppRuleRebateSuccess(APPRuleRebateActivityDetailData.DataBean bean) {
        // A null record returns before touching any view, so neither content nor the empty view is
        // shown for it.
        if (bean == null) {
            return;
        }

        // The title view is made visible only for a non-empty title; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(bean.getTitle());
        }

        StringBuffer msg = new StringBuffer();
        msg.append(
                bean.getDetailsUp()
        );
        // A blank line always separates the upper text from what follows; the trim below removes
        // it when nothing else is added.
        msg.append("\n").append("\n");
        List<APPRuleRebateActivityDetailData.DataBean.CmmdtyListVO> middle = bean.getDetailsMiddle();
        // Commodity lines are added only for a non-null, non-empty list, and null entries are
        // skipped; each line is name, tab, formatted code, tab, the supplier label with the
        // supplier name, then the formatted location label, ending in a newline.
        if (GeneralUtils.isNotNullOrZeroSize(middle)) {
            for (int i = 0; i < middle.size(); i++) {
                APPRuleRebateActivityDetailData.DataBean.CmmdtyListVO item = middle.get(i);
                if (item != null) {
                    String cmmdtyName = emptyIfNull(item.getCmmdtyName());
                    String cmmdtyCode = emptyIfNull(item.getCmmdtyCode());
                    String supplierName = emptyIfNull(item.getSupplierName());
                    String locatName = emptyIfNull(item.getLocatName());

                    msg.append(cmmdtyName)
                            .append("\t")
                            .append(getString(R.string.lsy_sales_product_app_rule_rebate_cmmdty_code, cmmdtyCode))
                            .append("\t")
                            .append(getString(R.string.lsy_sales_product_app_rule_rebate_gong))
                            .append(supplierName)
                            .append(getString(R.string.lsy_sales_product_app_rule_rebate_ji, locatName))
                            .append("\n");
                }

            }
            msg.append("\n");
        }

        String down = bean.getDetailsDown();
        if (!TextUtils.isEmpty(down)) {
            msg.append(down);
        }

        // trim drops leading and trailing whitespace, e.g. upper text "A" with no commodities and
        // no lower text builds "A\n\n", shown as "A".
        String content = msg.toString().trim();

        if (contentView != null) {
            contentView.setText(content);
        }

    }

    @Override
    public void getAppRuleRebateFail(String msg) {
        // The scroll view is hidden on every failure, but the empty view is filled and shown only
        // while it is still GONE, so a later failure leaves it as it is.
        scrollView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_sales_commit_audit_pass_fail));
            emptyView.setImage(R.drawable.lsy_sales_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    @Override
    public void loadError() {
        PSCNetBackUtils.showFailedMessage("", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // With no setIntent call, getIntent still returns the activity's current intent, so the
        // request repeats with its extras rather than those of the new intent passed in.
        loadData();
    }

    @Override
    public RebateDetailsPresenter createPresenter() {
        // The presenter is given this activity as its view, which is how its results reach the
        // callbacks above.
        return new RebateDetailsPresenter(this);
    }

    /**
     * Empty: results delivered through this and the following callbacks leave the screen
     * unchanged.
     */
    @Override
    public void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData.DataBean bean) {

    }

    @Override
    public void getAppRuleRebateDetailFail(String msg) {

    }

    @Override
    public void getRebateDetailsFail(String errorCode, String errorMsg) {

    }

    @Override
    public void getRebateDetailsSuccess(RebateDetailsData.DataBean items) {

    }

    @Override
    public void itemClicked(String amount, String status, String soaNo, String time) {

    }

}
