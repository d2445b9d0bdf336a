/*
 * Loads one page of notice goods for a member, with an optional brand filter. The request body is
 * built from a PurchaseFavoriteGoodsListParams, and the store code comes from the params or else
 * from the current store. The request goes to a different base URL than the other list tasks. A
 * response counts as a success when its parsed bean has non-null data.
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
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BaseTask;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PurchaseFavoriteGoodsListParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 下架通知
 */
public class GetGoodsListArrivalTask extends BaseTask {

    /**
     * Must be non-null before the request body is built, since every field is read from it without
     * a check.
     */
    private PurchaseFavoriteGoodsListParams params;

    public GetGoodsListArrivalTask(PurchaseFavoriteGoodsListParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // Paging, keyword, member and business-unit fields are always sent; unlike the brand task,
        // an empty keyword isn't dropped.
        nameValuePairs.add(new BasicNameValuePair("pageNum", String.valueOf(params.getPageNum())));
        nameValuePairs.add(new BasicNameValuePair("pageSize", String.valueOf(params.getPageSize())));
        nameValuePairs.add(new BasicNameValuePair("keyword", String.valueOf(params.getKeyword())));
        nameValuePairs.add(new BasicNameValuePair("memberId", String.valueOf(params.getMemberId())));
        nameValuePairs.add(new BasicNameValuePair("buCode", String.valueOf(params.getBuCode())));
        // The store code comes first from params, then from the current store, and is left out
        // only when both are missing.
        if(!TextUtils.isEmpty(params.getStoreCode())){
            nameValuePairs.add(new BasicNameValuePair("storeCode", String.valueOf(params.getStoreCode())));
        }else{
            if(AddressUtil.getCurrentStoreInfo() != null){
                nameValuePairs.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
            }
        }


        // Brand codes are sent as one JSON array string, and only when the list is non-empty.
        if (params.getBrandCodes() != null && params.getBrandCodes().size() > 0) {
            Gson gson = new Gson();
            String brandCodes = gson.toJson(params.getBrandCodes());
            nameValuePairs.add(new BasicNameValuePair("brandCodes", brandCodes));
        }
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        // Unlike the cancel and brand tasks, this uses SuningUrl.PSC_BASE_SRCB2BDF_URL as its
        // base.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL);
        urlBuffer.append(InterfaceURL.PSC_ARRIVAL_NOTICE_GOODS_LIST);
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            Gson gson = new GsonBuilder().create();
            ArrivalNoticeGoodsBean respBean = gson.fromJson(response.toString(), ArrivalNoticeGoodsBean.class);
            // Success depends on non-null data rather than a success flag, and a failure carries
            // no bean; e.g. a body that parses with a null data field becomes a plain failed
            // result.
            return respBean != null && respBean.getData() != null ? new BasicNetResult(true, respBean) : new BasicNetResult(false);
        } catch (Exception error) {
            error.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
