/*
 * Fetches one page of favourite goods using a FavoriteGoodsListParams object for paging, keyword,
 * buCode, store and city. Store and city codes each come from the params when non-empty and
 * otherwise from the current store info read during getRequestBody. The parsed AttentionGoodsBean
 * counts as a success whenever its data section is present, whatever reply code it holds; errors
 * and parse exceptions give a failure without payload.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.FavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetFavoriteGoodsListTask extends PSCSuningJsonTask {
    private FavoriteGoodsListParams listParams;

    public GetFavoriteGoodsListTask(FavoriteGoodsListParams listParams) {

        // listParams is read only in getRequestBody and must be non-null by then.
        this.listParams = listParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        valuePair.add(new BasicNameValuePair("pageNum", String.valueOf(listParams.getPageNum())));
        valuePair.add(new BasicNameValuePair("pageSize", String.valueOf(listParams.getPageSize())));
        // A null keyword or buCode is sent as the text "null" rather than being left out.
        valuePair.add(new BasicNameValuePair("keyword", String.valueOf(listParams.getKeyword())));
        valuePair.add(new BasicNameValuePair("buCode", String.valueOf(listParams.getBuCode())));
        // The store and city fallbacks are independent. For example, params with storeCode S1 and
        // an empty cityCode send storeCode=S1 plus the city code of the current store, or no
        // cityCode if there is no current store.
        if (!TextUtils.isEmpty(listParams.getStoreCode())) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(listParams.getStoreCode())));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }
        if (!TextUtils.isEmpty(listParams.getCityCode())) {
            valuePair.add(new BasicNameValuePair("cityCode", String.valueOf(listParams.getCityCode())));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("cityCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getCityCode())));
        }
        return valuePair;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL).append(InterfaceURL.PSC_ATTENTION_GET_FAVORITE_GOODS_LIST).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Any exception while parsing, including one from a null json, lands in the catch and
            // yields a failure.
            AttentionGoodsBean result = new GsonBuilder().create().fromJson(json.toString(), AttentionGoodsBean.class);

            if (result != null && result.getData() != null) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
