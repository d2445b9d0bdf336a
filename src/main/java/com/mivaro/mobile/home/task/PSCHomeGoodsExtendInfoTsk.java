/*
 * Posts a goods list with rank code, version and page, plus the city and store codes of the
 * current store, and parses the extended goods information reply into PSCHomeProductModel2.
 * setParam has to be called before the request is built, because getRequestBody reads the fields
 * it sets. The position is never sent; the caller reads it back through getPosition to match a
 * reply to the slot that asked for it. A null parse is reported to statistics and returned as
 * failure, and a parse exception is also returned as failure.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：商品扩展信息
 */
public class PSCHomeGoodsExtendInfoTsk extends PSCSuningJsonTask {

    private String rankCode;
    private String goodsList;
    private String versionNo;
    private int position;
    /**
     * Page number, which is 0 unless setParam sets it; a value below zero leaves the page pair out
     * of the request.
     */
    private int page;

    /**
     * Returns the value given to setParam unchanged, so the caller can tell which slot this reply
     * belongs to.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store is read each time the body is built, so switching store between two requests
        // changes the city and store codes that are sent.
        StoreInfo info = ShopSelectManager.getCurrentStoreInfo();

        // A null or empty rank code is sent as an empty string, while goodsList and versionNo are
        // passed through as they are.
        params.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode) ? "" : rankCode));
        params.add(new BasicNameValuePair("goodsList", goodsList));
        params.add(new BasicNameValuePair("versionNo", versionNo));
        // For example, page -1 sends no page pair, while page 0 sends page=0.
        if (page >= 0) {
            params.add(new BasicNameValuePair("page", String.valueOf(page)));
        }

        // Without a selected store both keys are still sent with empty values, and a store whose
        // codes are null also sends empty strings.
        if (info != null) {
            params.add(new BasicNameValuePair("cityCode", info.getCityCode() == null ? "" : info.getCityCode()));
            params.add(new BasicNameValuePair("storeCode", info.getStoreCode() == null ? "" : info.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
        }

        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_HOMR_GET_GOODSEXTENDINFO;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, "");
    }

    /**
     * Plain assignments, so calling this again before a resend changes what the next request
     * posts.
     */
    public void setParam(String rankCode, String goodsList, String versionNo, int position, int page) {
        this.rankCode = rankCode;
        this.goodsList = goodsList;
        this.versionNo = versionNo;
        this.position = position;
        this.page = page;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        try {
            PSCHomeProductModel2 data = new GsonBuilder().create().fromJson(response.toString(), PSCHomeProductModel2.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            }
            // Reached only when Gson returns null; an exception skips the statistics report and
            // goes to the catch.
            StatisticsToolsUtil.bizCustomData(this);
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
