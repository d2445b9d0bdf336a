/*
 * Event with no payload; posting it signals that the price-threshold entry screen should refresh.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Description : 刷新 填写调价阈值 界面
 */

public class RefreshPriceThresholdValueEvent extends SuningEvent {

    public RefreshPriceThresholdValueEvent() {
    }
}
