/*
 * Loads a coupon's detail and can delete it. deleteCoupon and getCouponDetail forward to
 * CouponRepository with this presenter as runner. onNetResult handles id 6 for delete and id 5 for
 * detail, with the same detail handling as CouponDetailPresenter.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDeleteParam;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestDeleteView;

/**
 * Project:查看未开始的优惠券
 */

public class CouponDetailUnStartPresenter extends PSCBaseActivityPresenter<IRequestDeleteView> {

    private CouponRepository repository;

    public CouponDetailUnStartPresenter(SuningLsyBaseActivity suningBaseActivity) {
        // Passing this routes the delete and detail replies to onNetResult below.
        repository = new CouponRepository(this, suningBaseActivity);
    }

    /**
     * 删除优惠券接口
     *
     * @param couponBean 请求实体类
     */
    public void deleteCoupon(CouponDeleteParam couponBean) {
        repository.deleteCoupon(couponBean);
    }


    public void getCouponDetail(String couponBean) {

        // Uses the same id 5 request as the queryCouponDetail method of CouponDetailPresenter.
        repository.queryCouponDetail(couponBean);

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
            case 6:
                // A failed or empty result leads to loadError, a statistics record and
                // showFailedMessage with null, then an early return.
                if (!result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }
                //状态回传判断
                BaseRespBean couponResp = (BaseRespBean) result.getData();
                // BaseRespBean carries the server's own verdict; a refusal passes its message to
                // deleteCouponFailed and the response to showFailedMessage.
                if (couponResp.isSuccess()) {
                    mvpView.deleteCouponSuccess();
                } else {
                    mvpView.deleteCouponFailed(couponResp.getMsg());
                    MSTNetBackUtils.showFailedMessage(couponResp);
                }
                break;
            case 5:
                // Detail failures call getCouponDetailFail but record no statistics.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getCouponDetailFail();
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }
                CouponDetailResp couponDetailResponse = (CouponDetailResp) result.getData();
                // A refused detail reply only shows the message; the view gets no callback.
                if (couponDetailResponse.isSuccess()) {
                    mvpView.getCouponDetailSuccess(couponDetailResponse.getData());
                } else {
                    MSTNetBackUtils.showFailedMessage(couponDetailResponse);
                }
                break;
            default:
                break;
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
