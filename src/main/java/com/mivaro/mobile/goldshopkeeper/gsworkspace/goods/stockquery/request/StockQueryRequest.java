/*
 * Signed JSON request for one page of a store's inventory list. The constructor keeps six string
 * filters, getRequestBody sends them as name-value pairs, and getUrl points at a fixed path under
 * EnvConfig.BOSS_API_SRCSKF_URL. Responses are parsed by GsonHelper into GsStockQueryResp and
 * reduced to a BasicNetResult that holds the bean only when the bean's own success flag is true.
 * Network errors and parse failures become a plain false result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描 述 :库存查询list请求
 */
public class StockQueryRequest extends SignedJsonTask {

    private String keyWord;//关键字
    private String storeCode;//店铺编码
    private String pageNum;//页码
    private String pageSize;//页面大小
    private String categoryCode;//类目编码
    private String barCode;//条形码

    @Override
    public SuningNetResult onNetResponse(Object jsonObject) {
        // The untyped response is cast to JSONObject before parsing; this cast sits outside the
        // try block in handleResponse.
        return handleResponse((JSONObject) jsonObject);
    }

    public StockQueryRequest(String storeCode,String keyWord, String categoryCode, String barCode, String pageNum, String pageSize) {
        this.keyWord = keyWord;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.categoryCode = categoryCode;
        this.barCode = barCode;

    }
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {

        // The URL is rebuilt on each call from the configured base address and a fixed inventory
        // path.
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL).append("/inventory/getInventoryNewList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // All six filters are always added in this fixed order, whether or not the caller set
        // them.
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("storeCode",storeCode));
        params.add(new BasicNameValuePair("keyWord", keyWord));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("barCode", barCode));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base handling runs before the body is parsed here.
        super.handleResponse(response);
        SuningNetResult netResult;
        try {
            // Any exception while parsing is caught below, so a malformed body looks the same as a
            // business failure.
            GsStockQueryResp respBean = GsonHelper.toType(response, GsStockQueryResp.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    netResult = new BasicNetResult(true, respBean);
                } else {
                    // A false result carries no bean, so a caller checking getData for null treats
                    // it as a failed load.
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors produce the same data-less failure as a rejected response.
        return new BasicNetResult(false);
    }
}
