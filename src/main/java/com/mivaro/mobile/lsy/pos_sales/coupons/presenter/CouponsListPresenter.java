/*
 * Drives a coupon list screen. The view calls queryStoreCoupons or getWxacode, and both pass their
 * arguments unchanged to one QueryStoreCouponsRepository built at construction. Replies are
 * handled in onNetResult, which picks a branch by task id: id 1 is the coupon list, id 7 is the
 * mini-program code, and any other id does nothing. Each branch gives the view either the parsed
 * bean or an error code and message. A success whose payload cannot be read is reported as failure
 * with code -1 and recorded through StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryStoreCouponsResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTCouponsListContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.QueryStoreCouponsRepository;

import java.util.List;

/**
 * Function :查询优惠券列表(未操作)
 */


public class CouponsListPresenter extends PSCBaseActivityPresenter<IMSTCouponsListContract.CouponsListView> implements IMSTCouponsListContract.QueryStoreCouponsPresenter {
    /**
     * Tag for the SuningLog error lines written when a response payload cannot be cast.
     */
    private static final String logTag = "CouponsListPresenter";
    /**
     * 查询优惠券列表下载
     */
    private IMSTCouponsListContract.QueryStoreCouponsDataSource dataSource;

    /**
     * The repository receives this presenter together with the activity. The field is set once
     * here and never replaced, so every request below goes through the same repository.
     */
    public CouponsListPresenter(SuningLsyBaseActivity activity) {
        dataSource = new QueryStoreCouponsRepository(activity, this);
    }

    /**
     * 查询优惠券列表
     *
     * @param pageNum 当前页码
     * @param pageSize 每页记录数
     * @param storeId 门店id
     */
    @Override
    public void queryStoreCoupons(String pageNum, String pageSize, String storeId) {
        // No checks are made here. The strings go to the repository as given, and the answer is
        // handled later in onNetResult rather than returned.
        dataSource.queryStoreCoupons(pageNum, pageSize, storeId);
    }

    /****************小程序码Begin*********************/
    @Override
    public void getWxacode(int weiXinType, String page, String scene) {
        dataSource.getWxacode(weiXinType, page, scene);
    }
    /****************小程序码End***********************/

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        // super.onNetResult runs first for every result, even a null one. After that, a null
        // result or a null mvpView ends handling with no view callback.
        if (null != r && null != mvpView) {
            switch (task.getId()) {
                //查询优惠券列表
                case 1:
                    // Page number and size are read back from the request that was sent. This ties
                    // the answer to the page it was asked for, not to any state held in this
                    // presenter.
                    List<NameValuePair> requestBody = task.getRequestBody();
                    String pageNum = "";
                    String pageSize = "";
                    // Scans the name/value pairs in order, so a later pair with the same name
                    // overwrites an earlier one, and a name that is absent leaves the empty
                    // string. For example, a body of pageNum=2, storeId=x, pageSize=20 gives
                    // pageNum "2" and pageSize "20".
                    for (int i = 0; i < requestBody.size(); i++) {
                        NameValuePair paramBean = requestBody.get(i);
                        if ("pageNum".equals(paramBean.getName())) {
                            pageNum = paramBean.getValue();
                        } else if ("pageSize".equals(paramBean.getName())) {
                            pageSize = paramBean.getValue();
                        }
                    }
                    if (r.isSuccess()) {
                        QueryStoreCouponsResult queryStoreCouponsResult = null;
                        // A payload of another type throws ClassCastException here. It is logged,
                        // the variable stays null, and the failure branch below runs.
                        try {
                            queryStoreCouponsResult = (QueryStoreCouponsResult) r.getData();
                        } catch (Exception e) {
                            SuningLog.e(logTag, "onNetResult: " + e);
                        }
                        // A null bean and a bean whose getData() is null both count as a failed
                        // parse.
                        if (queryStoreCouponsResult != null && queryStoreCouponsResult.getData() != null) {mvpView.queryStoreCouponsOk(queryStoreCouponsResult, pageNum, pageSize);
                        } else {
                            // Code -1 with an empty message marks a successful response whose body
                            // could not be used. The page values are still passed so the view
                            // knows which page failed.
                            mvpView.queryStoreCouponsFail(-1, "", pageNum, pageSize);
                            // 数据解析量化为失败
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        // On a server-side failure, the result's own error code and message are
                        // forwarded unchanged, again with the page values.
                        mvpView.queryStoreCouponsFail(r.getErrorCode(), r.getErrorMessage(), pageNum, pageSize);
                    }
                    break;
                //获取小程序码
                case 7:
                    // Follows the same pattern as the list branch but carries no page values.
                    // Success needs a WxacodeResp whose getData() is not null.
                    if (r.isSuccess()) {
                        WxacodeResp weChatCodeResult = null;
                        try {
                            weChatCodeResult = ((WxacodeResp) r.getData());
                        } catch (Exception e) {
                            SuningLog.e(logTag, "onNetResult: " + e);
                        }
                        if (weChatCodeResult != null && weChatCodeResult.getData() != null) {
                            mvpView.getWxacodeSuccess(weChatCodeResult);
                        } else {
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
