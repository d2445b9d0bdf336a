/*
 * Supplies the CPA rebate detail screen with a single record built from the launching activity's
 * intent extras instead of a server request. The constructor copies the rebate type name, order
 * id, time and amount extras into one DataBean. Later, updateDefaultView hands that bean to the
 * adapter created by initAdapter and asks refreshView to show it. Paging and pull-to-refresh are
 * switched off, and the presenter and request-parameter hooks return null, so getData has nothing
 * to fetch.
 */
package com.mivaro.mobile.lsy.sales.rebate.typehandle;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.CPARebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateRequestBeanSource;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateSource;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;

/**
 * 返点详情---CPA
 */
public class RebateCPAHandle extends BaseRebateSource<BaseRebatePresenter, BaseRebateRequestBeanSource, CPARebateAdapter, AppRuleRebateDetailsData> {

    /**
     * Filled once in the constructor. It stays null if the activity, intent or extras are missing,
     * or if reading them throws; in that case updateDefaultView substitutes an empty bean.
     */
    private AppRuleRebateDetailsData.DataBean rebateDetail;

    public RebateCPAHandle(SuningLsyBaseActivity baseActivity) {
        super(baseActivity);
        try {
            // A missing extra is read by Bundle.getString as null, so the bean may hold null
            // fields without failing here.
            if (baseActivity != null && baseActivity.getIntent() != null && baseActivity.getIntent().getExtras() != null) {
                String rebateTypeName = baseActivity.getIntent().getExtras().getString("rebateTypeName");
                String orderId = baseActivity.getIntent().getExtras().getString("orderId");
                String rebateTime = baseActivity.getIntent().getExtras().getString("rebateTime");
                String rebateAmount = baseActivity.getIntent().getExtras().getString("rebateAmount");
                rebateDetail = new AppRuleRebateDetailsData.DataBean();
                // The order id is stored as the ticket bill number and the amount as the rebate
                // total price.
                rebateDetail.setTicketBillNo(orderId);
                rebateDetail.setRebateTime(rebateTime);
                rebateDetail.setRebateTotalPrice(rebateAmount);
                rebateDetail.setRebateTypeName(rebateTypeName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData(boolean isRefresh) {

    }

    @Override
    public boolean isDataViewCanPulToRefresh() {
        // Only one fixed record is ever shown, so a pull gesture would have nothing to reload.
        return false;
    }

    @Override
    protected boolean hasMorePage(AppRuleRebateDetailsData data) {
        return false;
    }

    @Override
    protected boolean updateAdapter(Context context, AppRuleRebateDetailsData data, CPARebateAdapter adapter, View mainContentLay, View emptyView) {
        return false;
    }

    @Override
    public BaseRebatePresenter initPresenter(SuningLsyBaseActivity baseActivity) {
        return null;
    }

    @Override
    protected BaseRebateRequestBeanSource initRequestParams(SuningLsyBaseActivity baseActivity) {
        return null;
    }

    @Override
    protected CPARebateAdapter initAdapter(SuningLsyBaseActivity baseActivity) {
        return new CPARebateAdapter(baseActivity);
    }

    @Override
    public void updateDefaultView(PullToRefreshListView listView, CustomsEmptyView emptyView) {
        // Ensures the adapter never receives a null bean, so an empty record is displayed rather
        // than nothing.
        if (rebateDetail == null) {
            rebateDetail = new AppRuleRebateDetailsData.DataBean();
        }
        if (getAdapter() != null) {
            getAdapter().setData(rebateDetail);
            // The flag tells refreshView whether there is adapter content to show; without an
            // adapter it is told there is none.
            refreshView(true, listView, emptyView);
        } else {
            refreshView(false, listView, emptyView);
        }
    }
}
