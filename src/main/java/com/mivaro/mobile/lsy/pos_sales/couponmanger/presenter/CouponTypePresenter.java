/*
 * Fetches the coupon types and reports them to the view. getCouponType forwards to
 * CouponTypeRepository with this presenter as runner. onNetResult handles the id 8 reply and needs
 * both the success flag and a non-empty list before it calls getCouponTypeSuccess.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponTypeResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponTypeRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponTypeView;

import java.util.List;

/**
 * Project:优惠券类型
 */
public class CouponTypePresenter extends PSCBaseActivityPresenter<IRequestCouponTypeView> {

    private CouponTypeRepository typeRepository;

    public CouponTypePresenter(SuningLsyBaseActivity suningBaseActivity) {
        // Passing this routes the type reply back to onNetResult.
        typeRepository = new CouponTypeRepository(this, suningBaseActivity);
    }

    /**
     * 优惠券类型接口
     */
    public void getCouponType() {
        typeRepository.getCouponType();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no result or no view, the reply is dropped after the base handling.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();

        switch (id) {
            case 8:
                // A failed or empty result calls loadError and showFailedMessage with null; no
                // statistics are recorded.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }

                CouponTypeResp couponTypeBean = (CouponTypeResp) result.getData();
                List<CouponTypeResp.DataBean> listData = couponTypeBean.getData();

                // All three conditions must hold; for example, a successful reply whose list has
                // size 0 goes to the else branch.
                if (couponTypeBean.isSuccess() && listData != null && listData.size() > 0) {
                    mvpView.getCouponTypeSuccess(listData);
                } else {
                    // That branch shows the empty state and passes the response to
                    // showFailedMessage even when its success flag is true.
                    mvpView.noData();
                    MSTNetBackUtils.showFailedMessage(couponTypeBean);
                }

                break;
            default:
                break;
        }
    }


}
