/*
 * Loads the available coupon types and passes them to the type view. getCouponType asks a
 * GSCouponTypeRepository built with this presenter and the host activity, and onNetResult handles
 * only task id 8.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponTypeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GSCouponTypeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponTypeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * @ClassName: GSCouponTypePresenter
 * @Description: 优惠券类型
 */
public class GSCouponTypePresenter extends PSCBaseActivityPresenter<IRequestCouponTypeView> {
    private GSCouponTypeRepository couponTypeRepository;

    public GSCouponTypePresenter(SuningLsyBaseActivity context) {
        this.couponTypeRepository = new GSCouponTypeRepository(this, context);
    }

    /**
     * 获取优惠券类型
     */
    public void getCouponType() {
        couponTypeRepository.getCouponType();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 8:
                if (result.isSuccess() && result.getData() != null) {
                    GSCouponTypeResp data = (GSCouponTypeResp) result.getData();
                    // The list is read before the success flag is checked, so it is taken from the
                    // body whatever that flag says.
                    List<GSCouponTypeResp.DataBean> dataBeans = data.getData();
                    // Types are delivered only when the flag is true and the list has at least one
                    // entry. A null or empty list is treated like a rejected request: the view
                    // gets noData and the body's failure message is shown.
                    if (data.isSuccess() && dataBeans != null && dataBeans.size() > 0) {
                        mvpView.getCouponTypeSuccess(dataBeans);
                    } else {
                        mvpView.noData();
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    // No statistics record is made here, unlike in the list and add presenters.
                    mvpView.loadError();
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
}
