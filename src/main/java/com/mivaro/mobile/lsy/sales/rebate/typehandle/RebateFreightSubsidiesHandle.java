/*
 * Loads freight subsidy rebate details page by page through RuleRebateDetailPresenter and feeds
 * each page into a FreightSubsidyAdapter. initRequestParams seeds the request with the rebate
 * number and store code from the intent. getData sets or advances the page number on that params
 * object before asking the presenter. When a response arrives, updateAdapter reads the same page
 * number to decide between replacing and appending, and hasMorePage decides whether another load
 * is allowed. Because both sides share that counter, getData must run before its response is
 * applied.
 */
package com.mivaro.mobile.lsy.sales.rebate.typehandle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.FreightSubsidyAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateSource;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.FreightSubsidiesParams;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RuleRebateDetailPresenter;

/**
 * 返点详情---运费补贴
 */
public class RebateFreightSubsidiesHandle extends BaseRebateSource<RuleRebateDetailPresenter, FreightSubsidiesParams, FreightSubsidyAdapter, AppRuleRebateDetailsData> {

    public RebateFreightSubsidiesHandle(SuningLsyBaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getData(boolean isRefresh) {
        FreightSubsidiesParams params = getRequestParams();
        if (params == null) {
            return;
        }
        // A refresh restarts at page 1; a load-more adds one, so page 2 becomes 3. The presenter
        // then receives the same mutated params object.
        if (isRefresh) {
            params.setPageNumber(1);
        } else {
            int pageNumber = params.getPageNumber();
            params.setPageNumber(pageNumber + 1);
        }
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
        // Any non-empty goods list counts as a possible next page. For example, if page 3 comes
        // back with no items, paging stops there.
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getAppRuleRebateDetailGoodsList())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean updateAdapter(Context context, AppRuleRebateDetailsData data, FreightSubsidyAdapter adapter, View mainContentLay, View emptyView) {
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
        // Page 0 clears the list with an empty bean and returns false, so no view refresh is
        // requested. Page 1 replaces all content, and later pages append the new goods list to
        // what is shown. A negative page number matches no branch, leaves the adapter untouched
        // and still returns true.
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
    protected FreightSubsidyAdapter initAdapter(SuningLsyBaseActivity baseActivity) {
        return new FreightSubsidyAdapter(baseActivity);
    }

    @Override
    public RuleRebateDetailPresenter initPresenter(SuningLsyBaseActivity baseActivity) {
        return new RuleRebateDetailPresenter(baseActivity);
    }

    @Override
    protected FreightSubsidiesParams initRequestParams(SuningLsyBaseActivity baseActivity) {
        FreightSubsidiesParams params = new FreightSubsidiesParams();
        Intent intent = baseActivity.getIntent();
        if (intent != null) {
            // The orderId extra becomes the rebate number and the storeId extra becomes the store
            // code sent with every page request.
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
