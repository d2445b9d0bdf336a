/*
 * Shows the details of one fixed-fee rebate event, identified by the "ticketsBillNo" intent extra.
 * onCreate binds the views and then asks the presenter for the detail. The outcome arrives through
 * the view callbacks below. A response with a non-empty eventNo shows the scrolling content, and
 * each section appears only when its own field is non-empty. A failure, a load error, no data or
 * an unusable response hides the content and shows the empty view instead.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.FixedFeeRebateActivitiesRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.FixedFeeRebateActivitiesPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.FixedFeeRebateActivitiesDetailView;

public class FixedFeeRebateActivitiesDetailActivity extends SuningLsyBaseActivity<FixedFeeRebateActivitiesPresenter, FixedFeeRebateActivitiesDetailView> implements FixedFeeRebateActivitiesDetailView, View.OnClickListener {
    TextView activityNumberText;
    TextView activityDetailText;
    TextView goodsDetailsText;
    TextView rebateRuleText;
    TextView goodsInfoText;
    LinearLayout rebateRuleLayout;
    LinearLayout goodsLayout;
    LinearLayout activityNumberLayout;
    LinearLayout activityDetailLayout;
    ScrollView contentScrollView;
    LinearLayout emptyView;
    /**
     * Read from the intent in initView and passed unchanged to the presenter; it is null when the
     * extra is absent.
     */
    String ticketsBillNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_app_irregular_rebate_details, true);
        // initView must run first: it sets ticketsBillNo, which loadData sends, and it binds the
        // views that the callbacks later touch.
        initView();
        initData();
        loadData();
    }

    @Override
    public FixedFeeRebateActivitiesPresenter createPresenter() {
        // The presenter gets this activity as its view; loadData reaches it through the inherited
        // presenter field.
        return new FixedFeeRebateActivitiesPresenter(this);
    }

    private void initData() {
    }

    private void initView() {
        setHeaderTitle("不规则返利活动详情");
        setHeaderActionVisible(false);
        ticketsBillNo = getIntent().getStringExtra("ticketsBillNo");
        activityNumberText = findViewById(R.id.tv_activity_number);
        activityDetailText = findViewById(R.id.tv_activity_detail);
        goodsDetailsText = findViewById(R.id.tv_goods_details);
        rebateRuleLayout = findViewById(R.id.ll_rebate_rule);
        activityNumberLayout = findViewById(R.id.ll_activity_number);
        activityDetailLayout = findViewById(R.id.ll_activity_detail);
        rebateRuleText = findViewById(R.id.tv_rebate_rule_des);
        goodsLayout = findViewById(R.id.ll_activity_goods);
        contentScrollView = findViewById(R.id.scrollView);
        emptyView = findViewById(R.id.empty_view);
        goodsInfoText = findViewById(R.id.tv_goods_details);
    }

    private void loadData() {
        // Starts the detail request; the screen is filled only when one of the view callbacks
        // runs.
        presenter.getFixedFeeRebateActivitiesDetail(ticketsBillNo);
    }


    @Override
    public void getFixedFeeRebateActivitiesDetailFail(String info) {
        // The failure message is not shown; the user only sees the empty view.
        emptyView.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.GONE);
    }

    @Override
    public void getFixedFeeRebateActivitiesDetailSuccess(FixedFeeRebateActivitiesRespBean.DataBean dataBean) {
        // A missing bean or an empty eventNo is treated like no data, so eventNo is the one field
        // the content page requires.
        if (dataBean == null || !GeneralUtils.isNotNullOrZeroLenght(dataBean.eventNo)) {
            emptyView.setVisibility(View.VISIBLE);
            contentScrollView.setVisibility(View.GONE);
            return;
        }
        contentScrollView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        if (GeneralUtils.isNotNullOrZeroLenght(dataBean.eventNo)) {
            // Every section below sets its own visibility, so a field that is empty or null hides
            // its whole row instead of leaving stale text.
            activityNumberText.setText(dataBean.eventNo);
            activityNumberLayout.setVisibility(View.VISIBLE);
        } else {
            activityNumberLayout.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(dataBean.eventArea)) {
            // Joins the area, a line break and the two times into one sentence; for eventArea "A",
            // startTime "S" and endTime "T", the first line reads "A" and the second embeds S and
            // T.
            activityDetailText.setText(dataBean.eventArea + "\n在" + dataBean.startTime + "至" + dataBean.endTime + "期间，如果满足活动的规则，则可以享受活动返利。");
            activityDetailLayout.setVisibility(View.VISIBLE);
        } else {
            activityDetailLayout.setVisibility(View.GONE);
        }

        if (GeneralUtils.isNotNullOrZeroLenght(dataBean.rebateRule)) {
            rebateRuleLayout.setVisibility(View.VISIBLE);
            // Rule text is shown as delivered, with no formatting.
            rebateRuleText.setText(dataBean.rebateRule);
        } else {
            rebateRuleLayout.setVisibility(View.GONE);
        }

        if (GeneralUtils.isNotNullOrZeroLenght(dataBean.eventGoodsInfo)) {
            goodsLayout.setVisibility(View.VISIBLE);
            // Goods info is shown verbatim, like the rule text.
            goodsInfoText.setText(dataBean.eventGoodsInfo);
        } else {
            goodsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError() {
        // Same display as a failed request, so the user sees one empty state whatever went wrong.
        emptyView.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        // The presenter's no-data case looks the same as an error.
        emptyView.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the back control finishes the activity; clicks on any other view are ignored.
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }
}
