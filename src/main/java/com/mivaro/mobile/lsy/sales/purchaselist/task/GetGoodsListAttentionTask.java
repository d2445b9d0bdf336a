/*
 * Builds and parses the request that loads one page of followed goods. getRequestBody turns the
 * held params object into form pairs. Store and city codes come from it when non-empty and
 * otherwise from the current store in AddressUtil, and brand codes are sent as one JSON array.
 * getUrl joins a base address and a path. onNetResponse maps the reply onto AttentionGoodsBean and
 * reports success only when its data is present, while network errors and parse exceptions both
 * yield a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BaseTask;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PurchaseFavoriteGoodsListParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * "我的关注"列表数据查询
 */
public class GetGoodsListAttentionTask extends BaseTask {
    /**
     * Read on every getRequestBody call and dereferenced without a check, so it must be non-null
     * before the request is built.
     */
    private PurchaseFavoriteGoodsListParams params;

    public GetGoodsListAttentionTask(PurchaseFavoriteGoodsListParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The local list shares the field's name, so the field is reached through this.params
        // throughout this method.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pageNum",String.valueOf(this.params.getPageNum())));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(this.params.getPageSize())));
        params.add(new BasicNameValuePair("keyword", String.valueOf(this.params.getKeyword())));
        params.add(new BasicNameValuePair("buCode",String.valueOf(this.params.getBuCode())));
        // The store code comes from params when non-empty, else from the current store; when both
        // are missing the key is left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(this.params.getStoreCode())) {
            params.add(new BasicNameValuePair("storeCode", String.valueOf(this.params.getStoreCode())));
        } else if (AddressUtil.getCurrentStoreInfo() != null){
            params.add(new BasicNameValuePair("storeCode",String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }

        // Same fallback as the store code but decided on its own, so a caller can supply one code
        // and inherit the other from the current store.
        if (!TextUtils.isEmpty(this.params.getCityCode())) {
            params.add(new BasicNameValuePair("cityCode", String.valueOf(this.params.getCityCode())));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            params.add(new BasicNameValuePair("cityCode",String.valueOf(AddressUtil.getCurrentStoreInfo().getCityCode())));
        }

        // Sent only for a non-empty list; Gson writes a two-item list holding A and B as ["A","B"]
        // inside a single form value.
        if (this.params.getBrandCodes() != null && this.params.getBrandCodes().size() > 0) {
            String  brandJson = new Gson().toJson(this.params.getBrandCodes());
            params.add(new BasicNameValuePair("brandCodes", brandJson));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL).append(InterfaceURL.PSC_ATTENTION_GET_FAVORITE_GOODS_LIST);
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, then every network error maps to a failed result that
        // carries no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject resultJson) {
        super.onNetResponse(resultJson);
        Gson gson = new GsonBuilder().create();
        BasicNetResult result;
        try {
            AttentionGoodsBean attentionGoodsBean = gson.fromJson(resultJson.toString(),AttentionGoodsBean.class);
            // A reply that parses but has no data object also counts as a failure, so callers only
            // see success together with a usable bean.
            if (attentionGoodsBean != null && attentionGoodsBean.getData() != null) {
                result = new BasicNetResult(true, attentionGoodsBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception while parsing is caught here, so a malformed body reports failure
            // instead of escaping the response handler.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
