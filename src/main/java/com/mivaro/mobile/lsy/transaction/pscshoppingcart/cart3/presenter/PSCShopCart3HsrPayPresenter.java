/*
 * Handles the Hsr payment flow: it first fetches Hsr pay info, then requests a payment signature
 * built from an HsrPaySignReq. Both calls go through a repository that uses this presenter as its
 * executor. Replies come back to onNetResult with id 35 for pay info and 37 for the signature, and
 * each is passed to the view as a success or failure callback.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPayInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPaySignReq;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.model.PSCShopCart3Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3HsrPayView;

public class PSCShopCart3HsrPayPresenter extends PSCBaseActivityPresenter<PSCIRequestShopCart3HsrPayView> {
    private PSCShopCart3Repository repository;

    public PSCShopCart3HsrPayPresenter(SuningLsyBaseActivity activity) {
        super();
        // Registers this presenter as the executor, so replies for ids 35 and 37 reach its
        // onNetResult.
        repository = new PSCShopCart3Repository(this, activity);
    }

    //获取Hsr支付信息
    public void getHsrPayInfo(String b2bOrderNos, String payWay) {
        repository.getHsrPayInfo(b2bOrderNos, payWay);
    }

    //获取Hsr支付签名信息
    public void getHsrPaySign(HsrPaySignReq requestData) {
        repository.getHsrPaySign(requestData);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        // Replies that arrive with no view attached are ignored.
        if (null == netResult || null == mvpView) {
            return;
        }
        // There is no default branch, so ids other than 35 and 37 are silently ignored.
        switch (task.getId()) {
            case 35:
                // Case 35 checks no business code: any HsrPayInfo payload counts as success.
                // Anything else sends the transport error message to getHsrPayInfoFail, and no
                // statistics call is made.
                if (null != netResult && netResult.isSuccess() && null != netResult.getData() && (netResult.getData() instanceof HsrPayInfo)) {
                    HsrPayInfo hsrPayInfo = (HsrPayInfo) netResult.getData();
                    mvpView.getHsrPayInfoSuccess(hsrPayInfo);
                } else {
                    mvpView.getHsrPayInfoFail(null != netResult ? netResult.getErrorMessage() : "");
                }
                break;
            //获取签名信息
            case 37:
                if (null != netResult && netResult.isSuccess() && null != netResult.getData()) {
                    // The signature reply is decoded as PSCInitPayInfoResp, the same type as the
                    // pay-info setup reply. On code "000000" the view gets only its data field.
                    PSCInitPayInfoResp resp = (PSCInitPayInfoResp) netResult.getData();
                    if (null != resp) {
                        if ("000000".equals(resp.getCode())) {
                            mvpView.getHsrPaySignSuccess(resp.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The raw server msg goes to the view without passing through
                            // PSCNetBackUtils.
                            mvpView.getHsrPaySignFail(resp.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getHsrPaySignFail("");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getHsrPaySignFail("");
                }
                break;
        }
    }
}
