/*
 * Fetches the coupon list for a fragment and hands it to a CouponListView. queryCouponList passes
 * the caller's name-value pairs unchanged to a CouponListRequester, and the reply comes back in
 * onTaskResult under task id 3. A network failure or empty payload calls onError and records the
 * task with StatisticsToolsUtil. A body flagged as failed shows its message through showListError;
 * otherwise the body's data goes to showCouponList.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BaseFragmentPresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request.CouponListRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponListView;

import java.util.List;

/**
 * 优惠券查询 P
 */

public class CouponQueryPresenter extends BaseFragmentPresenter<CouponListView> {
    private CouponListRequester model;

    /**
     * Unlike the activity-based presenters, this one is tied to a fragment, which the requester
     * receives together with this presenter.
     */
    public CouponQueryPresenter(BaseFragment fragment) {
        model = new CouponListRequester(this, fragment);
    }

    /**
     * The parameter list is built by the caller; this method adds nothing to it.
     */
    public void queryCouponList(List<NameValuePair> params) {
        model.requestCouponList(params);
    }


    // 处理任务返回数据
    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 3: // 优惠券列表
                if (!result.isSuccess() || result.getData() == null) {
                    view.onError();
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                GSCouponResp data = (GSCouponResp) result.getData();
                if (data.isSuccess()) {
                    // The list is passed on without a size check, so an empty list reaches
                    // showCouponList as is.
                    view.showCouponList(data.getData());
                } else {
                    view.showListError(data.getMsg());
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
