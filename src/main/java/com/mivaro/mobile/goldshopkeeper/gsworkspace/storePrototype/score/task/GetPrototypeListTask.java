/*
 * Fetches a store's sample goods for one featured type. getRequestBody sends the merchant code
 * from the login state, the store code and the featured type to querySampleGoods.do. onNetResponse
 * turns the "data" array of a reply with code "000000" into a PrototypeGoodsBean list inside a
 * successful BasicNetResult. Network errors and any other code give a failed result that carries
 * no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.PrototypeGoodsBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询样版打造样本
 */
public class GetPrototypeListTask extends GSSuningJsonTask {
    private String storeCode;
    private String featuredType;

    public GetPrototypeListTask(String storeCode, String featuredType) {
        this.storeCode = storeCode;
        this.featuredType = featuredType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        // The merchant code is read from the login manager each time the body is built, not when
        // the task is constructed.
        params.add(new BasicNameValuePair("merchantCode", BaseLoginManager.getMerchantCode()));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("featuredType", featuredType));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/srcrf/prototype/manage/querySampleGoods.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; the caller only gets a bare failure flag.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // Only the exact code "000000" counts as success; a null reply or a missing code also
        // fails.
        if (json == null || !("000000").equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        // "data" is turned back into JSON text so that fastjson can bind the array to the bean
        // class.
        List<PrototypeGoodsBean> prototypeGoodsBeans = JSON.parseArray(json.opt("data").toString(), PrototypeGoodsBean.class);
        return new BasicNetResult(true, prototypeGoodsBeans);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
