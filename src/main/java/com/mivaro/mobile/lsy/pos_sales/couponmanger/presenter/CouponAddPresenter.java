/*
 * Saves a new coupon and tells the view how it went. addCoupon forwards the bean and rule id to
 * CouponRepository, which runs the request with this presenter as runner. The id 4 reply then goes
 * through two checks: first the transport result, then the success flag in the returned
 * CouponResp.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestAddView;

/**
 * Project:新增优惠券
 */
public class CouponAddPresenter extends PSCBaseActivityPresenter<IRequestAddView> {

    private CouponRepository repository;

    public CouponAddPresenter(SuningLsyBaseActivity suningBaseActivity) {
        // The presenter is its own runner, so the save reply comes back to onNetResult.
        repository = new CouponRepository(this, suningBaseActivity);
    }

    /**
     * 新增优惠券接口
     */
    public void addCoupon(CouponBean couponBean, String ruleId) {
        repository.addCoupon(couponBean, ruleId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                case 4:
                    // A failed or empty result is reported as a load error, recorded for
                    // statistics and passed to showFailedMessage with null, since there is no
                    // response object to read.
                    if (!result.isSuccess() || result.getData() == null) {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                        return;
                    }
                    //状态回传判断
                    CouponResp couponResp = (CouponResp) result.getData();
                    // The server may still refuse the save; in that case its message goes to the
                    // view and the whole response goes to showFailedMessage.
                    if (couponResp.isSuccess()) {
                        mvpView.addCouponSuccess();
                    } else {
                        mvpView.addCouponFailed(couponResp.getMsg());
                        MSTNetBackUtils.showFailedMessage(couponResp);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Array-task replies get only the base handling.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
