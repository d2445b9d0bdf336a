/*
 * Loads a coupon template's details and stops its issuing, feeding both outcomes to a
 * CouponDetailView. Both public methods forward to one shared CouponActionRequester, and
 * onTaskResult tells the replies apart by task id: 5 for the detail load and 7 for the stop
 * request. A failed or empty detail reply shows the empty state, while a stop reply goes through a
 * network-level check and then a body-level check. Replies arriving after the view is gone are
 * dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request.CouponActionRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponDetailView;

/**
 * 优惠券详情 P
 */

public class CouponDetailPresenter extends BasePresenter<CouponDetailView> {
    private CouponActionRequester model;

    public CouponDetailPresenter(SuningActivity activity) {
        model = new CouponActionRequester(this, activity);
    }

    //    加载优惠券信息
    public void loadCouponDetail(String couponTemplateId) {
        model.requestCouponDetail(couponTemplateId);
    }

    //    终止优惠券发放
    public void removeCoupon(GSCouponDeleteParam deleteParam) {
        model.stopCoupon(deleteParam);
    }

    // 处理任务返回数据
    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 5: // 优惠券详情
                // Any failure here, whether network or missing payload, ends in the empty-detail
                // state rather than an error callback.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.showEmptyDetail();
                    break;
                }
                GSCouponDetailResp resp = (GSCouponDetailResp) result.getData();
                // The view receives the inner data of the response wrapper, not the wrapper
                // itself.
                view.showCouponDetail(resp.getData());
                break;
            case 7: // 终止发放
                // A failed stop request calls onRequestFailed and passes the task to
                // StatisticsToolsUtil.bizCustomData.
                if (!result.isSuccess() || result.getData() == null) {
                    view.onRequestFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                BaseRespBean data = (BaseRespBean) result.getData();
                // When the body reports success the view gets onDetailFailed; otherwise the body's
                // message goes to showError.
                if (data.isSuccess()) {
                    view.onDetailFailed();
                } else {
                    view.showError(data.getMsg());
                }
                break;
        }
    }


    // 处理数组类型任务返回数据
    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }

}
