/*
 * Loads a store activity's detail and deletes it through ShopActivityDetailRequest, reporting to a
 * ShopActivityModifyView. deleteActivity sends the id to offLine. onTaskResult picks the branch by
 * task id. For id 1005 (detail), every failure path calls showError. A "000000" code with null
 * data calls showEmpty, and one with data calls showDetail. For id 1007 (delete), a good result
 * calls onDeleteSuccess. Other codes go to RequestErrorHandler.handleError without a view
 * callback. Transport failures in both branches are logged through StatisticsToolsUtil.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request.ShopActivityDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.ShopActivityModifyView;

/**
 * 修改门店活动Presenter
 *
 */
public class ShopActivityDetailPresenter extends BasePresenter<ShopActivityModifyView> {

    /**
     * A single request helper issues both the detail call and the offLine call.
     */
    private ShopActivityDetailRequest detailRequest;

    public ShopActivityDetailPresenter(SuningActivity suningActivity) {
        // The request helper gets this presenter as its first argument, along with the activity.
        detailRequest = new ShopActivityDetailRequest(this, suningActivity);
    }

    /**
     * 获取门店活动详情
     *
     * @param id           门店活动id
     * @param storeCode    门店Code
     * @param provinceCode 门店省份编码
     * @param cityCode     门店城市编码
     */
    public void loadActivityDetail(String id, String storeCode, String provinceCode, String cityCode) {
        detailRequest.requestDetail(id, storeCode, provinceCode, cityCode);
    }

    /**
     * 删除门店活动
     *
     * @param id 门店活动id
     */
    public void deleteActivity(String id) {
        // Delete goes through offLine. Its result comes back under task id 1007, handled below.
        detailRequest.offLine(id);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // When the view is null, results are dropped with no error handling or statistics call.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1005:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    RequestErrorHandler.handleRequestFailure();
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSShopActivityDetailResp resp = (GSShopActivityDetailResp) result.getData();
                    // The constant is compared first, so a null code goes to handleError instead
                    // of throwing.
                    if ("000000".equals(resp.getCode())) {
                        // A success response with no detail object counts as empty, not as an
                        // error.
                        if (resp.getData() == null) {
                            view.showEmpty();
                        } else {
                            view.showDetail(resp.getData());
                        }
                    } else {
                        RequestErrorHandler.handleError(resp.getCode(), resp.getMsg());
                        // A server-side error code gets both the shared error handler and the
                        // view's error state.
                        view.showError();
                    }
                }
                break;
            case 1007:
                // A failed delete only reaches the shared handler and statistics. The view
                // receives no callback.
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
