/*
 * Event class with a static code marking a price-update action; it carries no other data.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ModifyResetPriceEvent extends SuningEvent {

    public static int TYPE_UPDATE_PRICE = 2;
}
