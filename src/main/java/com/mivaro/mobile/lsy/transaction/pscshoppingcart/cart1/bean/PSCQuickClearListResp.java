/*
 * Response wrapper that adds a PSCQuickClearListData payload to the fields inherited from
 * BaseRespBean; data stays null until set.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PSCQuickClearListResp extends BaseRespBean {
    private PSCQuickClearListData data;

    public PSCQuickClearListData getData() {
        return data;
    }

    public void setData(PSCQuickClearListData data) {
        this.data = data;
    }
}
