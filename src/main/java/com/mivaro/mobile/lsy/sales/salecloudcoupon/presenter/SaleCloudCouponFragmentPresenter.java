/*
 * Drives the coupon list fragment: loading one page of coupons, loading per-status counts and
 * deleting or restoring a coupon. Every request goes through the repository on this presenter,
 * acting as the fragment net task, and every result returns to onNetResult. That method branches
 * on the task id (1003, 1005, 1006) and checks transport success, then payload presence, then
 * business success. Each failure maps to a view callback suited to that request.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDeleteModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponFragmentRepository;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponRequest;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponStatusAndCountModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.view.SaleCloudCouponView;

public class SaleCloudCouponFragmentPresenter extends PSCBaseFragmentPresenter<SaleCloudCouponView> {
    private SaleCloudCouponFragmentRepository repository;


    public SaleCloudCouponFragmentPresenter(SuningLsyBaseFragment fragment) {
        // Passing this selects the repository's fragment constructor, so list, status-and-count
        // and delete work here; the detail query needs the activity-based presenter.
        repository = new SaleCloudCouponFragmentRepository(this, fragment);
    }

    public void getCouponUsageData(SaleCloudCouponRequest couponRequest) {
        repository.getSaleCloudCouponDataList(couponRequest);
    }

    public void getCouponUsageStatusAndCount(String storeCode, String memberId) {
        repository.getSaleCloudCouponStatusAndCount(storeCode, memberId);
    }

    /**
     * The arguments go straight into the delete-or-restore task, whose result arrives as id 1006.
     */
    public void deletSaleCloudCoupon(String voucherNo, String merberId) {
        repository.deleteSaleOrRestore(voucherNo, merberId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results with no result or no attached view are ignored, which protects the view after
        // the fragment goes away.
        if (result == null || mvpView == null) {
            return;
        }
        // Ids with no case here fall through silently after the base-class handling.
        switch (task.getId()) {
            case 1003://云销券列表
                // For the list, statistics are reported only when transport succeeds but the
                // payload is missing or rejected; a plain transport failure just shows the error.
                if (result.isSuccess()) {
                    if (GeneralUtils.isNotNull(result.getData())) {
                        SaleCloudCouponModel couponModel = (SaleCloudCouponModel) result.getData();
                        if (couponModel.isSuccess()) {
                            mvpView.getSaleCloudCouponDataSuccess(couponModel.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            case 1005://查询云销券状态和数量列表
                // Status-count failures use their own fail callback instead of loadError, so the
                // view can treat a missing count bar apart from a failed list load.
                if (result.isSuccess()) {
                    if (GeneralUtils.isNotNull(result.getData())) {
                        SaleCloudCouponStatusAndCountModel model = (SaleCloudCouponStatusAndCountModel) result.getData();
                        if (model.isSuccess()) {
                            mvpView.getSaleCloudCouponStatusAndCountSuccess(model.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getSaleCloudCouponStatusAndCountFail();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getSaleCloudCouponStatusAndCountFail();
                    }
                } else {
                    mvpView.getSaleCloudCouponStatusAndCountFail();
                }
                break;
            case 1006://删除或恢复云销券
                // For delete or restore, the server's message from getMsg reaches the view on
                // business failure. A transport failure or missing payload falls back to the
                // generic error and is reported to statistics, the reverse of where the list case
                // reports.
                if (result.isSuccess() && result.getData() != null) {
                    SaleCloudCouponDeleteModel couponDetailModel = (SaleCloudCouponDeleteModel) result.getData();
                    if (couponDetailModel.isSuccess()) {
                        mvpView.deleteSaleCloudCouponSuccess(couponDetailModel.getData());
                    } else {
                        mvpView.deleteSaleCloudCouponFail(couponDetailModel.getMsg());
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
