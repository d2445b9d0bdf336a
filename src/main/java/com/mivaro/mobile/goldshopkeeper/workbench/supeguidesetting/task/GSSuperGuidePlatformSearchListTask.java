/*
 * Searches by keyword across the platform-wide list with paging, using the searchPlatformList
 * path, and parses the reply into GSSuperGoodsSearchBeanResp. It differs from the store search
 * task only in that path. The four constructor strings become request parameters. The parsed bean
 * is returned only on success. Every failure returns a result without a bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 超级导购搜索得到全平台数据列表
 */

public class GSSuperGuidePlatformSearchListTask extends GSSuningJsonTask {

    /**
     * All four fields are strings sent verbatim. No numeric parsing or range check happens here,
     * so non-numeric or empty page values reach the server unchanged.
     */
    private String storeCode;
    private String keywords;
    private String pageNum;
    private String pageSize;

    public GSSuperGuidePlatformSearchListTask(String storeCode, String keywords, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.keywords = keywords;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The pairs are rebuilt fresh per call in the order storeCode, keywords, pageNum,
        // pageSize. Fetching another page means creating a new task with a different pageNum.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("keywords", keywords));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path is concatenated onto the shared base URL with no separator added.
        urlBuffer.append("goods/superguide/searchPlatformList.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport failures give a failed result with no payload.
        BasicNetResult mBasicNetResult = new BasicNetResult(false);
        return mBasicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            // The reply is parsed as the search response subtype but typed as BaseRespBean, so
            // callers cast it back to read the search-specific fields.
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, GSSuperGoodsSearchBeanResp.class);
            if (null != baseRespBean) {
                if (baseRespBean.isSuccess()) {
                    basicNetResult = new BasicNetResult(true, baseRespBean);
                } else {
                    // The bean is discarded when isSuccess is false, so a server rejection and a
                    // null parse look the same to the caller.
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any parse exception is printed and mapped to a failed result, never rethrown.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 0, the value shared by all read-only tasks here.
        return 0;
    }
}
