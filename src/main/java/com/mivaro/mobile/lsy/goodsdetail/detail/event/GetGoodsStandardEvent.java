/*
 * An event that wraps one BaseRespBean, the response given to its constructor; the no-argument
 * constructor leaves it null for getInfoResp.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.event;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class GetGoodsStandardEvent extends SuningEvent{
    public BaseRespBean getInfoResp() {
        return infoResp;
    }

    private BaseRespBean infoResp;

    public GetGoodsStandardEvent() {
    }

    public GetGoodsStandardEvent(BaseRespBean infoResp) {
        this.infoResp = infoResp;
    }
}
