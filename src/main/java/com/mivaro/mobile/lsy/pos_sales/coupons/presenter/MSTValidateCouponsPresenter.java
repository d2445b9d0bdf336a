/*
 * Validates coupons. validateCoupons sends ValidateCouponsParams through
 * MSTValidateCouponsRepository, and onNetResult reports the result to the view without checking
 * the task id. A success counts only when the payload is a ValidateCouponsResult. Anything else,
 * including null, becomes failure code -1 with an empty message.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsResult;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTValidateCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.MSTValidateCouponsRepository;

/**
 * Function :核销券
 */


public class MSTValidateCouponsPresenter extends PSCBaseActivityPresenter<IMSTValidateCouponsContract.ValidateCouponsView> implements IMSTValidateCouponsContract.ValidateCouponsPresenter {
    /**
     * 核销券下载
     */
    private IMSTValidateCouponsContract.ValidateCouponsDataSource dataSource;

    public MSTValidateCouponsPresenter(SuningLsyBaseActivity activity) {
        // The repository is built once with this presenter and the activity.
        dataSource = new MSTValidateCouponsRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        if (null != r && null != mvpView) {
            //核销券
            if (r.isSuccess()) {
                ValidateCouponsResult validateCouponsResult;
                // instanceof is false for null and for any other type. That makes the cast below
                // unable to throw, so no try block is needed.
                if (r.getData() instanceof ValidateCouponsResult) {
                    validateCouponsResult = (ValidateCouponsResult) r.getData();
                    mvpView.validateCouponsOk(validateCouponsResult);
                } else {
                    // Unlike the other presenters, this parse failure is not recorded in
                    // statistics.
                    mvpView.validateCouponsFail(-1, "");
                }
            } else {
                // A server failure forwards the result's own code and message.
                mvpView.validateCouponsFail(r.getErrorCode(), r.getErrorMessage());
            }
        }
    }

    /**
     * 核销券
     *
     * @param params 核销券请求参数实体
     */
    @Override
    public void validateCoupons(ValidateCouponsParams params) {
        // The params object goes to the repository as given, and the outcome comes back through
        // onNetResult above.
        dataSource.validateCoupons(params);
    }
}
