/*
 * Event that carries a message, a store code and a customer number, set together in the
 * constructor. The setters let a holder change each of these later.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 描述：员工管理列表事件类
 */

public class GSstaffManageEvent extends SuningEvent {
    private  String msg;
    private  String storeCode;
    private  String custNo;
    /**
     * Arguments are stored as given, in the order message, store code, customer number, and are
     * not checked for null.
     */
    public   GSstaffManageEvent(String msg,String storeCode,String custNo) {
         this.msg = msg;
         this.storeCode = storeCode;
         this.custNo    = custNo;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getMsg() {
        return msg;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
