/*
 * Fetches prototype-purchase product detail using a pair list that the caller builds in full; the
 * task adds nothing itself, and the generic parent types the reply as ProtoDetailResp.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.detail.model.ProtoDetailResp;

import java.util.List;

/*
 * 原型购商品详情接口
 */
public class ProtoGoodsDetailTask extends LsySuningJsonTask<ProtoDetailResp> {
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list itself, so edits the caller makes after setParam still reach the
        // request, and the value is null if setParam was never called.
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/getPurchasePrototypeInfo.tk";
    }

    public void setParam(List<NameValuePair> params) {
        this.params = params;
    }


}
