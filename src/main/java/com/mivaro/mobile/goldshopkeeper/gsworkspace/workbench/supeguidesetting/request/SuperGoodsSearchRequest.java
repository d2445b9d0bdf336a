/*
 * Searches a store's goods by keyword, one page at a time: storeCode, keywords, pageNum and
 * pageSize from the constructor are sent to searchList.tk under the EnvConfig base URL. The reply
 * is converted to GSSuperGoodsSearchBeanResp. A successful result carrying that bean is returned
 * only when the bean exists and reports success. Any other outcome, including a conversion
 * exception or a network error, becomes a bare failed result, so a caller loading further pages
 * only learns that the request failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类说明：商品搜索
 */
public class SuperGoodsSearchRequest extends SignedJsonTask {

    /**
     * All four values are kept from the constructor and sent unchanged; none is checked for null
     * or empty here.
     */
    private String storeCode;
    private String keywords;
    /**
     * Paging values are held as strings and passed through as given, so a caller asking for the
     * third page of 20 passes "3" and "20" itself; no number check or range check happens here.
     */
    private String pageNum;
    private String pageSize;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // The cast assumes a JSONObject reply; it is outside handleResponse's try block, so any
        // other type throws here.
        return handleResponse((JSONObject) result);
    }

    /**
     * 商品搜索
     *
     * @param storeCode 门店编码
     * @param keywords  搜索关键字
     * @param pageNum   当前页
     * @param pageSize  页面数据条数
     */
    public SuperGoodsSearchRequest(String storeCode, String keywords, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.keywords = keywords;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public int getMethod() {
        // Returns 0 like the other list requests, while the delete and shelf requests return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/goods/superguide/searchList.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Keywords are added as given; any encoding of them is left to code outside this class.
        List<NameValuePair> postParam = new ArrayList<>();
        postParam.add(new BasicNameValuePair("storeCode", storeCode));//门店编码
        postParam.add(new BasicNameValuePair("keywords", keywords));//搜索关键字
        postParam.add(new BasicNameValuePair("pageNum", pageNum));//当前页
        postParam.add(new BasicNameValuePair("pageSize", pageSize));//页面数据条数
        return postParam;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The base class sees the reply first; its return value is discarded.
        super.handleResponse(jsonObject);
        BasicNetResult result;
        try {
            GSSuperGoodsSearchBeanResp respBean = GsonHelper.toType(jsonObject, GSSuperGoodsSearchBeanResp.class);//数据解析
            // A null bean returns before isSuccess is called, giving the same failed result as the
            // other failure paths.
            if (null == respBean) {
                return new BasicNetResult(false);
            }
            if (respBean.isSuccess()) {
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // The exception is printed and turned into the same failed result as a refused search,
            // so the two cannot be told apart.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base class handles the error first; the returned failed result carries no error
        // information.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }
}
