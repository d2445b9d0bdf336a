/*
 * Event reporting a successful share-bill save, tagged with an integer type that receivers read
 * directly from the public field.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SaveShareBillSuccessEvent extends SuningEvent {

    public int type;


    public SaveShareBillSuccessEvent(int type) {
        this.type = type;
    }
}
