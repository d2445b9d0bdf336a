/*
 * Submits a new coupon built as a GSCouponBean and reports the outcome to a CouponAddView.
 * queryCoupons passes the bean to the requester's saveCoupon call, and the reply is matched in
 * onTaskResult by task id 4. A network failure or missing payload calls onRequestFailed and
 * records the task through StatisticsToolsUtil; otherwise the GSCouponResp body decides between
 * onAddSuccess and showing its message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request.CouponActionRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponAddView;

/**
 * 优惠券添加 P
 */

public class CouponListPresenter extends BasePresenter<CouponAddView> {
    private CouponActionRequester model;

    public CouponListPresenter(SuningActivity activity) {
        model = new CouponActionRequester(this, activity);
    }

    //    添加优惠券
    public void queryCoupons(GSCouponBean gsCouponBean) {
        model.saveCoupon(gsCouponBean);
    }

    // 处理任务返回数据
    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Stops before the switch when the result is null or the view has been detached.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 4: // 创建优惠券
                if (!result.isSuccess() || result.getData() == null) {
                    view.onRequestFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                GSCouponResp data = (GSCouponResp) result.getData();
                // The body carries its own success flag, so a delivered response can still be a
                // rejection whose message is shown.
                if (data.isSuccess()) {
                    view.onAddSuccess();
                } else {
                    view.showMessage(data.getMsg());
                }
                break;
        }
    }


    // 处理数组类型任务返回数据
    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-type results need no handling here and only reach the base class.
        super.onArrayTaskResult(task, result);
    }

}
