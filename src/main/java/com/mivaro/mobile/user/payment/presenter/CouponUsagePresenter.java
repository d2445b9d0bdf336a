/*
 * Shows a coupon usage summary and its per-item detail. The public methods pass requests to a
 * repository that was given this presenter, and replies come back through onNetResult, which
 * routes them by task id to the view. Id 1000 carries a CouponUsageModel summary; any failure
 * there ends in loadError. Id 1001 carries a CouponUsageDetailModel list, and every failure there
 * still hands the view an empty list. Results that arrive while no view is attached are dropped.
 */
package com.mivaro.mobile.user.payment.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.payment.model.CouponUsageDetailModel;
import com.mivaro.mobile.user.payment.model.CouponUsageModel;
import com.mivaro.mobile.user.payment.model.CouponUsageRepository;
import com.mivaro.mobile.user.payment.model.CouponUsageRequest;
import com.mivaro.mobile.user.payment.view.CouponUsageView;

import java.util.ArrayList;

/**
 * 优惠券使用情况
 */
public class CouponUsagePresenter extends PSCBaseActivityPresenter<CouponUsageView> {
    private CouponUsageRepository repository;

    public CouponUsagePresenter(SuningLsyBaseActivity context) {
        // The repository receives this presenter so that finished requests are delivered back to
        // onNetResult.
        repository = new CouponUsageRepository(this,context);
    }

    public void getCouponUsageData(CouponUsageRequest request){
        repository.getCouponUsageData(request);
    }

    public void getCouponUsageDetail(String id){
        repository.getCouponUsageDetail(id);
    }



    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view ends handling here, so nothing touches the view after
        // it is gone.
        if (result != null && mvpView != null) {
            // Ids other than 1000 and 1001 fall through the switch and are ignored.
            switch (task.getId()){
                case 1000:
                    if (result != null && result.isSuccess()&& result.getData() != null && result.getData() instanceof CouponUsageModel) {
                        CouponUsageModel data = (CouponUsageModel) result.getData();
                        // A successful reply with a null inner payload is still an error for the
                        // summary screen.
                        if (data.getData() != null){
                            mvpView.showCouponUsageData(data.getData());
                        }else {
                            mvpView.loadError();
                        }
                    }else {
                        // Statistics are recorded only when the request itself failed or had the
                        // wrong type, not when the payload was merely null.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 1001:
                    if (result != null && result.isSuccess()&& result.getData() != null && result.getData() instanceof CouponUsageDetailModel) {
                        CouponUsageDetailModel data = (CouponUsageDetailModel) result.getData();
                        if (data.getData() != null){
                            mvpView.showCouponUsageDetail(data.getData()) ;
                        }else {
                            // An empty list, not null, is passed, so the view always receives a
                            // list to render.
                            mvpView.showCouponUsageDetail(new ArrayList<>());
                        }
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // A failed detail request is reported to statistics and then shown as an
                        // empty detail list.
                        mvpView.showCouponUsageDetail(new ArrayList<>());
                    }
                    break;
            }
        }
    }


}
