package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponGoodsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponGoodsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponGoodsView;

/**
 * Looks up goods by code for the coupon goods picker.
 */
public class CouponGoodsPresenter extends BasePresenter<CouponGoodsView> {

    private static final int TASK_SEARCH_GOODS = 1;

    public CouponGoodsPresenter(SuningActivity activity) {
        attachActivity(activity);
    }

    public void searchGoods(String cmmdtyCode) {
        if (view != null) {
            view.clearGoodsDetail();
        }
        CouponGoodsRequest request = new CouponGoodsRequest(cmmdtyCode);
        request.setId(TASK_SEARCH_GOODS);
        execute(request);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        if (result == null || view == null || task.getId() != TASK_SEARCH_GOODS) {
            return;
        }
        if (result.isSuccess() && result.getData() != null) {
            view.showGoodsDetail(((GSCouponGoodsResp) result.getData()).getData());
        } else {
            view.showNoGoods();
            StatisticsToolsUtil.bizCustomData(task);
        }
    }
}
