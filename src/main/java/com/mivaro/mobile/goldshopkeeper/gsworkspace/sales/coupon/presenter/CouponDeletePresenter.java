/*
 * Deletes a coupon and reports the outcome to a CouponOperateView. deleteCoupon forwards the
 * parameter to a CouponActionRequester built with this presenter and the activity, and
 * onTaskResult handles the reply only under task id 6. A transport failure or missing payload
 * calls onRequestFailed, a payload whose own flag is false shows its message, and success calls
 * onComplete.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request.CouponActionRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponOperateView;

/**
 * 优惠券删除 P
 */

public class CouponDeletePresenter extends BasePresenter<CouponOperateView> {
    private CouponActionRequester model;

    public CouponDeletePresenter(SuningActivity activity) {
        model = new CouponActionRequester(this, activity);
    }

    public void deleteCoupon(GSCouponDeleteParam deleteParam) {
        model.deleteCoupon(deleteParam);
    }


    // 处理任务返回数据
    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Returns early when there is no result or the view is already gone, so no case below can
        // touch a null view.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 6: // 删除优惠券
                // First failure level is the network result itself; the failed task is also passed
                // to StatisticsToolsUtil.bizCustomData.
                if (!result.isSuccess() || result.getData() == null) {
                    view.onRequestFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                BaseRespBean data = (BaseRespBean) result.getData();
                // Second failure level: the request went through but the response body reports
                // failure, so its message is shown instead of completing.
                if (data.isSuccess()) {
                    view.onComplete();
                } else {
                    view.showNotice(data.getMsg());
                }
                break;
        }
    }


    // 处理数组类型任务返回数据
    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array results are only passed to the base class; none are handled here.
        super.onArrayTaskResult(task, result);
    }


}
