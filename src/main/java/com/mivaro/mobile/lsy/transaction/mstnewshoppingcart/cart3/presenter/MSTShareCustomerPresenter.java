/*
 * Fetches a QR code for an order and reports the outcome to the share view. getQRUrl tags the
 * request with TASK_ID_GET_QR_CODE, and when the JSON task with that id finishes, onNetResult
 * passes the decoded QRCodeRespBean to the view's success or failure callback; other ids and array
 * tasks receive only the base handling.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.QRCodeRespBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.constant.MSTShopCart3Constants;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.MSTShareCustomerView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTPayOnlineRepository;

public class MSTShareCustomerPresenter extends PSCBaseActivityPresenter<MSTShareCustomerView> {

    private IMSTPayOnlineContract.PayOnlineDataSource dataSource;

    public MSTShareCustomerPresenter(SuningLsyBaseActivity activity) {
        dataSource = new MSTPayOnlineRepository(this, activity);
    }


    /**
     * The id passes through unchanged; the task id constant ties this request to its case in
     * onNetResult.
     */
    public void getQRUrl(String fxOrderId) {
        dataSource.getQRUrl(fxOrderId, MSTShopCart3Constants.TASK_ID_GET_QR_CODE);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && null != mvpView) {
            switch (task.getId()) {
                case MSTShopCart3Constants.TASK_ID_GET_QR_CODE:
                    if (result != null && result.isSuccess() && null != result.getData()) {
                        // Any non-null data under this id must be a QRCodeRespBean for the cast to
                        // hold.
                        QRCodeRespBean respBean = (QRCodeRespBean) result.getData();
                        // A reply can succeed at the transport level yet fail in its body; that
                        // bean still goes to the failure callback.
                        if (respBean.isSuccess()) {
                            mvpView.getQRCodeSuccess(respBean);
                        } else {
                            mvpView.getQRCodeFailure(respBean);
                        }
                    } else {
                        // Transport failure or empty data passes null to the view, and only this
                        // path records the task with the statistics helper.
                        mvpView.getQRCodeFailure(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
