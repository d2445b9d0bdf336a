/*
 * Drives the coupon-detail screen. The presenter hands itself to the repository as the activity
 * net task, so the detail request goes out through it and the result comes back to onNetResult.
 * That handler accepts only task id 1004, checks transport success and then business success, and
 * either gives the voucher data to the view or shows the generic error.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailRequest;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponFragmentRepository;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.view.SaleCloudCouponDetailView;

public class SaleCloudCouponDetailPresenter extends PSCBaseActivityPresenter<SaleCloudCouponDetailView> {
    private SaleCloudCouponFragmentRepository repository;


    public SaleCloudCouponDetailPresenter(SuningLsyBaseActivity activity) {
        // Passing this selects the repository's activity constructor, so only
        // getSaleCloudCouponDetail is usable through this repository.
        repository = new SaleCloudCouponFragmentRepository(this, activity);
    }

    public void getCouponUsageDetail(SaleCloudCouponDetailRequest detailRequest) {
        repository.getSaleCloudCouponDetail(detailRequest);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first, and the branches below only add view updates.
        super.onNetResult(task, result);
        // Results that arrive after the view is detached, or with no result, are dropped without
        // touching the view.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1004:
                // Transport success alone is not enough; the payload must also be present before
                // it is cast to the detail model.
                if (result.isSuccess() && result.getData() != null) {
                    SaleCloudCouponDetailModel couponDetailModel = (SaleCloudCouponDetailModel) result.getData();
                    // A business failure shows the same error as a transport failure, but only the
                    // transport-failure branch reports statistics.
                    if (couponDetailModel.isSuccess()) {
                        mvpView.getSaleCloudCouponDetailSuccess(couponDetailModel.getData());
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
