/*
 * Holds one int pos, set once in the constructor and only read afterwards through getPos; the
 * value is not checked.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 跳转发票历史事件
 */

public class GoInvoiceRecordsEvent extends SuningEvent {

    private int pos;

    public GoInvoiceRecordsEvent(int pos){
        this.pos = pos;
    }

    public int getPos(){
        return pos;
    }

}
