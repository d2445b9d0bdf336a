/*
 * A BaseRespBean whose data is one MSTNewGuestBean, so a guest query result carries the guest's
 * address and flags.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewQueryGuestInfoResp extends BaseRespBean {

    private MSTNewGuestBean data;

    public MSTNewGuestBean getData() {
        return data;
    }

    public void setData(MSTNewGuestBean data) {
        this.data = data;
    }
}
