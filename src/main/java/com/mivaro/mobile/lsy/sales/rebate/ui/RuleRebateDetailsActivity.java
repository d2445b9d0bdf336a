/*
 * Shows the expected-rebate details of one rule rebate activity, paging through a single reusable
 * request bean sent to the presenter. The constructor fills paging defaults and the current
 * store's code. initView then overrides the store code and sets the filter fields from intent
 * extras, and it wires up the adapter, whose buy callback routes to another page. Pull-down and
 * retry go back to page 1, and load-more advances while pages remain. The success and fail
 * callbacks replace the list, append to it or step the page back. Nothing is requested when no
 * activity id was passed.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.base.BaseListActivity;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RuleRebateDetailsAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RuleRebateDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRuleRebateDetailsView;

/**
 * 规则返利 ————> 某一个规则返利 活动下的全部明细显示页面
 */
public class RuleRebateDetailsActivity extends BaseListActivity<RuleRebateDetailsPresenter, IRuleRebateDetailsView, RuleRebateDetailsRespBean.ExpectRebateCmmdtyListVO> implements IRuleRebateDetailsView, RuleRebateDetailsAdapter.RuleRebateDetailsListener {

    /**
     * Intent extra keys read in initView; callers pass the filters and the store code under these
     * names.
     */
    public final static String CONSTANT_TYPE = "rebateType";
    public final static String CONSTANT_ACTIVITY_ID = "activityId";
    public final static String CONSTANT_MONTH_PARAM = "rebateMonthParam";
    public final static String CONSTANT_ACTIVITY_TYPE = "activityType";
    public static final String CONSTANT_EXPECT_ACTIVITY_ID = "expectActivityId";
    public static final String CONSTANT_STORE_CODE = "storeCode";

    private String rebateType;
    private String activityId;
    private String rebateMonthParam;

    /**
     * One bean is reused across requests. Each paging path writes the page number into it before
     * calling requestFromNet.
     */
    private RuleRebateDetailsReqBean requestBean = new RuleRebateDetailsReqBean();
    private RuleRebateDetailsAdapter detailsAdapter;

    private String ruleType = "";
    private String expectActivityId = "";

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so load-more does nothing until a response reports a larger count.
     */
    private int totalPages = 1;

    public RuleRebateDetailsActivity() {
        requestBean.setPageNum(pageNum + "");
        requestBean.setPageSize(pageSize + "");
        // A default only: initView replaces it with the store-code extra, even when that extra is
        // missing and yields null.
        requestBean.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean hideSoftKeyBord) {
        super.initView(savedInstanceState, hideSoftKeyBord);
        if (getIntent() != null) {
            rebateType = getIntent().getStringExtra(CONSTANT_TYPE);
            activityId = getIntent().getStringExtra(CONSTANT_ACTIVITY_ID);
            rebateMonthParam = getIntent().getStringExtra(CONSTANT_MONTH_PARAM);
            ruleType = getIntent().getStringExtra(CONSTANT_ACTIVITY_TYPE);
            expectActivityId = getIntent().getStringExtra(CONSTANT_EXPECT_ACTIVITY_ID);
            requestBean.setStoreCode(getIntent().getStringExtra(CONSTANT_STORE_CODE));
        }

        // Created after the extras are read because it needs rebateType and ruleType.
        detailsAdapter = new RuleRebateDetailsAdapter(this, rebateType, ruleType);
        lvList.getRefreshableView().setAdapter(detailsAdapter);
        detailsAdapter.setListener(this);

        requestBean.setActivityId(activityId);
        requestBean.setExpectActivityId(expectActivityId);
        requestBean.setRuleType(ruleType);
        requestBean.setRebateMonthParam(rebateMonthParam);
        setHeaderTitle("预返明细");
        setSatelliteMenuVisible(false);
    }

    @Override
    protected void requestDataList() {
        // Without an activity id nothing is sent, so no success or fail callback follows.
        if (!TextUtils.isEmpty(activityId)) {
            presenter.requestRuleRebateList(requestBean);
        }
    }

    @Override
    protected CommonListAdapter<RuleRebateDetailsRespBean.ExpectRebateCmmdtyListVO> getListAdapter(Context context) {
        // Returns null; the list uses detailsAdapter, which initView attaches.
        return null;
    }

    @Override
    public void requestRuleRebateDetailsSuccess(RuleRebateDetailsRespBean.RuleExpectedRebateDetailListVO ruleExpectedRebateDetailListVO) {
        hideErrorLayout();

        if (ruleExpectedRebateDetailListVO != null) {
            // This total page count becomes the limit that onLoadMore checks.
            totalPages = StringUtil.parseIntByString(ruleExpectedRebateDetailListVO.getTotalPageCount());
        }

        // b ends up true when the response is null, or when it has no detail VO and a null or
        // empty data list.
        boolean b = ruleExpectedRebateDetailListVO == null;

        if (ruleExpectedRebateDetailListVO != null) {//两个列表都为空时视为无数据
            if (ruleExpectedRebateDetailListVO.getRebateDetailVO() == null && (ruleExpectedRebateDetailListVO.getDataList() == null || ruleExpectedRebateDetailListVO.getDataList() != null && ruleExpectedRebateDetailListVO.getDataList().size() == 0)) {
                b = true;
            }
        }
        // Page 1 replaces the content or shows the empty state. Later pages are appended through
        // updateData, and a null later response changes nothing.
        if (pageNum == 1) {
            if (b) {
                showEmptyData();
            } else {
                detailsAdapter.setData(ruleExpectedRebateDetailListVO);
            }
        } else if (ruleExpectedRebateDetailListVO != null) {
            detailsAdapter.updateData(ruleExpectedRebateDetailListVO.getRebateDetailVO(), ruleExpectedRebateDetailListVO.getDataList());
        }
    }

    @Override
    public void requestRuleRebateDetailsFail(String err) {
        // On page 1 the error layout is shown. On a later page the refresh ends and pageNum steps
        // back, so a failed page 3 returns pageNum to 2 and the next load-more asks for page 3
        // again.
        if (pageNum == 1) {
            showRequestErrorLayout();
        } else {
            completeRefresh();
            pageNum--;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onRetryRefresh() {
        pageNum = 1;
        requestBean.setPageNum(pageNum + "");
        requestFromNet();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNum = 1;
        requestBean.setPageNum(pageNum + "");
        requestFromNet();
    }

    @Override
    protected void onLoadMore() {
        // With totalPages 2 and pageNum 1, this requests page 2; further calls then do nothing.
        if (pageNum < totalPages) {
            pageNum++;
            requestBean.setPageNum(pageNum + "");
            requestFromNet();
        }
    }

    /**
     * Left empty because paging by pull-up goes through onLoadMore instead.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public RuleRebateDetailsPresenter createPresenter() {
        return new RuleRebateDetailsPresenter(this);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * Routes to module page "1032" with the activity id and type under the keys "activityId" and
     * "activityType".
     */
    @Override
    public void clickToBuy(String pActivityId, String pActivityType) {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", pActivityId);
        bundle.putString("activityType", pActivityType);
        BridgeFactory.getInstance().getModuleManager().pageRouter(RuleRebateDetailsActivity.this, "1032", bundle);
    }
}
