/*
 * Requests the order price-change page from the POS base URL. The generic LsySuningJsonTask base,
 * typed to MSTQueryEditPriceDetailResp, turns the reply into the result, so no parsing is done
 * here.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryEditPriceDetailResp;

import java.util.ArrayList;
import java.util.List;

public class MSTQueryOrderEditPriceDetailTask extends LsySuningJsonTask<MSTQueryEditPriceDetailResp> {
    /**
     * Starts as an empty list, so the body is empty rather than null when setParams is never
     * called.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "changePrice/getChangeOrderPricePage.tk";
    }

    public void setParams(List<NameValuePair> params) {
        // Appends instead of replacing: two calls send both lists, duplicates included, and a null
        // argument makes addAll throw.
        this.params.addAll(params);
    }

}
