/*
 * Loads one page of store activities through ShopActivityRequest, built from a fragment, and
 * reports to a ShopActivityListView. Results arrive in onTaskResult under id 1001. A failed
 * request calls onRequestFailed and is logged through StatisticsToolsUtil. A "000000" code with
 * data calls onDataEmpty when the activity list is reported empty, and onLoadSuccess otherwise.
 * Any other response calls onLoadFailed with the server message. Errors never go through
 * RequestErrorHandler.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request.ShopActivityRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.ShopActivityListView;

/**
 * 门店活动列表Presenter
 *
 */
public class ShopActivityListPresenter extends BasePresenter2<ShopActivityListView> {
    private ShopActivityRequest request;

    public ShopActivityListPresenter(BaseFragment baseFragment) {
        // Unlike the other presenters, the request here is tied to a fragment instead of an
        // activity.
        this.request = new ShopActivityRequest(this, baseFragment);
    }

    /**
     * 加载门店活动列表
     *
     * @param country      国家编码
     * @param province     省份编码
     * @param pageNumber   页码
     * @param pageRecCount 分页大小
     */
    public void loadActivityList(String country, String province, int pageNumber, int pageRecCount) {
        // Page number and page size are passed on without checks. Validating them is left to the
        // caller.
        request.requestActivityList(country, province, pageNumber, pageRecCount);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1001:
                // Failures go only to the view's onRequestFailed and to statistics.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.onRequestFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSShopActivityListResp resp = (GSShopActivityListResp) result.getData();
                    // Both conditions must hold. A "000000" code with null data falls to
                    // onLoadFailed, not to onDataEmpty.
                    if ("000000".equals(resp.getCode()) && resp.getData() != null) {
                        // onLoadSuccess is only reached when isNullOrZeroSize is false for the
                        // activity list. Otherwise the view gets onDataEmpty.
                        if (GeneralUtils.isNullOrZeroSize(resp.getData().getEnterActivityList())) {
                            view.onDataEmpty();
                        } else {
                            view.onLoadSuccess(resp.getData());
                        }
                    } else {
                        // resp.getMsg() is passed on as is, so the view gets whatever message the
                        // response carried.
                        view.onLoadFailed(resp.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-task results get no handling here beyond the base class.
        super.onArrayTaskResult(task, result);
    }
}
