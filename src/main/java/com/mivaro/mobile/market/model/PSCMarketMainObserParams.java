/*
 * Holds one floor model, its position and a promotion data bean together so they can be passed as
 * a single object; every field is set and read through plain accessors with no checks.
 */
package com.mivaro.mobile.market.model;

import com.mivaro.mobile.market.bean.PromotionResp;

public class PSCMarketMainObserParams {
    private PSCFloorModelNew pscFloorModelNew;
    private int position;
    private PromotionResp.DataBean shopownerBean;

    public PSCFloorModelNew getPscFloorModelNew() {
        return this.pscFloorModelNew;
    }

    public void setPscFloorModelNew(PSCFloorModelNew p) {
        this.pscFloorModelNew = p;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public PromotionResp.DataBean getShopownerBean() {
        return this.shopownerBean;
    }

    public void setShopownerBean(PromotionResp.DataBean dataBean) {
        this.shopownerBean = dataBean;
    }
}
