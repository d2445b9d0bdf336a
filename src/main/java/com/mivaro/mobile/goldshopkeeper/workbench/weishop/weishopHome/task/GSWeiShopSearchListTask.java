/*
 * Searches goods within one store, one page at a time. Store code, keywords and paging values are
 * fixed at construction, packed into a name-value list when the body is requested, and sent to the
 * store-list search path; the reply is mapped to GSSuperGoodsSearchBeanResp. It mirrors
 * GSWeiShopPlatformSearchListTask and differs only in the path.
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

public class GSWeiShopSearchListTask extends GSSuningJsonTask {
    /**
     * There are no setters, so the fields never change after construction and a new task is needed
     * for each page or keyword change.
     */
    private String storeCode, keywords, pageNum, pageSize;

    public GSWeiShopSearchListTask(String storeCode, String keywords, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.keywords = keywords;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Each call builds a new list, so the task gives the same four pairs every time, in the
        // order storeCode, keywords, pageNum, pageSize; null values are passed through unchecked.
        List<NameValuePair> listparams = new ArrayList<>();
        listparams.add(new BasicNameValuePair("storeCode", storeCode));
        listparams.add(new BasicNameValuePair("keywords", keywords));
        listparams.add(new BasicNameValuePair("pageNum", pageNum));
        listparams.add(new BasicNameValuePair("pageSize", pageSize));
        return listparams;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/superguide/searchStoreList.tk");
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
                // A mapped bean whose isSuccess is false is reported as failure and its contents
                // are dropped; a null bean or an exception gives the same empty failure.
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
