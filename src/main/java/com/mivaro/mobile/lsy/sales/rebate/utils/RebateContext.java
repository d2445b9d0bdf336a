/*
 * Picks a rebate handler from a type code once, at construction, and then forwards every adapter,
 * data-loading, presenter, request-parameter and view-update call to that single handler. The
 * hosting screen therefore works with one object whatever the rebate type.
 */
package com.mivaro.mobile.lsy.sales.rebate.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateRequestBeanSource;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateSource;
import com.mivaro.mobile.lsy.sales.rebate.typehandle.RebateCPAHandle;
import com.mivaro.mobile.lsy.sales.rebate.typehandle.RebateFreightSubsidiesHandle;
import com.mivaro.mobile.lsy.sales.rebate.typehandle.RebateMultiSingleItemDetailHandle;

/**
 * 返利设计模型
 */
public class RebateContext {
    /**
     * Set only by the constructor; it stays null when the type is empty or unrecognised, so the
     * forwarding methods below expect a context built with 11, 12, 13 or 14.
     */
    private BaseRebateSource rebateSource;

    /**
     * An empty type shows a toast and returns before the switch. Codes 13 and 14 share one
     * handler, and any other unmatched code shows a different toast and leaves the handler unset.
     */
    public RebateContext(String rebateType, SuningLsyBaseActivity baseActivity) {
        if (TextUtils.isEmpty(rebateType)) {
            ToastUtil.showMessage("返利类型为空");
            return;
        }
        switch (rebateType) {
            case "12":
                rebateSource = new RebateCPAHandle(baseActivity);
                break;
            case "13":
            case "14":
                rebateSource = new RebateMultiSingleItemDetailHandle(baseActivity);
                break;
            case "11":
                rebateSource = new RebateFreightSubsidiesHandle(baseActivity);
                break;
            default:
                ToastUtil.showMessage("返利类型不存在");
                break;
        }
    }

    public BaseRebateAdapter getAdapter() {
        return rebateSource.getAdapter();
    }

    public void getData(boolean isRefresh) {
        rebateSource.getDataWithView(isRefresh);
    }

    public BaseRebatePresenter getPresenter() {
        return rebateSource.getPresenter();
    }

    public BaseRebateRequestBeanSource getRequestParams() {
        return rebateSource.getRequestParams();
    }

    public boolean isViewCouldRefresh() {
       return rebateSource.isDataViewCanPulToRefresh();
    }

    /**
     * Both update methods return the handler's boolean unchanged, so its meaning is set by each
     * handler type.
     */
    public boolean updateDefaultView(PullToRefreshListView pullToRefreshListView, CustomsEmptyView customsEmptyView) {
        return rebateSource.updateViewWithDefault(pullToRefreshListView, customsEmptyView);
    }
    public boolean updateView(Context context, BaseRespBean baseRespBean, View view, View view1) {
        return rebateSource.updateViewWithData(context, baseRespBean, view, view1);
    }

}
