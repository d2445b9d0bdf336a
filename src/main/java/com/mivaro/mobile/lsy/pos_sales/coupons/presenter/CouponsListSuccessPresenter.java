/*
 * Fetches the mini-program code for a coupons screen. getWxacode passes its arguments to a
 * QueryStoreCouponsRepository created in the constructor, and onNetResult acts only on task id 7.
 * Any other id, a null result or a null mvpView produces no view callback.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTCouponsListContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.QueryStoreCouponsRepository;

/**
 * Function :查询优惠券列表(核销成功/失败)
 */


public class CouponsListSuccessPresenter extends PSCBaseActivityPresenter<IMSTCouponsListContract.CouponsListSuccessView> implements IMSTCouponsListContract.QueryStoreCouponsSuccessPresenter {
    /**
     * Tag for the SuningLog error line written when the payload cannot be cast.
     */
    private static final String logTag = "CouponsListSuccessPresenter";
    /**
     * 查询优惠券列表下载
     */
    private IMSTCouponsListContract.QueryStoreCouponsDataSource dataSource;

    public CouponsListSuccessPresenter(SuningLsyBaseActivity activity) {
        // Built once per presenter with this presenter and the activity. getWxacode below is the
        // only call made on it in this class.
        dataSource = new QueryStoreCouponsRepository(activity, this);
    }

    /****************小程序码Begin*********************/
    @Override
    public void getWxacode(int weiXinType, String page, String scene) {
        // The arguments pass through untouched, and the reply is handled in onNetResult.
        dataSource.getWxacode(weiXinType, page, scene);
    }
    /****************小程序码End***********************/

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        if (null != r && null != mvpView) {
            switch (task.getId()) {
                case 7:
                    if (r.isSuccess()) {
                        WxacodeResp weChatCodeResult = null;
                        try {
                            // A payload that is not a WxacodeResp is caught and logged. The
                            // variable is left null, so the -1 failure path runs.
                            weChatCodeResult = ((WxacodeResp) r.getData());
                        } catch (Exception e) {
                            SuningLog.e(logTag, "onNetResult: " + e);
                        }
                        if (weChatCodeResult != null && weChatCodeResult.getData() != null) {
                            mvpView.getWxacodeSuccess(weChatCodeResult);
                        } else {
                            // A success with no usable data is reported as code -1 with an empty
                            // message and is recorded through bizCustomData. A server error
                            // instead passes its own code and message and is not recorded.
                            mvpView.getWxacodeFail(-1, "");
                            // 数据解析量化为失败
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.getWxacodeFail(r.getErrorCode(), r.getErrorMessage());
                    }
                    break;
            }
        }
    }


}
