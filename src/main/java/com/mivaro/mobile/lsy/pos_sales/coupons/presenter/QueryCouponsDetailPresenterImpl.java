/*
 * Presenter for the coupon-detail screen. It sends detail and mini-program-code requests through a
 * QueryCouponsDetailRepository, which is given this presenter at construction, and receives
 * finished network tasks back through onNetResult. A result for task id 5 is unpacked into a
 * CouponsDetailResult and routed to the view's success or fail method. When mvpView is null,
 * nothing is delivered to the view.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsDetailResult;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTValidateCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.QueryCouponsDetailRepository;

public class QueryCouponsDetailPresenterImpl extends PSCBaseActivityPresenter<IMSTValidateCouponsContract.QueryCouponsDetailView>
        implements IMSTIssueCouponsContract.QueryCouponsDetailPresenter {

    private static final String LOG_TAG = QueryCouponsDetailPresenterImpl.class.getSimpleName();

    /**
     * Issues the actual requests; it was handed this presenter, and results are consumed in
     * onNetResult rather than returned.
     */
    private IMSTIssueCouponsContract.QueryCouponsDetailDataSource dataSource;


    public QueryCouponsDetailPresenterImpl(SuningLsyBaseActivity activity) {
        dataSource = new QueryCouponsDetailRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result before the null and view checks below, so it still runs
        // when the view is gone.
        super.onNetResult(task, result);

        if (task == null || result == null)
            return;

        if (mvpView == null)
            return;

        // Only id 5 updates the view; any other task id falls through with no view call.
        switch (task.getId()) {
            case 5: // 优惠券详情
                handleCouponsDetailResult(task, result);
                break;

        }
    }

    // 优惠券详情（编码）
    @Override
    public void queryCouponsDetail(String couponTemplateId) {
        // Returns nothing; the outcome arrives later through onNetResult.
        dataSource.queryCouponsDetail(couponTemplateId);
    }

    @Override
    public void getWxacode(int id, String couponTemplateId, String couponType) {
        dataSource.getWxacode(id,couponTemplateId,couponType);
    }

    /**
     * 处理优惠券详情查询结果
     */
    private void handleCouponsDetailResult(SuningJsonTask task, SuningNetResult result) {

        if (result.isSuccess()) {

            CouponsDetailResult detailResult = null;
            try {
                // A data object of another type throws ClassCastException here, which is logged
                // and leaves detailResult null, so the flow drops to the failure branch with code
                // 25.
                detailResult = (CouponsDetailResult) result.getData();
            } catch (Exception e) {
                SuningLog.e(LOG_TAG, "onGetCouponsDetailResult: " + e);
            }

            // Success also needs a non-null inner data payload; otherwise the fixed code 25 is
            // sent with the server's message, and the task is recorded through
            // StatisticsToolsUtil.
            if (detailResult != null && detailResult.getData() != null) {
                mvpView.queryCouponsDetailSuccess(detailResult);
            } else {
                mvpView.queryCouponsDetailFail(25, result.getErrorMessage());
                StatisticsToolsUtil.bizCustomData(task);
            }

        } else {
            // Keeps the code chosen by the task. For example, a network failure gives 22, and a
            // server error from QueryCouponsDetailTask gives 23.
            mvpView.queryCouponsDetailFail(result.getErrorCode(), result.getErrorMessage());
        }
    }


}
