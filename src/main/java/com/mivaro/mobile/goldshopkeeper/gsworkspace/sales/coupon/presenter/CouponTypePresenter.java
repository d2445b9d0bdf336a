/*
 * Loads coupon type statistics and shows them on a CouponTypeView. loadCouponTypes asks a
 * CouponStatisticsRequester for the data, and onTaskResult handles the reply under task id 8.
 * Failures are reported to the view without a StatisticsToolsUtil call, and a successful reply
 * leads either to the list or to a no-data state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponTypeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request.CouponStatisticsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponTypeView;

import java.util.List;

/**
 * 优惠券类型 P
 */

public class CouponTypePresenter extends BasePresenter<CouponTypeView> {
    private CouponStatisticsRequester model;

    public CouponTypePresenter(SuningActivity activity) {
        model = new CouponStatisticsRequester(this, activity);
    }

    public void loadCouponTypes() {
        model.requestStatistics();
    }


    // 处理任务返回数据
    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 8: // 优惠券类型
                // Network failure or a missing payload goes straight to onRequestFailed.
                if (!result.isSuccess() || result.getData() == null) {
                    view.onRequestFailed();
                    break;
                }
                GSCouponTypeResp data = (GSCouponTypeResp) result.getData();
                List<GSCouponTypeResp.DataBean> listData = data.getData();
                // A null list and a zero-length list both lead to showNoData; for example a reply
                // with data [] shows the empty state, while a single element is enough to show the
                // list.
                if (listData != null && listData.size() > 0) {
                    view.showCouponTypes(listData);
                } else {
                    view.showNoData();
                }
                break;
        }
    }
}
