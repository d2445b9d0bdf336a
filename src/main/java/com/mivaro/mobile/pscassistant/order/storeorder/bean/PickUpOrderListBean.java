/*
 * Response derived from BaseRespBean whose only payload is a list of SaleOutGoodsGroupVo entries,
 * which is null until setData is called.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PickUpOrderListBean extends BaseRespBean {
    private List<SaleOutGoodsGroupVo> data;

    public List<SaleOutGoodsGroupVo> getData() {
        return data;
    }

    public void setData(List<SaleOutGoodsGroupVo> data) {
        this.data = data;
    }

}
