/*
 * Sends a product code, together with the logged-in store code, to the queryCommdtyInfoList
 * endpoint and maps the JSON reply to a PosterGoodsInfoBean. The constructor fixes the product
 * code, and getRequestBody adds the store code when the body is built. The callbacks turn network
 * errors, codes other than "000000" and mapping exceptions into failure results.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterGoodsInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 查询商品列表
 */
public class QueryCommdtyInfoTask extends PSCSuningJsonTask {
    private String content;   //商品码

    public QueryCommdtyInfoTask(String content) {
        this.content = content;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // The store code is read from BaseLoginManager each time the body is built, not when the
        // task is created. It therefore follows whichever store is logged in at that moment.
        arrayList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        arrayList.add(new BasicNameValuePair("content", this.content));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("/activity/playbill/queryCommdtyInfoList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            PosterGoodsInfoBean posterGoodsInfoBean = new GsonBuilder().create().fromJson(jsonObject.toString(), PosterGoodsInfoBean.class);
            // Success only when the bean exists and its code equals "000000"; the bean then
            // becomes the result's payload. Otherwise the result is a bare failure.
            return null != posterGoodsInfoBean && "000000".equals(posterGoodsInfoBean.getCode()) ? new BasicNetResult(true, posterGoodsInfoBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping errors are printed and reported as a plain failure instead of being thrown
            // to the caller.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
