/*
 * Saves a stock item's retail and guide prices under id 3 and loads its current price under id 18,
 * both through one activity-attached PricingRequester. onNetResult runs the base handling first
 * and then switches on the task id. The save branch chooses between the view's showProgress and
 * hideProgress from the response code. The load branch shows the price data or reports a failed
 * load or request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.PricingRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.StockGetPriceView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;

public class GoodsPricePresenter extends BasePresenter<StockGetPriceView> {
    private final PricingRequester requester;


    public GoodsPricePresenter(SuningActivity activity) {
        requester = new PricingRequester(this, activity);
    }


    public void saveRatio(String storeCode, String empCode, String commodityCode,
                          String retailPrice, String guidePrice) {
        // Parameters are forwarded in the same order that requestSaveRatio declares them,
        // storeCode first.
        requester.requestSaveRatio(storeCode, empCode, commodityCode, retailPrice, guidePrice);
    }


    public void loadGoodsPrice(String storeCode, String commodityCode) {
        requester.requestGoodsPrice(storeCode, commodityCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A result that arrives with no view attached is dropped.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 3:
                // Data that is not a BaseRespBean is handled like a failed request: progress is
                // hidden and the task is reported to statistics.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean resultBean = (BaseRespBean) result.getData();
                    // Only the exact code "000000" leads to showProgress; any other code, null
                    // included, goes to hideProgress, so "000001" hides progress.
                    if (resultBean != null && "000000".equals(resultBean.getCode())) {
                        view.showProgress();
                    } else {
                        view.hideProgress();
                    }
                } else {
                    view.hideProgress();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 18:
                // This is the stockgoods GsGetPriceBean, not the distributiongoods one that
                // GoodsDetailPresenter checks; a response of the other type fails the instanceof
                // check and ends in onRequestError.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsGetPriceBean) {
                    GsGetPriceBean resultBean = (GsGetPriceBean) result.getData();
                    if (resultBean != null) {
                        view.showStockPrice(resultBean.getData());
                    } else {
                        view.onLoadFailed();
                    }
                } else {
                    view.onRequestError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
