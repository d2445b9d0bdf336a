/*
 * Requests the newest live goods for the current store from the getLastTwoGoods endpoint by POST,
 * with NewestGoodsResp as the expected reply type. The task takes no constructor arguments. Its
 * only parameter is the store code, read from GSLoginManager each time the body is built.
 */
package com.mivaro.mobile.lsy.dhy.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.dhy.bean.NewestGoodsResp;
import com.mivaro.mobile.lsy.dhy.utils.GSLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取最近的两个直播商品
 */
public class ReqNewestGoodsTask extends LsySuningJsonTask<NewestGoodsResp> {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is the sole request parameter, so the result depends entirely on which
        // store is logged in when the request is built.
        params.add(new BasicNameValuePair("storeCode", GSLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/goodsLive/getLastTwoGoods.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

}
