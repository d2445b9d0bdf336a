/*
 * Same shape as ShowInvoiceFilterEvent but a separate type, so receivers can tell the two apart by
 * class; it carries one int position given to the constructor.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ShowInvoiceRecordsFilterEvent extends SuningEvent {
    private int position = 0;

    public ShowInvoiceRecordsFilterEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
