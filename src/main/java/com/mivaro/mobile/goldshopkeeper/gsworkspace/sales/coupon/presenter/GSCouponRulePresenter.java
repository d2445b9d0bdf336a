/*
 * Loads the list of goods ranges a coupon rule can apply to and passes it to the rule view.
 * getCouponRuleGoodsRange takes no arguments and asks a GSCouponRepository built with this
 * presenter and the host activity. onNetResult handles only task id 22.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponRuleRangeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GSCouponRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponRuleView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * @ClassName: GSCouponRulePresenter
 * @Description: 优惠券范围列表
 */
public class GSCouponRulePresenter extends PSCBaseActivityPresenter<IRequestCouponRuleView> {
    /**
     * One repository per presenter, created in the constructor.
     */
    private GSCouponRepository couponRepository;

    public GSCouponRulePresenter(SuningLsyBaseActivity context) {
        this.couponRepository = new GSCouponRepository(this, context);
    }

    /**
     * 获取适用商品范围列表
     */
    public void getCouponRuleGoodsRange() {
        couponRepository.getCouponRuleGoodsRange();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is done without a result or a view; the base class has already been given the
        // result.
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 22:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSCouponRuleRangeResp data = (GSCouponRuleRangeResp) result.getData();
                    // If the body reports failure, only the failure message is shown.
                    // getCouponRuleGoodsRangeFail is kept for a failed call or a missing body.
                    if (data.isSuccess()) {
                        mvpView.getCouponRuleGoodsRangeSuccess(data.getData());
                    } else {
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    mvpView.getCouponRuleGoodsRangeFail();
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }

}
