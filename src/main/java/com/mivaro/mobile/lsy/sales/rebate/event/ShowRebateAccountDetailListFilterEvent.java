/*
 * Event with no fields; receivers react to its type alone.
 */
package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ShowRebateAccountDetailListFilterEvent extends SuningEvent {

    public ShowRebateAccountDetailListFilterEvent() {
    }
}
