/*
 * Withdraws a coupon. returnCoupon passes the receipt link code and card number to
 * MSTReturnCouponRepository. onNetResult turns any JSON task result into returnCouponSuccess(), or
 * into returnCouponError() with the server's code and message. No task id is checked and no
 * payload is read.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.MSTReturnCouponView;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.MSTReturnCouponRepository;

/**
 *      Function :撤券Presenter
 */


public class MSTReturnCouponPresenter extends PSCBaseActivityPresenter<MSTReturnCouponView> {
    /**
     * 撤券下载
     */
    private MSTReturnCouponRepository repository;

    public MSTReturnCouponPresenter(SuningLsyBaseActivity activity) {
         // The repository is built once with this presenter and the activity.
         repository = new MSTReturnCouponRepository(this, activity);
    }

    /**
     * 撤券
     * @param facadeId 看小票的链接码
     * @param cardNo 卡券号码
     *
     * */
    public void returnCoupon(String facadeId, String cardNo) {
        // Both strings go to the repository unchecked.
        repository.returnCoupon(facadeId, cardNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        // A null result or a null mvpView produces no callback.
        if (null != r && null != mvpView) {
            if (r.isSuccess()) {
                mvpView.returnCouponSuccess();
            } else {
                mvpView.returnCouponError(r.getErrorCode(), r.getErrorMessage());
            }
        }
    }
}
