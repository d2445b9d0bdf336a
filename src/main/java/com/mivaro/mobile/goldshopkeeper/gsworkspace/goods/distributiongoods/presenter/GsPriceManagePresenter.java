/*
 * Reads, updates and resets the prices of a goods item. getPrice, updatePrice and resetPrice each
 * forward their arguments to the repository, and onNetResult matches the reply by task id: 5 for
 * reading, 4 for updating and 7 for resetting. Each case tells a failed request apart from a
 * business failure reported by the response bean. A business failure passes that bean to
 * GSNetBackUtils.showFailedMessage, while a failed request passes null. Reading ends in
 * showGetPriceSuccess, noData or loadError. Update and reset end in a success or fail call and log
 * every failure through StatisticsToolsUtil, while reading logs only a failed request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model.GsDistributionGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsPriceManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GsPriceManagePresenter extends PSCBaseActivityPresenter<GsPriceManageView> {
    /**
     * Created in the constructor from this presenter and the activity, and shared by all three
     * operations.
     */
    private final GsDistributionGoodsRepository repository;

    public GsPriceManagePresenter(SuningLsyBaseActivity baseContext) {
        repository = new GsDistributionGoodsRepository(this, baseContext);
    }

    public void getPrice(GsDistributionDetailReqBean reqBean) {
        repository.getPrice(reqBean);
    }

    /**
     * All five values are sent as strings, and the presenter passes them on unchanged.
     */
    public void updatePrice(String goodsId, String factoryPrice, String normalPrice, String pricePlanCode, String userUnitCode) {
        repository.updatePrice(goodsId, factoryPrice, normalPrice, pricePlanCode, userUnitCode);
    }

    /**
     * Reset takes a prepared list of name-value pairs rather than a bean, so the caller builds the
     * request parameters.
     */
    public void resetPrice(List<NameValuePair> nameValuePairs) {
        repository.resetPrice(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                //查询商品调价列表
                case 5:
                    // Because of the instanceof test, data of another type takes the loadError
                    // branch instead of failing on the cast.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsGetPriceBean) {
                        GsGetPriceBean priceBean = (GsGetPriceBean) result.getData();
                        if (priceBean.isSuccess()) {
                            mvpView.showGetPriceSuccess(priceBean.getData());
                        } else {
                            // A read that the server rejects shows the bean's message and then
                            // calls noData, but it is not logged through StatisticsToolsUtil.
                            GSNetBackUtils.showFailedMessage(priceBean);
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        GSNetBackUtils.showFailedMessage(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                //修改
                case 4:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        // Cases 5 and 7 guard their casts with instanceof, but this one has no
                        // such guard, so the data for task 4 must be a BaseRespBean.
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean.isSuccess()) {
                            mvpView.showUpdateSuccess();
                        } else {
                            // A business failure shows the message, is logged, and
                            // showUpdateFail is called, as for a failed request or missing data.
                            mvpView.showUpdateFail();
                            GSNetBackUtils.showFailedMessage(baseRespBean);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        // A failed request or missing data has no response bean to read, so null
                        // is passed to showFailedMessage.
                        mvpView.showUpdateFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;
                //重置
                case 7:
                    // Guarded like the read in case 5: data of another type goes to the failure
                    // branch, which calls resetPriceFail.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean priceBean = (BaseRespBean) result.getData();
                        if (priceBean.isSuccess()) {
                            mvpView.resetPriceSuccess();
                        } else {
                            mvpView.resetPriceFail();
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(priceBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                        mvpView.resetPriceFail();
                    }
                    break;
            }
        }
    }
}
