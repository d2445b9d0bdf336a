/*
 * Looks up item details from a scanned SN code by calling goods/getCmmdtyByScan.tk under LSY_BOSS,
 * not under the PSC base URL used by the other tasks here. It extends LsyBaseSuningJsonTask typed
 * to GsScanGoodsDetailBean and overrides only the body, method and URL. Reply parsing and error
 * handling are therefore left to that base class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsScanGoodsDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描精品sn码，查询商品详情
 */

public class GsScanGoodsDetailTask extends LsyBaseSuningJsonTask<GsScanGoodsDetailBean> {
    private String storeCode;
    private String snCmmdtyCode;
    private String distributorCode;

    public GsScanGoodsDetailTask(String storeCode, String snCmmdtyCode, String distributorCode) {
        this.storeCode = storeCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", this.storeCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", this.snCmmdtyCode));
        params.add(new BasicNameValuePair("distributorCode", this.distributorCode));
        // studyFlag is always sent as the constant "1", whatever the constructor received. It is
        // the only pair not taken from a field.
        params.add(new BasicNameValuePair("studyFlag", "1"));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS).append("goods/getCmmdtyByScan.tk");
        return sb.toString();
    }
}
