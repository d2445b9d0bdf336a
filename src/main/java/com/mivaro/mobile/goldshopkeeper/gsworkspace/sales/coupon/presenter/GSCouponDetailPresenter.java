/*
 * Loads a coupon's details and sends an offline request for a coupon, reporting each outcome to
 * the detail view. queryCouponDetail and offLineCoupon both go through one GSCouponRepository
 * built with this presenter and the host activity. onNetResult tells the replies apart by task id:
 * 5 for the detail query and 7 for the offline request. Each reply is checked first at the network
 * level and then by the success flag in its response body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GSCouponRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 查看优惠券详情
 */
public class GSCouponDetailPresenter extends PSCBaseActivityPresenter<IRequestCouponDetailView> {
    private GSCouponRepository couponRepository;

    public GSCouponDetailPresenter(SuningLsyBaseActivity context) {
        this.couponRepository = new GSCouponRepository(this, context);
    }

    public void offLineCoupon(GSCouponDeleteParam couponBean) {
        couponRepository.offLineCoupon(couponBean);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 5:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // On a rejected detail query only the shared failure message is shown;
                    // getCouponDetailFail is called only when the call itself fails or returns no
                    // body.
                    GSCouponDetailResp data = (GSCouponDetailResp) result.getData();
                    if (data.isSuccess()) {
                        mvpView.getCouponDetailSuccess(data.getData());
                    } else {
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    mvpView.getCouponDetailFail();
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            case 7:
                if (result.isSuccess() && result.getData() != null) {
                    // The body is read as the base BaseRespBean, so only its success flag and
                    // message are used.
                    BaseRespBean data = (BaseRespBean) result.getData();
                    if (data.isSuccess()) {
                        mvpView.offLineCouponSuccess();
                    } else {
                        mvpView.offLineCouponFailed(data.getMsg());
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    // Unlike the detail query, a failed offline call is also recorded for
                    // statistics through the task.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
    /**
     * @param couponId 优惠券ID
     * @Method: queryCouponDetail @Desc:查询优惠券详情  @return: void
     */
    public void queryCouponDetail(String couponId) {
        couponRepository.queryCouponDetail(couponId);
    }

}
