/*
 * Searches platform goods for a store, one page at a time. The four query values are fixed at
 * construction and turned into a new name-value list each time the body is requested, and the JSON
 * reply is mapped to GSSuperGoodsSearchBeanResp. Request and reply handling match
 * GSWeiShopSearchListTask except for the endpoint path.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSWeiShopPlatformSearchListTask extends GSSuningJsonTask {
    /**
     * Paging values are kept as strings and sent as given; nothing here checks that they are
     * numeric or that any value is non-null.
     */
    private String storeCode, keywords, pageNum, pageSize;

    public GSWeiShopPlatformSearchListTask(String storeCode, String keywords, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.keywords = keywords;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on each call, so repeated calls never add duplicate pairs. The
        // pairs go in the order storeCode, keywords, pageNum, pageSize.
        List<NameValuePair> listparams = new ArrayList<>();
        listparams.add(new BasicNameValuePair("storeCode", storeCode));
        listparams.add(new BasicNameValuePair("keywords", keywords));
        listparams.add(new BasicNameValuePair("pageNum", pageNum));
        listparams.add(new BasicNameValuePair("pageSize", pageSize));
        return listparams;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/superguide/searchPlatformList.tk");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GSSuperGoodsSearchBeanResp resp = GsonHelper.toType(jsonObject, GSSuperGoodsSearchBeanResp.class);
            if (resp != null) {
                // Only a non-null bean whose isSuccess is true becomes a successful result
                // carrying it. Every other case, including an exception during mapping, gives a
                // failure with no data.
                if (resp.isSuccess()) {
                    return new BasicNetResult(true, resp);
                } else {
                    return new BasicNetResult(false);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);

    }
}
