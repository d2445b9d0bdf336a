/*
 * Handles refunding a coupon by batch: getCouponDetail and refundCoupon forward to one repository
 * created with this presenter, and onNetResult maps the replies, 4101 for detail and 4102 for
 * refund, to view callbacks. Detail lookups distinguish transport and business failures; the
 * refund reply is judged on the network result alone.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.ScanRefundCouponResp;
import com.mivaro.mobile.lsy.pos_sales.prestorage.model.RefundCouponRepository;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IRefundCouponView;

public class RefundCouponPresenter extends PSCBaseActivityPresenter<IRefundCouponView> {
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Refund: only the network result's success flag is checked and its data is never
                // read; on failure the result's own error message goes to the view instead of the
                // shared failure message.
                case 4102:
                    if (result.isSuccess()) {
                        mvpView.refundSuccess();
                    }else{
                        mvpView.refundFail(result.getErrorMessage());
                    }
                    break;
                // Detail: getCouponDetailFail runs on both failure paths, before any message, so
                // the view is told of the failure whether the request failed or the server
                // refused.
                case 4101:
                    if (result.isSuccess() && result.getData() != null) {
                        ScanRefundCouponResp response = (ScanRefundCouponResp) result.getData();
                        if (response.isSuccess()) {
                            mvpView.getCouponDetailSuccess(response);
                        } else {
                            mvpView.getCouponDetailFail();
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        mvpView.getCouponDetailFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    RefundCouponRepository refundCouponRepository;

    public RefundCouponPresenter(SuningLsyBaseActivity context) {
        refundCouponRepository = new RefundCouponRepository(this, context);
    }

    public void getCouponDetail(String batch) {
        refundCouponRepository.getCouponDetail(batch);
    }

    /**
     * Batch and activity number are passed to the repository's returnCoupon in the same order.
     */
    public void refundCoupon(String batch,String activityNo) {
        refundCouponRepository.returnCoupon(batch,activityNo);
    }
}
