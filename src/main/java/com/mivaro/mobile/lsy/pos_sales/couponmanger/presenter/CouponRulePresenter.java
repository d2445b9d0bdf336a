/*
 * Fetches the goods range that coupon rules may apply to. getCouponRuleGoodsRange forwards to
 * CouponRepository with this presenter as runner. onNetResult handles the id 22 reply, passing the
 * CouponRuleRangeResp data to the view or reporting a failure.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponRuleRangeResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponRuleView;

/**
 * Project:优惠券适用商品范围
 */
public class CouponRulePresenter extends PSCBaseActivityPresenter<IRequestCouponRuleView> {

    private CouponRepository repository;

    public CouponRulePresenter(SuningLsyBaseActivity suningBaseActivity) {
        // Passing this routes the reply back to onNetResult.
        repository = new CouponRepository(this, suningBaseActivity);
    }

    public void getCouponRuleGoodsRange() {
        repository.getCouponRuleGoodsRange();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no result or no view, the reply is dropped after the base handling.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();

        switch (id) {
            case 22:
                // A failed or empty result calls getCouponRuleGoodsRangeFail and showFailedMessage
                // with null; no statistics are recorded.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getCouponRuleGoodsRangeFail();
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }
                CouponRuleRangeResp resp = (CouponRuleRangeResp) result.getData();
                if (resp.isSuccess()) {
                    mvpView.getCouponRuleGoodsRangeSuccess(resp.getData());
                } else {
                    // A refused reply only shows the server message; the view gets no callback.
                    MSTNetBackUtils.showFailedMessage(resp);
                }
                break;
            default:
                break;
        }
    }

}
