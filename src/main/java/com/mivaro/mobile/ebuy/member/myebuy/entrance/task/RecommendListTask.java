package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.GYFCategoryInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.ShoppingGardenGoods;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.ShopBeanUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the guess-you-like area: goods lists "paramsBiz" (default tab), "params_carrefour_fav" and
 * "oftenBuy", the category tabs "dyBase" and the live switch "liveSwicth". Only the parts present in
 * the answer are in the result map.
 */
public class RecommendListTask extends SuningJsonTask {
    private ShopOneHourBean shopBean;

    public void setShopBean(ShopOneHourBean shopBean) {
        this.shopBean = shopBean;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myebuyRecommend";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cityId", Module.getLocationService().getCityPDCode()));
        params.add(new BasicNameValuePair("clientType", "android"));
        String shopInfo = ShopBeanUtil.convert(shopBean);
        if (shopInfo != null) {
            params.add(new BasicNameValuePair("shopInfo", shopInfo));
        }
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (data == null || !"0".equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        HashMap<String, Object> map = new HashMap<>();
        putGoods(map, data, "paramsBiz");
        putGoods(map, data, "params_carrefour_fav");
        putGoods(map, data, "oftenBuy");
        JSONArray tabs = data.optJSONArray("dyBase");
        if (tabs != null) {
            List<GYFCategoryInfo> categories = new ArrayList<>();
            for (int i = 0; i < tabs.length(); i++) {
                JSONObject tab = tabs.optJSONObject(i);
                if (tab != null) {
                    categories.add(new GYFCategoryInfo(tab));
                }
            }
            map.put("dyBase", categories);
        }
        if (data.has("liveSwicth")) {
            map.put("liveSwicth", data.optString("liveSwicth"));
        }
        return new BasicNetResult(true, map);
    }

    static void putGoods(HashMap<String, Object> map, JSONObject data, String key) {
        JSONArray array = data.optJSONArray(key);
        if (array != null) {
            map.put(key, parseGoods(array));
        }
    }

    static List<ShoppingGardenGoods> parseGoods(JSONArray array) {
        List<ShoppingGardenGoods> goodsList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject goods = array.optJSONObject(i);
            if (goods != null) {
                goodsList.add(new ShoppingGardenGoods(goods));
            }
        }
        return goodsList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
