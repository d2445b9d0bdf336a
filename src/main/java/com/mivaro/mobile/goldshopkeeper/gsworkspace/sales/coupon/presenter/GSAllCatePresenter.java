/*
 * Loads the product category data for a coupon's activity scope and hands it to the view.
 * getAllCateData passes the category id to a GSCouponRepository built with this presenter and the
 * host activity. Replies arrive in onNetResult, which acts only on task id 1: it either passes the
 * parsed GsCategoryListBean to the view or tells the view there is no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GSCouponRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestAllCateView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * @ClassName: GSAllCatePresenter
 * @Description: 活动范围中商品分类,二级列表
 */
public class GSAllCatePresenter extends PSCBaseActivityPresenter<IRequestAllCateView> {

    /**
     * Created once in the constructor and used for every request this presenter makes.
     */
    private GSCouponRepository couponRepository;

    public GSAllCatePresenter(SuningLsyBaseActivity context) {
        this.couponRepository = new GSCouponRepository(this, context);
    }

    /**
     * 所有品类商品列表查询
     *
     * @param cateId 分类ID
     */
    public void getAllCateData(String cateId) {
        couponRepository.getAllCateData(cateId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing more happens without a result or a view to update, but super has already been
        // given the result.
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCategoryListBean data = (GsCategoryListBean) result.getData();
                    if (GeneralUtils.isNotNull(data)) {
                        mvpView.getCategoryListSuccess(data);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // A failed call or a missing body is recorded for statistics and shown to the
                    // user as an empty list, not as an error.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.noData();
                }
                break;
        }
    }
}
