/*
 * A rebate detail list screen that hands its rebate-specific work to a RebateContext built from
 * the rebateType extra. The context supplies the presenter, the adapter, each data request and
 * each view update. BaseListActivity supplies the pull-to-refresh list, the empty view and
 * requestFromNet. createBasePresenter, getListAdapter and requestDataList dereference
 * rebateContext, so they depend on initRebateContext having run first.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseListActivity;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateContext;
import com.mivaro.mobile.lsy.sales.rebate.view.IBaseRebateDetailsEncapsulationView;

public class RebateDetailsEncapsulationActivity extends BaseListActivity<BaseRebatePresenter, IBaseRebateDetailsEncapsulationView, BaseRebateAdapter>
        implements IBaseRebateDetailsEncapsulationView {

    private RebateContext rebateContext;

    private String rebateType;

    /**
     * Set from the return value of each successful updateView. It stays false until the first
     * success, so no load-more is sent before the first page arrives.
     */
    private boolean hasMore;

    @Override
    public String getStatisticsTitle() {
        return "返利明细_122";
    }

    @Override
    protected void initRebateContext() {
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                getIntent().getExtras().getString("orderId");
                getIntent().getExtras().getString("storeId");
                rebateType = getIntent().getExtras().getString("rebateType");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The context is built even when rebateType is null or the extras are missing.
        rebateContext = new RebateContext(rebateType, this);
        rebateContext.updateDefaultView(lvList, emptyView);
    }

    @Override
    protected BaseRebatePresenter createBasePresenter() {
        return rebateContext.getPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isAlive) {
        super.initView(savedInstanceState, isAlive);
        setHeaderTitle("返利明细");
        setSatelliteMenuVisible(false);

        // Pull-to-refresh is turned off when the chosen context says its view cannot refresh.
        if (rebateContext != null && !rebateContext.isViewCouldRefresh()) {
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    protected void requestDataList(boolean isRequestMap) {
        rebateContext.getData(isRequestMap);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down and the empty-view retry both call requestFromNet with true; load-more calls
        // it with false.
        requestFromNet(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected void onLoadMore() {
        if (hasMore) {
            requestFromNet(false);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void getAppRuleRebateDetailFail(BaseRespBean failMsg) {
        // Passing null data lets the context reset the list and empty view before the failure
        // message is shown.
        rebateContext.updateView(this, null, lvList, emptyView);
        PSCNetBackUtils.showFailedMessage(failMsg);
    }

    @Override
    public void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData appRuleRebate) {
        // The context both fills the views and reports whether another page can be loaded.
        hasMore = rebateContext.updateView(this, appRuleRebate, lvList, emptyView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    protected BaseRebateAdapter getListAdapter(Context context) {
        return rebateContext.getAdapter();
    }

    @Override
    protected void onRetryRefresh() {
        requestFromNet(true);
    }
}
