/*
 * Sends create and update requests for a store activity through ShopActivityRequest and turns
 * their results into view callbacks. onTaskResult picks the branch by task id. Id 1002 ends in
 * onCreateSuccess and id 1006 in onUpdateSuccess. In both branches, an unsuccessful result or one
 * with no data goes to RequestErrorHandler.handleRequestFailure and is logged through
 * StatisticsToolsUtil. A response whose code is not "000000" is passed to
 * RequestErrorHandler.handleError with its code and message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.error.RequestErrorHandler;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityCreateResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request.ShopActivityRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.CreateActivityView;

/**
 * 创建门店活动presenter
 *
 */
public class ShopActivityCreatePresenter extends BasePresenter<CreateActivityView> {
    /**
     * One request helper, created once, serves both the create and the update calls.
     */
    private ShopActivityRequest request;

    public ShopActivityCreatePresenter(SuningActivity suningActivity) {
        // The request helper gets this presenter as its first argument, along with the activity.
        this.request = new ShopActivityRequest(this, suningActivity);
    }

    /**
     * 申报门店活动
     *
     * @param enterTitle   门店活动名称
     * @param storeCode    门店Code
     * @param storeName    门店名称
     * @param enterDesc    门店活动说明
     * @param enterPrice   聚惠价
     * @param enterPriceYt 优惠价
     */
    public void createActivity(String enterTitle, String storeCode, String storeName, String enterDesc, String enterPrice, String enterPriceYt, String enterPriceRegular) {
        // Arguments are forwarded in the same order they were received.
        request.createActivity(enterTitle, storeCode, storeName, enterDesc, enterPrice, enterPriceYt, enterPriceRegular);
    }

    /**
     * 更新门店活动
     *
     * @param enterTitle   门店活动名称
     * @param storeCode    门店Code
     * @param storeName    门店名称
     * @param enterDesc    门店活动说明
     * @param enterPrice   聚惠价
     * @param enterPriceYt 优惠价
     * @param id           需要更新的活动id
     */
    public void createActivityExtended(String enterTitle, String storeCode, String storeName, String enterDesc, String enterPrice, String enterPriceYt, String enterPriceRegular, String id) {
        // The order changes here: id comes first, then storeName before enterDesc, with storeCode
        // after them. Any change to modifyActivity's parameters must keep this mapping.
        request.modifyActivity(id, enterTitle, storeName, enterDesc, storeCode, enterPrice, enterPriceYt, enterPriceRegular);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null checks, so it sees every result, including ones
        // dropped below.
        super.onTaskResult(task, result);
        // When the view is null, results are dropped with no error handling or statistics call.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1002:
                // Three cases count as a request failure: a result that is not successful, or one
                // that is successful but has null data.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    RequestErrorHandler.handleRequestFailure();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSShopActivityCreateResp resp = (GSShopActivityCreateResp) result.getData();
                    // The constant is compared first, so a null response code counts as an error
                    // instead of throwing.
                    if ("000000".equals(resp.getCode())) {
                        view.onCreateSuccess();
                    } else {
                        RequestErrorHandler.handleError(resp.getCode(), resp.getMsg());
                    }
                }
                break;
            // Same checks as 1002. Only the success callback differs, onUpdateSuccess instead of
            // onCreateSuccess.
            case 1006:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    RequestErrorHandler.handleRequestFailure();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GSShopActivityCreateResp resp = (GSShopActivityCreateResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        view.onUpdateSuccess();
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
