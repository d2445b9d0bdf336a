/*
 * Submits a new coupon and reports the outcome to the add-coupon view. addCoupon passes the bean
 * to a GSCouponRepository built with this presenter and the host activity. onNetResult handles
 * only task id 4 and separates two kinds of failure: a rejected request, where the server's
 * message is forwarded and shown, and a failed call, where the view gets loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GSCouponRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestAddView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSCouponAddPresenter extends PSCBaseActivityPresenter<IRequestAddView> {
    private GSCouponRepository couponRepository;

    public GSCouponAddPresenter(SuningLsyBaseActivity context) {
        this.couponRepository = new GSCouponRepository(this, context);
    }

    public void addCoupon(GSCouponBean couponBean) {
        couponRepository.addCoupon(couponBean);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;
        // Any other task id gets no view callback.
        switch (task.getId()) {
            case 4:
                if (result.isSuccess() && result.getData() != null) {
                    BaseRespBean data = (GSCouponResp) result.getData();
                    // The response body carries its own success flag, so a call that succeeds at
                    // the network level can still be a rejected add.
                    if (data.isSuccess()) {
                        mvpView.addCouponSuccess();
                    } else {
                        mvpView.addCouponFailed(data.getMsg());
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    // There is no usable body here and so no server message; the failure is also
                    // recorded for statistics.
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
