/*
 * Requests the goods information of the current live stream, with LiveGoodsInfoResp as the
 * expected reply type. It sends the same contId and storeCode body, to the same getExplainGood
 * endpoint, as ReqExplainingGoodsTask. The store code comes from GSLoginManager at the moment the
 * body is built, not at construction.
 */
package com.mivaro.mobile.lsy.dhy.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.dhy.bean.LiveGoodsInfoResp;
import com.mivaro.mobile.lsy.dhy.utils.GSLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前直播的商品信息
 */
public class ReqLiveGoodsInfoTask extends LsySuningJsonTask<LiveGoodsInfoResp> {
    private final String contId;

    public ReqLiveGoodsInfoTask(String contId) {
        this.contId = contId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The stream id from the constructor, sent without validation.
        params.add(new BasicNameValuePair("contId", contId));
        // Looked up fresh on every call to getRequestBody.
        params.add(new BasicNameValuePair("storeCode", GSLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/goodsLive/getExplainGood.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

}
