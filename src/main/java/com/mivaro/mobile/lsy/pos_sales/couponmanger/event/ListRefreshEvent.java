/*
 * An empty subclass of SuningEvent; its type alone carries the signal, with no fields of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ListRefreshEvent extends SuningEvent {
}
