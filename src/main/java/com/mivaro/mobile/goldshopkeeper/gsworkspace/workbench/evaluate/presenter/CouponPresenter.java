/*
 * Forwards coupon lookups and coupon use to a CouponRequest that has this presenter as its
 * executor, then routes finished tasks by id to the attached CouponView in handleResult. Id 1001
 * is the lookup and id 1002 the use call, and both must stay in step with the ids CouponRequest
 * assigns. On failure it shows a message or hides loading, and reports the task through
 * StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.request.CouponRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponView> {
    private CouponRequest request;


    public CouponPresenter(SuningActivity activity) {
        // Passing this as the executor also makes the request call setActivity on this presenter,
        // so tasks can run from construction on.
        request = new CouponRequest(this, activity);
    }

    public void queryCoupons(String couponNum) {
        request.queryCoupons(couponNum);
    }

    public void useCoupon(String couponTemplateId){
        request.useCoupon(couponTemplateId);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first; the view handling below runs only when both the
        // result and an attached view are present, and otherwise the result is dropped.
        super.handleResult(task, result);
        if (result != null && view != null) {
            switch (task.getId()) {
                case 1001:
                    // A lookup reaches showCouponData only when the call succeeded, its data cast
                    // to GSCouponBean is non-null and its inner data passes
                    // GeneralUtils.isNotNull; both failure paths show a message and report the
                    // task.
                    if (result.isSuccess() && result.getData() != null){
                        GSCouponBean couponBean = (GSCouponBean) result.getData();
                        if(GeneralUtils.isNotNull(couponBean.getData())){
                            view.showCouponData(couponBean.getData());
                        }else{
                            view.showMessage("");
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    }else{
                        view.showMessage("");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1002:
                    // For the use call, success calls showLoading, while failure calls hideLoading
                    // and then reports the task; no coupon data is read.
                    if (result.isSuccess()) {
                        view.showLoading();
                    } else {
                        view.hideLoading();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }
    }
}
