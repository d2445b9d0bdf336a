/*
 * Single callback through which a cloud warehouse's month bill detail response is delivered to its
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * @ClassName ICloudWarehouseMonthBillDetailView.java
 */
public interface ICloudWarehouseMonthBillDetailView extends PSCIMvpView {
    void onNotifyMonthBillDetailResp(CloudWarehouseMonthBillDetailResp monthBillResp);
}
