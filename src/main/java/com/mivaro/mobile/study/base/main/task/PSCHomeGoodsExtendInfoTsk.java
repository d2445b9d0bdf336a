/*
 * Posts a request for extended information about a set of goods to the search host and parses the
 * reply into PSCHomeProductModel2. Callers fill every request field through setParam before the
 * task runs. getRequestBody reads those fields plus the currently selected store from
 * ShopSelectManager at the moment it is called, so a store change before sending changes the
 * request. position is not sent; it is only kept for getPosition to return.
 */
package com.mivaro.mobile.study.base.main.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.study.base.main.bean.PSCHomeProductModel2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCHomeGoodsExtendInfoTsk extends PSCSuningJsonTask {

    private String rankCode;
    private String goodsList;
    private String versionNo;
    /**
     * Not part of the request body; only read back through getPosition.
     */
    private int position;
    /**
     * Defaults to 0, so the page parameter is sent as "0" if setParam is never called.
     */
    private int page;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        StoreInfo cityShopInfo = ShopSelectManager.getCurrentStoreInfo();
        // A null or empty rankCode is sent as an empty string, so the key is always present.
        pairs.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode) ? "" : rankCode));
        // goodsList and versionNo are passed through exactly as set.
        pairs.add(new BasicNameValuePair("goodsList", goodsList));
        pairs.add(new BasicNameValuePair("versionNo", versionNo));
        // a negative page leaves the parameter out
        if (page >= 0) {
            pairs.add(new BasicNameValuePair("page", String.valueOf(page)));
        }
        // Without store info, cityCode and storeCode are still sent as empty strings. With page 3,
        // the order is rankCode, goodsList, versionNo, page, cityCode, storeCode, six pairs in
        // all; a negative page gives five.
        if (cityShopInfo != null) {
            pairs.add(new BasicNameValuePair("cityCode", cityShopInfo.getCityCode() == null ? "" : cityShopInfo.getCityCode()));
            pairs.add(new BasicNameValuePair("storeCode", cityShopInfo.getStoreCode() == null ? "" : cityShopInfo.getStoreCode()));
        } else {
            pairs.add(new BasicNameValuePair("cityCode", ""));
            pairs.add(new BasicNameValuePair("storeCode", ""));
        }
        return pairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/rank/getHomeGoodsExtendInfo.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent handler runs first; the returned failure carries an empty payload rather than
        // the error details.
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false, "");
        return result;
    }

    public void setParam(String rankCode, String goodsList, String versionNo, int position, int page) {
        this.rankCode = rankCode;
        this.goodsList = goodsList;
        this.versionNo = versionNo;
        this.position = position;
        this.page = page;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCHomeProductModel2 productModel = gson.fromJson(jsonObject.toString(), PSCHomeProductModel2.class);
            // Any non-null model counts as success; no response code is checked here.
            if (productModel != null) {
                basicNetResult = new BasicNetResult(true, productModel);
            } else {
                basicNetResult = new BasicNetResult(false);
                // Only the null-model case reports this task to StatisticsToolsUtil; the exception
                // path below just logs the stack trace.
                StatisticsToolsUtil.bizCustomData(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
