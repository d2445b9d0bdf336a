/*
 * Searches by keyword within a single store's list, using the searchStoreList path, with paging.
 * It parses the reply into the same GSSuperGoodsSearchBeanResp used by the platform search. Apart
 * from the endpoint path, its parameters and response handling match the platform search task
 * exactly. A caller can therefore switch between the two searches without changing how results are
 * read.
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
 * 超级导购搜索得到店铺内数据列表
 */

public class GSSuperGuideSearchListTask extends GSSuningJsonTask {

    /**
     * The keyword and paging values are held as strings and sent unchanged. This class applies no
     * default page size and no lower bound on the page number.
     */
    private String storeCode;
    private String keywords;
    private String pageNum;
    private String pageSize;

    public GSSuperGuideSearchListTask(String storeCode, String keywords, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.keywords = keywords;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list per call, ordered storeCode, keywords, pageNum, pageSize, so each page
        // request needs its own task instance.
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
        // The path is joined to the base URL without a separator of its own.
        urlBuffer.append("goods/superguide/searchStoreList.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error yields a failed result with no bean.
        BasicNetResult mBasicNetResult = new BasicNetResult(false);
        return mBasicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            // The search response subtype is stored as BaseRespBean, so readers must cast it back
            // to get the search fields.
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, GSSuperGoodsSearchBeanResp.class);
            if (null != baseRespBean) {
                if (baseRespBean.isSuccess()) {
                    basicNetResult = new BasicNetResult(true, baseRespBean);
                } else {
                    // On a server rejection the bean is discarded, making it indistinguishable
                    // from a null parse.
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parsing exceptions are printed and reported as a plain failure.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same as the platform search and list tasks.
        return 0;
    }
}
