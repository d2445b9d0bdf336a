/*
 * Callbacks for monthly warehouse fee bills. A query result comes with bill data or an alert
 * message. Payment success carries a message, while payment failure carries nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.WarehouseFeeMonthBillsBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CloudWarehouseBillView extends PSCIMvpView {
    void queryWarehouseBillsSuccess(WarehouseFeeMonthBillsBean.Data data);
    void payWarehouseFeeMonthBillSuccess(String alertmsg);
    void queryWarehouseBillsFailed(String alertMsg);
    void payWarehouseFeeMonthBillFail();
}
