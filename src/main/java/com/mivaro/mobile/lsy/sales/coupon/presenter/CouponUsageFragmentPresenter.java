/*
 * Fragment-side presenter for the coupon usage list. getCouponUsageData forwards a request through
 * the repository, and onNetResult turns the reply into either showCouponUsageData on the view or a
 * statistics report followed by loadError. Only GET_COUPON_USAGE is handled; replies with any
 * other id get only the base-class handling.
 */
package com.mivaro.mobile.lsy.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.coupon.constant.CouponConstants;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageFragmentRepository;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRequest;
import com.mivaro.mobile.lsy.sales.coupon.view.CouponUsageView;

public class CouponUsageFragmentPresenter extends PSCBaseFragmentPresenter<CouponUsageView> {

    private CouponUsageFragmentRepository fragmentRepository;

    /**
     * Passes itself as the net task, so the replies to the repository's requests come back to
     * onNetResult below.
     */
    public CouponUsageFragmentPresenter(SuningLsyBaseFragment fragment){
        fragmentRepository = new CouponUsageFragmentRepository(this,fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Stops after the base-class handling when there is no result or no view is attached, so
        // nothing calls into a missing view.
        if (result == null || mvpView == null) {
            return;
        }
        // The usage case checks two levels: the result must succeed with data, and the model's
        // inner data must also be non-null. Either failing leads to the same statistics report and
        // loadError.
        switch (task.getId()) {
            case CouponConstants.GET_COUPON_USAGE:
                if (result.isSuccess() && result.getData() != null) {
                    CouponUsageModel model = (CouponUsageModel) result.getData();
                    if (model.getData() != null) {
                        mvpView.showCouponUsageData(model.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
        }
    }

    public void getCouponUsageData(CouponUsageRequest request){
        fragmentRepository.getCouponUsageData(request);
    }
}
