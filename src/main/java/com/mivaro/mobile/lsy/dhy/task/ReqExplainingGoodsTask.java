/*
 * Asks the getExplainGood endpoint, by POST, which goods item is being explained in a given live
 * stream, with ExplainingGoodsResp as the expected reply type. The stream id is fixed when the
 * task is constructed. The store code is read from GSLoginManager each time getRequestBody runs,
 * so it reflects the login state when the request is built rather than when the task was created.
 */
package com.mivaro.mobile.lsy.dhy.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.dhy.bean.ExplainingGoodsResp;
import com.mivaro.mobile.lsy.dhy.utils.GSLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在讲解商品
 */
public class ReqExplainingGoodsTask extends LsySuningJsonTask<ExplainingGoodsResp> {
    private final String contId;

    public ReqExplainingGoodsTask(String contId) {
        this.contId = contId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The id goes in exactly as given to the constructor, with no null or empty check.
        params.add(new BasicNameValuePair("contId", contId));
        // Read at body-building time, so a store change after construction is still picked up.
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
