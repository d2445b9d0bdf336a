/*
 * Sends a coupon query built from QueryCouponsParams through MSTQueryCouponsRepository and reports
 * the outcome to the view. onNetResult does not look at the task id, so any JSON task result
 * reaching this presenter is taken as the query's answer. A null result or a null mvpView is
 * ignored.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTQueryCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.MSTQueryCouponsRepository;

/**
 * Function :查询券信息
 */


public class MSTQueryCouponsPresenter extends PSCBaseActivityPresenter<IMSTQueryCouponsContract.QueryCouponsView> implements IMSTQueryCouponsContract.QueryCouponsPresenter {
    /**
     * 查询券信息下载
     */
    private IMSTQueryCouponsContract.QueryCouponsDataSource dataSource;

    public MSTQueryCouponsPresenter(SuningLsyBaseActivity activity) {
        // The repository is created once with this presenter and the activity.
        dataSource = new MSTQueryCouponsRepository(this, activity);
    }

    /**
     * 查询券信息
     *
     * @param queryCouponsParams 查询券信息请求参数实体
     */
    @Override
    public void queryCoupons(QueryCouponsParams queryCouponsParams) {
        // The parameters are passed on without checks. The answer is handled in onNetResult rather
        // than returned here.
        dataSource.queryCoupons(queryCouponsParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        if (null != r && null != mvpView) {
            //查询券信息
            if (r.isSuccess()) {
                // 结果数据未解析，成功时回传 null
                mvpView.queryCouponsOk(null);
            } else {
                // On failure, the server's error code and message go to the view unchanged.
                mvpView.queryCouponsFail(r.getErrorCode(), r.getErrorMessage());
            }
        }
    }


}
