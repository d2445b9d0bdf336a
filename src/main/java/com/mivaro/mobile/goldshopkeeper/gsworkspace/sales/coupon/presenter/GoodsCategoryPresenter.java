/*
 * Handles the goods category list used when choosing categories for a coupon, passing it to a
 * CouponCategoryView. The presenter builds a CouponActionRequester with itself and the activity
 * but exposes no request method, and it reacts in onTaskResult only to task id 1. A failed or
 * empty reply is recorded through StatisticsToolsUtil and shows the no-data state, while a
 * non-null GsCategoryListBean is shown as the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request.CouponActionRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponCategoryView;

/**
 * 优惠券选择品类 P
 */

public class GoodsCategoryPresenter extends BasePresenter<CouponCategoryView> {
    private CouponActionRequester model;

    public GoodsCategoryPresenter(SuningActivity activity) {
        model = new CouponActionRequester(this, activity);
    }

    // 处理任务返回数据
    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1: // 品类列表
                // Failure is recorded before the empty state is shown, so the statistics call
                // happens even though nothing reaches the list.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showNoData();
                    break;
                }
                GsCategoryListBean data = (GsCategoryListBean) result.getData();
                // GeneralUtils.isNotNull checks the cast payload again before it reaches the view;
                // otherwise showNoData is used, as in the failure branch.
                if (GeneralUtils.isNotNull(data)) {
                    view.showCategoryList(data);
                } else {
                    view.showNoData();
                }
                break;
            // Replies with any other task id are ignored.
            default:
                break;
        }
    }


}
