/*
 * Carries a boolean result flag and a ticket string on top of the inherited BaseRespBean fields.
 * The accessors store and return values unchanged; result starts false and ticket starts null.
 */
package com.mivaro.mobile.lsy.login.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class IarVerifyCodeTicketResp extends BaseRespBean {

    private boolean result;
    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
