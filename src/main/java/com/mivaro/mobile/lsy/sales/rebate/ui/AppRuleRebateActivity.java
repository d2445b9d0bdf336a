/*
 * Shows a rule rebate detail. loadData takes status and soaNo from the launching intent and calls
 * the presenter's getAppRuleRebateDetail, and results come back through the view interface this
 * activity implements. getAppRuleRebateSuccess fills an optional title and one text block made of
 * an upper text, a line per commodity entry and a lower text; getAppRuleRebateFail replaces the
 * scroll view with the empty view and a retry button. getAppRuleRebateDetailSuccess and the other
 * remaining callbacks are empty, so only those two handlers change the screen. Pressing back
 * records a statistics click before the default handling.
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
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.RebateDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestRebateDetailsView;

import java.util.List;

public class AppRuleRebateActivity extends SuningLsyBaseActivity<RebateDetailsPresenter, IRequestRebateDetailsView> implements IRequestRebateDetailsView, RebateDetailsListItemClick {
    /**
     * Bound in initView before loadData starts a request; the callbacks below write into these
     * views.
     */
    private TextView titleView;
    private TextView contentView;
    private CustomsEmptyView emptyView;
    private ScrollView scrollView;

    @Override
    protected boolean onBackKeyPressed() {
        // The click event is recorded before super runs, so it is logged whatever the base class
        // returns.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_DETAIL_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_app_rule_rebate_details, true);
        initView();
        loadData();
    }

    private void initView() {
        Intent intent = this.getIntent();
        // The header uses a non-empty "title" extra, otherwise the supplier rebate details string.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
            this.setHeaderTitle(intent.getStringExtra("title"));
        } else {
            this.setHeaderTitle(R.string.lsy_sales_supplier_reback_details_title);
        }

        this.setSatelliteMenuVisible(false);

        titleView = (TextView) findViewById(R.id.tv_content_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
    }

    /**
     * Null or empty input becomes an empty string, keeping the word "null" out of the built text
     * when a commodity field is missing.
     */
    private String emptyIfNull(String target) {
        return TextUtils.isEmpty(target) ? "" : target;
    }

    private void loadData() {
        Intent intent = this.getIntent();
        // Both status and soaNo must be non-empty or no request is made; the presenter takes them
        // in the order soaNo, status.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("status"))) {
            String status = intent.getStringExtra("status");

            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("soaNo"))) {
                String soaNo = intent.getStringExtra("soaNo");

                // No presenter means no request and no callback, leaving the layout as inflated.
                if (presenter != null) {
                    presenter.getAppRuleRebateDetail(soaNo, status);
                }
            }
        }

    }

    @Override
    public void noData() {

    }

    @Override
    public void getAppRuleRebateSuccess(APPRuleRebateActivityDetailData.DataBean bean) {
        // A null record leaves every view untouched; the empty view is not shown for it.
        if (bean == null) {
            return;
        }

        // The title view is shown and filled only for a non-empty title.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(bean.getTitle());
        }

        StringBuffer msg = new StringBuffer();
        msg.append(
                bean.getDetailsUp()
        );
        // Two newlines always follow the upper text; the trim below removes them if nothing comes
        // after.
        msg.append("\n").append("\n");
        List<APPRuleRebateActivityDetailData.DataBean.CmmdtyListVO> middle = bean.getDetailsMiddle();
        // Skipped for a null or empty list, and null entries are skipped too. Each entry makes one
        // line, e.g. name "X" with the other fields missing still yields "X", a tab, the code
        // label formatted with an empty code, a tab, the supplier label, and the location label
        // formatted with an empty location; one more newline closes the list.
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

        // The lower text is appended only when non-empty.
        String down = bean.getDetailsDown();
        if (!TextUtils.isEmpty(down)) {
            msg.append(down);
        }


        // Trimming removes surrounding whitespace, so a record with only an upper text shows
        // without trailing blank lines.
        String content = msg.toString().trim();

        if (contentView != null) {
            contentView.setText(content);
        }
    }

    @Override
    public void getAppRuleRebateFail(String msg) {
        // Hidden on each failure; the empty view is configured only on its first switch from GONE
        // to VISIBLE.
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
        // getIntent is not updated with the new intent here, so loadData reuses the extras the
        // activity already holds.
        loadData();
    }

    @Override
    public RebateDetailsPresenter createPresenter() {
        // Passing this activity as the view links the presenter's results to the callbacks in this
        // class.
        return new RebateDetailsPresenter(this);
    }

    /**
     * Empty: this screen ignores results delivered through this and the following callbacks.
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
