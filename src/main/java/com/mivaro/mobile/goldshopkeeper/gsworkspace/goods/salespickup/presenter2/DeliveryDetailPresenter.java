/*
 * Drives a detail screen for one record keyed by outInId. loadDetail and submitOutStock only
 * forward to a GoodsPresenter built around this presenter, and replies return through
 * onJsonTaskResult, which routes them by task id. Results for task 9 are unpacked from
 * GSSaleDeliveryDetailBeanReq and either passed to showDetail or reported as a load failure.
 * Results for task 17 are read as a BaseRespBean. The view inherited from BasePresenter must be
 * attached before replies arrive, because replies with no view are dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.GoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.SaleDeliveryDetailView;

/**
 * 出货单详情
 */
public class DeliveryDetailPresenter extends BasePresenter<SaleDeliveryDetailView> {

    /**
     * Receives this presenter in its constructor, which is how its task results reach
     * onJsonTaskResult here.
     */
    private GoodsPresenter model;

    public DeliveryDetailPresenter(SuningActivity activity) {
        model = new GoodsPresenter(this, activity);
    }

    public void loadDetail(String outInId) {
        model.requestGoodsDetail(outInId);
    }

    public void submitOutStock(String storeCode, String outInId, String createUser, String imei, String remark) {
        model.submitSalesReturn(storeCode, outInId, createUser, imei, remark);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first; only after that does a null result or a detached
        // view end processing with no view call.
        super.onJsonTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 9:
                // Three layers are checked in turn: the network result, the runtime type of its
                // data, and then the bean's own success flag. A wrong data type ends here as a
                // failure rather than reaching the cast below.
                if (result == null ||
                        !result.isSuccess() || result.getData() == null ||
                        !(result.getData() instanceof GSSaleDeliveryDetailBeanReq)) {
                    view.onLoadDetailFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                GSSaleDeliveryDetailBeanReq resp = (GSSaleDeliveryDetailBeanReq) result.getData();
                if (resp.isSuccess()) {
                    // A bean that reports success but carries no data still ends in
                    // onLoadDetailFailed, but without the statistics call made on the other
                    // failure paths.
                    if (GeneralUtils.isNotNull(resp.getData())) {
                        view.showDetail(resp.getData());
                    } else {
                        view.onLoadDetailFailed();
                    }
                } else {
                    view.onLoadDetailFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 17:
                // Any failed or empty network result records statistics and then calls showError.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showError();
                    return;
                }
                BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                if (baseRespBean.isSuccess()) {
                    view.showLoading();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showError();
                }
                break;
        }
    }

}
