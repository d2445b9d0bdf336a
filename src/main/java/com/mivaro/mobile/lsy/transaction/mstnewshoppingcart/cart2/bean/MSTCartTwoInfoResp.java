/*
 * Response bean that adds the second cart step's MSTCartTwoData payload to the fields shared
 * through BaseRespBean.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTCartTwoInfoResp extends BaseRespBean {
    private MSTCartTwoData data;

    public MSTCartTwoData getData() {
        return data;
    }

    public void setData(MSTCartTwoData data) {
        this.data = data;
    }
}
