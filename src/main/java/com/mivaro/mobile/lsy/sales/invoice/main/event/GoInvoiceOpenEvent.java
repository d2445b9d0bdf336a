/*
 * Holds a single int pos, fixed at construction and read through getPos; there is no setter and no
 * range check.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 跳转开发票事件
 */

public class GoInvoiceOpenEvent extends SuningEvent {

    private int pos;

    public GoInvoiceOpenEvent(int pos){
        this.pos = pos;
    }

    public int getPos(){
        return pos;
    }
}
