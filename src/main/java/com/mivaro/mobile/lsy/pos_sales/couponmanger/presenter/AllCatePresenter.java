/*
 * Loads the product categories for a coupon type and reports them to the view. getAllCateData
 * forwards to CouponRepository, which runs the request with this presenter as runner. onNetResult
 * then picks the id 1 reply and calls either getCategoryListSuccess or noData.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CategoryListBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestAllCateView;

/**
 * Project:新增优惠券展示商品品类信息
 */
public class AllCatePresenter extends PSCBaseActivityPresenter<IRequestAllCateView> {

    private CouponRepository repository;


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base class handling runs before any early return, so it sees every result.
        super.onNetResult(task, result);
        // With no result or no view there is nothing to report, so the reply is dropped.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();

        switch (id) {
            case 1://获取优惠券品类
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    // Failures are recorded through StatisticsToolsUtil before the view shows its
                    // empty state.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.noData();
                    return;
                }

                CategoryListBean categoryListBean = (CategoryListBean) result.getData();

                // A bean that GeneralUtils.isNotNull rejects is treated like an empty result.
                if (GeneralUtils.isNotNull(categoryListBean)) {
                    mvpView.getCategoryListSuccess(categoryListBean);
                } else {
                    mvpView.noData();
                }
                break;
            default:
                break;
        }
    }


    public AllCatePresenter(SuningLsyBaseActivity suningBaseActivity) {
        // Passing this makes the presenter the runner, so replies return to onNetResult above.
        repository = new CouponRepository(this, suningBaseActivity);
    }


    /**
     * 获取全部品类接口
     *
     * @param couponType 优惠券类型
     */
    public void getAllCateData(String couponType) {
        repository.getAllCateData(couponType);
    }
}
