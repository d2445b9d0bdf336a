/*
 * Drives the guest (consignee) info view: its public methods forward to a repository built around
 * this presenter, and onNetResult sorts replies by task id into view callbacks. Ids 2 and 3 come
 * from fixed repository requests and 16 from the district check. Ids 6, 7 and 8 come back from
 * queryGuestInfo with whatever id the caller chose, so callers must use those values for their
 * replies to reach the view. On several failure branches the task is logged through
 * StatisticsToolsUtil before the failure callback.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.CheckCartReceiveCityBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewQueryGuestInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.model.MSTNewShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewGuestInfoView;

import java.util.List;

/**
 * @desc  : 收货地址信息视图
 *           对应MSTNewGuestInfoView
 *           调用MSTNewShopCart2Repository
 */

public class MSTNewGuestInfoPresenter extends PSCBaseActivityPresenter<MSTNewGuestInfoView> {
    private MSTNewShopCart2Repository repository;

    /**
     * Passes itself as the net task, so every request's reply arrives in this presenter's
     * onNetResult.
     */
    public MSTNewGuestInfoPresenter(SuningLsyBaseActivity context) {
        repository = new MSTNewShopCart2Repository(this,context);
    }

    /**
     * 检测收货人信息中的城市是否支持省内外配送
     *
     * @param districtId districtId ：传递区的ID，示例：010-70113755-0000-000-000-000000
     */
    public void checkCartReceiveCity(String districtId) {
        repository.checkCartReceiveCity(districtId);
    }
    /**
     * 查询收货人&&省市地址
     * @param params
     * @param requestId
     */
    public void queryGuestInfo(List<NameValuePair> params, int requestId) {
        // The request id chosen here decides the branch: 6 goes to queryGuestInfoSuccess, 7 to
        // queryGuestInfoSuccessV2 and 8 to queryGuestInfoSuccessV3. Ids outside the switch reach
        // only the base class.
        repository.queryGuestInfo(params,requestId);
    }

    public void getAccountInfo(String shopCode) {
        repository.reqAccountInfo(shopCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies with no result, or that arrive after the view is gone, stop here after the base
        // class has seen them.
        if (result == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case 2:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        mvpView.saveAreaData((MSTAreaResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.noData();
                }
                break;

            case 3:
                // The data is cast before the success check so the failure branch can hand the
                // same, possibly null, response to saveFailure. On success nothing is shown unless
                // the inner data is neither null nor empty.
                MSTNewGuestInfoResp guestInfoResp = (MSTNewGuestInfoResp) result.getData();
                if (result.isSuccess()) {
                    if (guestInfoResp != null && GeneralUtils.isNotNullOrZeroLenght(guestInfoResp.getData())) {
                        mvpView.saveSuccess(guestInfoResp.getData());
                    }
                } else {
                    mvpView.saveFailure(guestInfoResp);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 6:
                if (result.isSuccess()) {
                    MSTNewQueryGuestInfoResp queryGuestInfoResp = (MSTNewQueryGuestInfoResp) result.getData();
                    if (queryGuestInfoResp != null) {
                        // The outer result and the inner response carry separate success flags.
                        // The view gets the data whenever the request succeeded, and an inner
                        // failure with a message only adds a toast on top.
                        mvpView.queryGuestInfoSuccess(queryGuestInfoResp.getData());
                        // 判断是否有无权限的提示,有,显示无权限提示
                        if (!queryGuestInfoResp.isSuccess() && !TextUtils.isEmpty(queryGuestInfoResp.getMsg())) {
                            ToastUtil.showMessage(queryGuestInfoResp.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryGuestInfoFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryGuestInfoFailed();
                }
                break;

            case 7:
                // Unlike case 6, no success check is made. The view is always called, with the
                // response if the data is a MSTNewQueryGuestInfoResp and with null otherwise, so
                // the view must accept null.
                MSTNewQueryGuestInfoResp jf = (result != null && result.getData() != null && result.getData() instanceof MSTNewQueryGuestInfoResp ? (MSTNewQueryGuestInfoResp) result.getData() : null);
                mvpView.queryGuestInfoSuccessV2(jf);
                break;
            case 8:
                // Same rule as case 7, reported through queryGuestInfoSuccessV3.
                jf = (result != null && result.getData() != null && result.getData() instanceof MSTNewQueryGuestInfoResp ? (MSTNewQueryGuestInfoResp) result.getData() : null);
                mvpView.queryGuestInfoSuccessV3(jf);
                break;
            case 16:
                // Every path without usable data ends in loadError: a failed request, null data,
                // or a response whose inner data is null. Otherwise the check-result flag and the
                // message go to checkResult.
                if(result.isSuccess()){
                    if (result.getData() != null){
                        CheckCartReceiveCityBean resp = (CheckCartReceiveCityBean) result.getData();
                        if (resp == null || resp.getData() == null){
                            mvpView.loadError();
                        }else {
                            String flag = resp.getData().getCheckResult();
                            mvpView.checkResult(flag,resp.getMsg());
                        }
                    }else {
                        mvpView.loadError();
                    }
                }else {
                    mvpView.loadError();
                }
                // 城市校验后同样回调收货人信息
                jf = (result != null && result.getData() != null && result.getData() instanceof MSTNewQueryGuestInfoResp ? (MSTNewQueryGuestInfoResp) result.getData() : null);
                mvpView.queryGuestInfoSuccessV2(jf);
                break;
        }
    }

    /**
     * 保存新收货人信息
     * @param params
     */
    public void saveGuestInfo(List<NameValuePair> params) {
        // The reply returns as id 3 and is handled in the switch above.
        repository.saveGuestInfo(params);
    }
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array replies get no handling beyond the base class.
        super.onNetResult(task, result);
    }

}
