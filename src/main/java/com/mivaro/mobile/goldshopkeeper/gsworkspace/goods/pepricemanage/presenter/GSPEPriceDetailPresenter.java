/*
 * Drives the price-detail screen: it forwards detail and price-update requests to a
 * GsPEPriceRepository it owns and routes both responses back to the attached GSPEPriceDetailView.
 * Because it passes itself to the repository as the executor, responses reach onNetResult, which
 * picks a handler by task id. Each response is checked in two layers: first the transport result,
 * then the success flag of the parsed BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.constant.GsPEPriceManageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.model.GsPEPriceRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.view.GSPEPriceDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GSPEPriceDetailPresenter extends PSCBaseActivityPresenter<GSPEPriceDetailView> {

    private GsPEPriceRepository repository;


    public GSPEPriceDetailPresenter(SuningLsyBaseActivity activity) {
        repository = new GsPEPriceRepository(this, activity);
    }


    /**
     * 获取商品定价详情
     */
    public void getGoodsPricingDetail(List<NameValuePair> params) {
        repository.getGoodsPricingDetail(params);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // If there is no result or no view is attached (mvpView null), handling stops here, after
        // the base class has already seen the response.
        if (result == null || mvpView == null) {
            return;
        }
        // Ids not listed below, such as the list task's, pass through without effect.
        switch (task.getId()) {
            case GsPEPriceManageConstants.TASK_ID_GET_PRICE_DETAIL:
                // A transport failure or a missing payload reports an empty message. A parsed
                // response with a failure flag reports its own getMsg text instead.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The cast assumes the detail task parses into GsPEPriceDetailBean; any other
                    // type throws ClassCastException here.
                    GsPEPriceDetailBean bean = (GsPEPriceDetailBean) result.getData();
                    if (bean.isSuccess()) {
                        // A successful response with no payload is shown as an empty state through
                        // noData, not as a failure.
                        if (GeneralUtils.isNotNull(bean.getData())) {
                            mvpView.getPriceDetailSuccess(bean.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.getPriceDetailFail(bean.getMsg());
                    }
                } else {
                    mvpView.getPriceDetailFail("");
                }
                break;
            case GsPEPriceManageConstants.TASK_ID_UPDATE_PRICE:
                // Update failures are never passed to the view. GSNetBackUtils shows them, given
                // the bean when one was parsed and null otherwise.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (bean.isSuccess()) {
                        // Only a success signal reaches the view; nothing else from the response
                        // is read here.
                        mvpView.upDatePriceSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }

    }


    /**
     * 商品定价修改接口
     */
    public void updatePrice(List<NameValuePair> params) {
        repository.updatePrice(params);
    }
}
