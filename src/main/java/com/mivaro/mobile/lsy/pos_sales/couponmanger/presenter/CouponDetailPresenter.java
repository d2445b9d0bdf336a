/*
 * Loads a coupon's detail or its DouyinCouponDetailTask variant, and can take the coupon offline.
 * Each public method forwards to CouponRepository with this presenter as runner. onNetResult
 * switches on the task id: 7 for offline, 5 for detail and 34 for the variant detail.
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
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponDetailView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponDetailResp;

/**
 * Project:查看优惠券
 */

public class CouponDetailPresenter extends PSCBaseActivityPresenter<IRequestCouponDetailView> {

    private CouponRepository repository;

    /**
     * Passing this routes every reply back to onNetResult below.
     */
    public CouponDetailPresenter(SuningLsyBaseActivity suningBaseActivity) {
        repository = new CouponRepository(this, suningBaseActivity);
    }

    /**
     * 下线优惠券接口
     *
     * @param couponBean 请求实体类
     */
    public void offLineCoupon(CouponDeleteParam couponBean) {
        repository.offLineCoupon(couponBean);
    }

    /**
     * 优惠券详情
     *
     * @param couponId 券id
     */
    public void queryCouponDetail(String couponId) {
        repository.queryCouponDetail(couponId);
    }

    /**
     * 查询卖客抖音优惠券详情
     *
     * @param couponId 券id
     */
    public void queryDouyinCouponDetail(String couponId) {
        repository.queryDouyinCouponDetail(couponId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // No result or no view means there is nothing to report; super has already run.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            case 7:
                // For a failed or empty result, the view gets loadError, statistics are recorded,
                // and showFailedMessage gets null because there is no response object.
                if (!result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }
                //状态回传判断
                BaseRespBean couponResp = (BaseRespBean) result.getData();
                // The transport worked, but BaseRespBean carries its own success flag; on refusal
                // its message goes to the view.
                if (couponResp.isSuccess()) {
                    mvpView.offLineCouponSuccess();
                } else {
                    mvpView.offLineCouponFailed(couponResp.getMsg());
                    MSTNetBackUtils.showFailedMessage(couponResp);
                }
                break;
            case 5:
                // Unlike case 7, a failed result here records no statistics and calls
                // getCouponDetailFail.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getCouponDetailFail();
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }
                CouponDetailResp couponDetailResponse = (CouponDetailResp) result.getData();
                // On a refused reply only the message is shown; the view receives no callback.
                if (couponDetailResponse.isSuccess()) {
                    mvpView.getCouponDetailSuccess(couponDetailResponse.getData());
                } else {
                    MSTNetBackUtils.showFailedMessage(couponDetailResponse);
                }
                break;
            case 34:
                DouyinCouponDetailResp douyinCouponDetailResp = null;
                // The instanceof check also turns a reply of another type into null instead of a
                // cast failure.
                if (null != result && null != result.getData() && result.getData() instanceof DouyinCouponDetailResp) {
                    douyinCouponDetailResp = (DouyinCouponDetailResp) result.getData();
                }
                // The view is notified in every case of id 34, so it must accept null for a failed
                // or mismatched reply.
                mvpView.onNotifyDouyinCouponDetailResp(douyinCouponDetailResp);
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
