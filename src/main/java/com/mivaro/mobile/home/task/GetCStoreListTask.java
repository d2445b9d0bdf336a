/*
 * Builds a GET request for a store list by rank code, filling city and store codes from the
 * currently selected store, and turns the JSON reply into a CStoreInfoResp inside a
 * BasicNetResult. setParam must run before the request body is built, or rankCode is sent empty.
 * The position set alongside it is never sent; it is only kept so getPosition can return it after
 * the reply arrives.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCStoreListTask extends PSCSuningJsonTask {
    //排名code
    private String rankCode;
    //标题索引
    private int position;

    /**
     * 获取内容标题标题位置
     */
    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
        String rCode = "";
        list.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode) ? "" : rankCode));
        // Page is always "1", so this task only ever asks for the first page.
        list.add(new BasicNameValuePair("page", "1"));
        // With no selected store, both cityCode and storeCode are sent as empty strings rather
        // than left out, so the body always has four pairs.
        if (storeInfo != null) {
            list.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode() == null ? "" : storeInfo.getCityCode()));
            // A null store code falls back to rCode, which is the empty string.
            list.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode() == null ? rCode : storeInfo.getStoreCode()));
        } else {
            list.add(new BasicNameValuePair("cityCode", ""));
            list.add(new BasicNameValuePair("storeCode", ""));
        }
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_HOME_GET_CSTORE_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler still runs, but the caller only sees a failed result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParam(String rankCode, int position) {
        this.position = position;
        this.rankCode = rankCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            CStoreInfoResp cStoreInfoResp = gson.fromJson(response.toString(), CStoreInfoResp.class);
            if (cStoreInfoResp != null) {
                result = new BasicNetResult(true, cStoreInfoResp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any parse error is caught and turned into a failed result instead of reaching the
            // caller.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;

    }
}
