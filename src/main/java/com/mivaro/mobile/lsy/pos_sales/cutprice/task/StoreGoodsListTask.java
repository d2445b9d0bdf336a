/*
 * Fetches one page of the current store's goods matching a search text. The constructor fixes
 * every request value at creation, reading store and city codes from the current store info and
 * fixing the flag and page size. getRequestBody sends the six values as form pairs to the
 * stock-goods search endpoint. onNetResponse binds the reply to StoreGoodsResp. A network error, a
 * null reply or a binding failure each give a failed result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店商品列表
 */
public class StoreGoodsListTask extends PSCSuningJsonTask {
    /**
     * 商品名称，编码，大类
     */
    private String searchText;
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 固定为2  刷新扫码标志位  1-不刷新扫码标志位  2-刷新扫码标志位
     */
    private String reWrite;
    /**
     * 当前页码
     */
    private String pageNum;
    /**
     * 分页大小 默认20条
     */
    private String pageSize;

    /**
     *
     * @param searchText 商品名称，编码，大类
     * @param pageNum 当前页码
     */
    public StoreGoodsListTask(String searchText,int pageNum) {

        // A null search text is sent as an empty string rather than as a null pair.
        this.searchText = searchText==null?"" : searchText;
        // Store and city codes are read once, here. A task built before the current store changes
        // keeps sending the old codes, so build a new task for each request.
        storeCode  = AddressUtil.getCurrentStoreInfo().getStoreCode();
        cityCode = AddressUtil.getCurrentStoreInfo().getCityCode();
        // reWrite is always "2" and pageSize always "20"; only searchText and pageNum differ
        // between instances.
        reWrite = "2";
        // The page number is sent as text, for example 3 becomes "3". It has no range check, so 0
        // or a negative value goes out as given.
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "20";
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a fresh list on each call, so the body always reflects the current field values.
        List<NameValuePair> requestsParas = new ArrayList();
        requestsParas.add(new BasicNameValuePair("searchText", searchText));
        requestsParas.add(new BasicNameValuePair("storeCode", storeCode));
        requestsParas.add(new BasicNameValuePair("cityCode", cityCode));
        requestsParas.add(new BasicNameValuePair("reWrite", reWrite));
        requestsParas.add(new BasicNameValuePair("pageNum", pageNum));
        requestsParas.add(new BasicNameValuePair("pageSize", pageSize));
        return requestsParas;
    }

    @Override
    public int getMethod() {
        return 1;
    }


    @Override
    public String getUrl() {
        // This task uses the search base URL instead of the boss or cart bases the sibling tasks
        // use; the path again relies on the base ending in a slash.
        String url = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/b2c/search/stock/getStockGoodsListV3.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this,jsonObject == null ? "" : jsonObject.toString());
        if(jsonObject == null ){
            return new BasicNetResult(false);
        }
        try {
            // A true result means only that fastjson could bind the reply, not that the server
            // found any goods.
            StoreGoodsResp storeGoodsResp = JSON.parseObject(jsonObject.toString(),StoreGoodsResp.class);
            return new BasicNetResult(true,storeGoodsResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
