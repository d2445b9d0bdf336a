/*
 * Drives three price operations over one repository whose net task is this presenter: update,
 * fetch and reset. Each public method only starts a request, and the reply comes back through
 * onNetResult, where task ids 16, 18 and 19 select the handler. Every handler separates a business
 * failure, signalled by the response bean's isSuccess, from a failed or unexpected result. Only
 * the fetch path hands data to the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsPriceManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GsPriceManagePresenter extends PSCBaseActivityPresenter<GsPriceManageView> {
    private final GsStockGoodsRepository repository;


    public  GsPriceManagePresenter(SuningLsyBaseActivity  context){
        repository =new GsStockGoodsRepository(this,context);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 16: // 调价
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    // For id 16 the view gets showUpdateFail on both failure kinds; only the
                    // message differs, taken from the bean here or given null below. Unlike ids 18
                    // and 19, a business failure here is not recorded for statistics.
                    if(bean.isSuccess()) {
                        mvpView.showUpdateSuccess();
                    }else{
                        mvpView.showUpdateFail();
                        GSNetBackUtils.showFailedMessage(bean);
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    mvpView.showUpdateFail();
                }
                break;
            case 18: // 获取价格
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsGetPriceBean) {
                    GsGetPriceBean bean = (GsGetPriceBean) result.getData();
                    if(bean.isSuccess()) {
                        // The view receives the bean's data payload, not the bean itself.
                        mvpView.showGetPriceSuccess(bean.getData());
                    }else{
                        // A rejected fetch shows noData; loadError is kept for results that failed
                        // or held another type.
                        mvpView.noData();
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(bean);
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    mvpView.loadError();
                }
                break;
            case 19: // 重置价格
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if(bean.isSuccess()) {
                        // Reset uses its own success and fail callbacks, separate from the update
                        // callbacks of id 16.
                        mvpView.resetPriceSuccess();
                    }else{
                        mvpView.resetPriceFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(bean);
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    mvpView.resetPriceFail();
                }


                break;

        }
    }
    /**
     * The five strings go unchanged to the update task, whose reply returns as id 16.
     */
    public void updatePrice(String productId, String orgCode, String price,String operate,String way) {
        repository.updatePrice(productId, orgCode, price,operate,way);
    }
    /**
     * mParts is passed straight to the fetch task. The reply returns as id 18 and, on success,
     * reaches showGetPriceSuccess.
     */
    public void getPrice(List<NameValuePair> mParts) {
        repository.getPrice(mParts);
    }
    public void resetPrice(List<NameValuePair> mParts) {
        repository.resetPrice(mParts);
    }
}
