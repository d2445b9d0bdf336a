/*
 * Drives the delivery-info view: each public method forwards to a repository built around this
 * presenter, and replies come back through onNetResult, where the task id picks how the view is
 * updated. Area data (id 2), the delivery save (id 4) and the address query (id 7) are handled. On
 * each failure path the task is passed to StatisticsToolsUtil before the view's failure callback.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAddressInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.model.MSTNewShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewDeliveryInfoView;

import java.util.List;

/**
 * @desc  : 配送方式信息视图
 *           对应MSTNewDeliveryInfoView
 *           调用MSTNewShopCart2Repository
 */

public class MSTNewDeliveryInfoPresenter extends PSCBaseActivityPresenter<MSTNewDeliveryInfoView> {
    private MSTNewShopCart2Repository repository;

    /**
     * Passes itself as the net task, so every request the repository sends reports back to this
     * object's onNetResult.
     */
    public MSTNewDeliveryInfoPresenter(SuningLsyBaseActivity context) {
        repository = new MSTNewShopCart2Repository(this,context);
    }
    public void getAccountInfo(String shopCode) {
        repository.reqAccountInfo(shopCode);
    }

    /**
     * 联网请求结果
     * 对应MSTNewDeliveryInfoView
     * 调用MSTNewShopCart2Repository获取
     * @param task
     * @param result
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every reply first. The early return then drops replies that arrive
        // with no result or after the view is gone.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            //根据地址ID获取省，市，区信息
            case 2:
                // A successful reply with null data updates nothing and reports nothing, while an
                // unsuccessful one calls noData.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTAreaResp areaResp = (MSTAreaResp) result.getData();
                        mvpView.saveAreaData(areaResp);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.noData();
                }
                break;

            case 4:
                if (result.isSuccess()) {
                    mvpView.saveSuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.saveFailed((BaseRespBean)result.getData());
                }
                break;
            //查询地址信息
            case 7:
                // A success flag with null data is treated like a failed request: it is logged and
                // queryAddressInfoFailed is called.
                if (result.isSuccess()) {
                    MSTAddressInfoResp addressInfoResp = (MSTAddressInfoResp) result.getData();
                    if (addressInfoResp != null) {
                        mvpView.queryAddressInfoSuccess(addressInfoResp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryAddressInfoFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryAddressInfoFailed();
                }
                break;
        }
    }

    public void queryAddressInfo() {
        repository.queryAddressInfo();
    }
    public void queryGuestInfo(List<NameValuePair> params ){
        // Fixes the request id at 6 rather than letting the caller choose it, as
        // MSTNewGuestInfoPresenter does.
        repository.queryGuestInfo(params,6);
    }

    /**
     * 保存信息
     * @param params
     */
    public void saveDeliveryInfo(List<NameValuePair> params) {
        repository.saveDeliveryInfo(params);
    }
    /**
     * Array replies get no handling beyond the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
