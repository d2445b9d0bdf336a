/*
 * Shows the multi-product single-item rebate breakdown, fetched page by page via
 * RuleRebateDetailPresenter into a MultiSingleItemDetailAdapter. The rebate number and store code
 * come from the intent in initRequestParams. Each getData call moves the page number on the shared
 * params object, then sends that object to the presenter. The response is later applied by
 * updateAdapter, which reads the page number to pick replace or append, while hasMorePage decides
 * whether loading may continue. The page counter therefore has to be advanced before the matching
 * response is handled.
 */
package com.mivaro.mobile.lsy.sales.rebate.typehandle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.MultiSingleItemDetailAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateSource;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailParams;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RuleRebateDetailPresenter;

/**
 * 返点详情---多品单项明细
 */
public class RebateMultiSingleItemDetailHandle extends BaseRebateSource<RuleRebateDetailPresenter, RuleRebateDetailParams, MultiSingleItemDetailAdapter, AppRuleRebateDetailsData> {

    public RebateMultiSingleItemDetailHandle(SuningLsyBaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getData(boolean isRefresh) {
        RuleRebateDetailParams params = getRequestParams();
        if (params == null) {
            return;
        }
        if (isRefresh) {
            //刷新重置pageNumber=1
            params.setPageNumber(1);
        } else {
            // Load-more advances from the current page, so after a refresh the next call requests
            // page 2.
            int pageNumber = params.getPageNumber();
            params.setPageNumber(pageNumber + 1);
        }
        // The params object passed here is the same instance updateAdapter later reads, so its
        // page number must not change before the response returns.
        getPresenter().getAppRuleRebate(getRequestParams());
    }

    @Override
    protected boolean hasMorePage(AppRuleRebateDetailsData data) {
        if (data == null) {
            return false;
        }
        AppRuleRebateDetailsData.DataBean dataBean = data.getData();
        if (dataBean == null) {
            return false;
        }
        // A page with at least one goods entry allows another load. Only an empty or null list,
        // such as page 4 returning nothing, ends paging.
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getAppRuleRebateDetailGoodsList())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean updateAdapter(Context context, AppRuleRebateDetailsData data, MultiSingleItemDetailAdapter adapter, View mainContentLay, View emptyView) {
        if (data == null || data.getData() == null) {
            return false;
        }
        if (adapter == null) {
            return false;
        }
        if (getRequestParams() == null) {
            return false;
        }
        AppRuleRebateDetailsData.DataBean dataBean = data.getData();
        int pageNumber = getRequestParams().getPageNumber();
        boolean hasViewToRefresh = true;
        // Page 0 resets the adapter to an empty bean and returns false to skip the view refresh.
        // Page 1 swaps in the whole response, and pages above 1 append their goods list. Negative
        // numbers fall through, leaving the adapter as is while returning true.
        if (pageNumber == 0) {
            adapter.setData(new AppRuleRebateDetailsData.DataBean());
            hasViewToRefresh = false;
        } else if (pageNumber == 1) {
            adapter.setData(dataBean);
        } else if (pageNumber > 1) {
            adapter.updateData(dataBean, dataBean.getAppRuleRebateDetailGoodsList());
        }
        return hasViewToRefresh;
    }

    @Override
    protected MultiSingleItemDetailAdapter initAdapter(SuningLsyBaseActivity baseActivity) {
        return new MultiSingleItemDetailAdapter(baseActivity);
    }

    @Override
    public RuleRebateDetailPresenter initPresenter(SuningLsyBaseActivity baseActivity) {
        return new RuleRebateDetailPresenter(baseActivity);
    }

    @Override
    protected RuleRebateDetailParams initRequestParams(SuningLsyBaseActivity baseActivity) {
        RuleRebateDetailParams params = new RuleRebateDetailParams();
        Intent intent = baseActivity.getIntent();
        if (intent != null) {
            // The orderId extra becomes the rebate number and storeId becomes the store code, both
            // sent with each page request.
            String orderId = intent.getExtras().getString("orderId");
            String storeCode = intent.getExtras().getString("storeId");
            params.setRebateNo(orderId);
            params.setStoreCode(storeCode);
        }
        return params;
    }

    @Override
    public void updateDefaultView(PullToRefreshListView listView, CustomsEmptyView emptyView) {

    }
}
