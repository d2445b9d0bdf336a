/*
 * Handles two activity-side requests for a distribution item: saving retail and guide price ratios
 * under id 2 and loading its price detail under id 5. Both go through one activity-attached
 * PricingRequester. onNetResult switches on the task id to choose which view callbacks to call.
 * The save branch toggles the progress view, and the detail branch shows the price data or reports
 * a lookup or network failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.PricingRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GetPriceView;

public class GoodsDetailPresenter extends BasePresenter<GetPriceView> {
    private final PricingRequester requester;


    public GoodsDetailPresenter(SuningActivity activity) {
        requester = new PricingRequester(this, activity);
    }


    public void savePrice(String storeCode, String empCode, String commodityCode,
                          String retailPriceRatio, String guidePriceRatio) {
        requester.requestSavePrice(storeCode, empCode, commodityCode, retailPriceRatio,
                guidePriceRatio);
    }


    public void loadDistributionDetail(GsDistributionDetailReqBean detailReqBean) {
        // The detail request goes out under id 5, which the case below expects to carry a
        // GsGetPriceBean.
        requester.requestDistributionDetail(detailReqBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // After the base class sees the result, handling stops if there is no result or no
        // attached view.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 2:
                // A failed save, or one that returns no data, hides progress and is reported to
                // statistics.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean resultBean = (BaseRespBean) result.getData();
                    if (resultBean != null) {
                        view.showProgress();
                    } else {
                        view.hideProgress();
                    }
                } else {
                    view.hideProgress();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 5:
                // Because of the instanceof check, data of any other type is handled like a
                // network failure: onNetworkFailed is called and the task is reported to
                // statistics.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsGetPriceBean) {
                    GsGetPriceBean resultBean = (GsGetPriceBean) result.getData();
                    if (resultBean != null) {
                        // Only the inner data of the bean reaches the view.
                        view.showPrice(resultBean.getData());
                    } else {
                        view.onGetPriceFailed();
                    }
                } else {
                    view.onNetworkFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
