/*
 * Callbacks for the return record detail screen. One callback delivers the loaded record data.
 * Order cancellation reports success, failure that also needs the screen refreshed, or failure
 * that only shows a message.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;

public interface MSTIRequestQueryReturnRecordDetailView extends PSCIMvpView {

    void  getReturnRecorderDataSuccess(ReturnRecorderData rrd);

    void cancelOrderSuccess();
    /**
     * 刷新界面提示
     */
    void cancelOrderFailedNeedRefresh(String message);
    /**
     * 只显示提示信息
     * @param message
     */
    void cancelOrderFailed(String message);
}
