/*
 * Loads a coupon's details and deletes a coupon, reporting each outcome to the delete view.
 * getCouponDetail and deleteCoupon use one GSCouponRepository built with this presenter and the
 * host activity. onNetResult routes replies by task id, 5 for the details and 6 for the delete.
 * Each reply is checked first at the network level and then by the success flag in its body.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestDeleteView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * @ClassName: GSCouponDetailUnStartPresenter
 * @Description: 未开始的一些操作
 */
public class GSCouponDetailUnStartPresenter extends PSCBaseActivityPresenter<IRequestDeleteView> {
    private GSCouponRepository couponRepository;

    public GSCouponDetailUnStartPresenter(SuningLsyBaseActivity context) {
        this.couponRepository = new GSCouponRepository(this, context);
    }

    public void deleteCoupon(GSCouponDeleteParam couponBean) {
        couponRepository.deleteCoupon(couponBean);
    }

    /**
     * @Method: getCouponDetail @Desc:查询优惠券详情  @return: void
     */
    public void getCouponDetail(String couponId) {
        // Calls the same repository query as GSCouponDetailPresenter.queryCouponDetail, and both
        // presenters handle task id 5 with the same steps.
        couponRepository.queryCouponDetail(couponId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Called before the null checks, so the base class receives every result, including ones
        // this method ignores.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 5:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSCouponDetailResp data = (GSCouponDetailResp) result.getData();
                    if (data.isSuccess()) {
                        mvpView.getCouponDetailSuccess(data.getData());
                    } else {
                        // A rejected detail query only shows the server message; the view gets no
                        // callback.
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    mvpView.getCouponDetailFail();
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            case 6:
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean data = (BaseRespBean) result.getData();
                    if (data.isSuccess()) {
                        mvpView.deleteCouponSuccess();
                    } else {
                        // The view receives the server message first, and then the same body is
                        // shown as a failure message.
                        mvpView.deleteCouponFailed(data.getMsg());
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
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

}
