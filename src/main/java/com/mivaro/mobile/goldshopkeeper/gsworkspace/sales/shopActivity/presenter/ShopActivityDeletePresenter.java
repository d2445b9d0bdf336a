/*
 * Deletes a store activity and loads its detail through ShopActivityRequest, reporting both to a
 * ShopActivityDetailView. onTaskResult picks the branch by task id. For id 1003 (delete), a good
 * result calls onDeleteSuccess. For id 1005 (detail), every failure path also calls showError. A
 * "000000" code with null data calls showEmpty, and one with data calls showDetail. Request
 * failures are logged through StatisticsToolsUtil. Error codes go to
 * RequestErrorHandler.handleError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.error.RequestErrorHandler;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDeleteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request.ShopActivityRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.ShopActivityDetailView;

/**
 * 门店活动删除
 *
 */
public class ShopActivityDeletePresenter extends BasePresenter<ShopActivityDetailView> {

    private ShopActivityRequest request;

    public ShopActivityDeletePresenter(SuningActivity suningActivity) {

        // The request helper gets this presenter as its first argument, along with the activity.
        request = new ShopActivityRequest(this, suningActivity);
    }

    /**
     * 删除门店活动
     *
     * @param id 门店活动id
     */
    public void deleteActivity(String id) {
        request.deleteActivity(id);
    }

    public void loadActivityDetail(String id, String storeCode, String provinceCode, String cityCode) {
        // The four identifiers are forwarded unchanged to requestDetail.
        request.requestDetail(id, storeCode, provinceCode, cityCode);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // When the view is null, results are dropped without any error reporting.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1003:
                // Only the generic failure handler and statistics run here. The view gets no error
                // callback on a failed delete.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    RequestErrorHandler.handleRequestFailure();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSShopActivityDeleteResp resp = (GSShopActivityDeleteResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        view.onDeleteSuccess();
                    } else {
                        RequestErrorHandler.handleError(resp.getCode(), resp.getMsg());
                    }
                }
                break;
            case 1005:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    RequestErrorHandler.handleRequestFailure();
                    // Unlike the delete branch, the detail branch tells the view to show its error
                    // state, both here and on a bad response code below.
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSShopActivityDetailResp resp = (GSShopActivityDetailResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        // A success code with no detail object is treated as empty, not as an
                        // error.
                        if (resp.getData() == null) {
                            view.showEmpty();
                        } else {
                            view.showDetail(resp.getData());
                        }
                    } else {
                        RequestErrorHandler.handleError(resp.getCode(), resp.getMsg());
                        view.showError();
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
