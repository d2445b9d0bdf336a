/*
 * Activity-side presenter that forwards three coupon requests to CouponUsageRepository and routes
 * each reply by task id in onNetResult. Usage data is shown only when both the result and its
 * inner data exist; otherwise the view gets loadError. The detail reply always reaches the view as
 * a list, which is empty on failure, so it never triggers loadError. A failed record request calls
 * loadError, while a successful one without a list shows an empty list. Failed results in all
 * three cases are also reported to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.coupon.constant.CouponConstants;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRepository;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRequest;
import com.mivaro.mobile.lsy.sales.coupon.view.CouponUsageView;

import java.util.ArrayList;

public class CouponUsagePresenter extends PSCBaseActivityPresenter<CouponUsageView> {

    private CouponUsageRepository repository;

    /**
     * Registers this presenter as the net task, so onNetResult receives every reply the
     * repository's requests produce.
     */
    public CouponUsagePresenter(SuningLsyBaseActivity activity) {
        repository = new CouponUsageRepository(this,activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Ignores replies with no result or no attached view, after the base class has seen them.
        if (result == null || mvpView == null) {
            return;
        }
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
            // Unlike the usage case, a failed detail request still shows an empty list rather than
            // calling loadError. For example, a successful reply with null data gives the view an
            // empty list and records no statistics.
            case CouponConstants.GET_COUPON_USAGE_DETAIL:
                if(result.isSuccess() && result.getData() != null){
                    CouponUsageDetailModel detailModel = (CouponUsageDetailModel) result.getData();
                    if(detailModel.getData() != null){
                        mvpView.showCouponUsageDetail(detailModel.getData());
                    }else{
                        mvpView.showCouponUsageDetail(new ArrayList<>());
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.showCouponUsageDetail(new ArrayList<>());
                }
                break;
            // In the failure branch of this case, loadError runs before the statistics call, the
            // reverse of the other two cases.
            case CouponConstants.GET_COUPON_USAGE_RECORD:
                if(result.isSuccess() && result.getData() != null){
                    CouponUsageRecordBean usageRecordBean = (CouponUsageRecordBean) result.getData();
                    if(usageRecordBean.getDataList() != null){
                        mvpView.showCouponUsageRecord(usageRecordBean.getDataList());
                    }else{
                        mvpView.showCouponUsageRecord(new ArrayList<>());
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    public void getCouponUsageData(CouponUsageRequest request){
        repository.getCouponUsageData(request);
    }

    public void getCouponUsageDetail(String vs){
        repository.getCouponUsageDetail(vs);
    }

    public void getCouponUsageRecord(String vs,String pageSize){
        repository.getCouponUsageRecord(vs,pageSize);
    }
}
