/*
 * Refreshes the price, label and promotion fields of recommendation goods already held in a shared
 * map. All query values travel in the URL file name: cookieId, a city code that falls back to a
 * fixed code when the location service gives none, and custNum; no body is sent. On a reply with
 * status "200", each "rs" entry is matched to the map by its commodity code and business code
 * joined with "_". A matched good is updated in place and then removed from the map, so after a
 * call the map holds only goods the reply did not cover.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.ShoppingGardenGoods;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.gusfav.PromotionNewLabelInfo;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.FeatureSwitch;
import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description :动态请求rec接口返回的数据
 */
public class ShoppingGardenPriceTask extends SuningJsonTask {
    private Context context;
    private String cookieId;
    private String custNum;
    private String cityCode;
    /**
     * Owned by the caller and changed in place: matched goods are updated and their keys removed.
     */
    private ConcurrentHashMap<String, ShoppingGardenGoods> goodsMap;

    @Override
    public int getMethod() {
        return 0;
    }

    public ShoppingGardenPriceTask(Context context, String cookieID, ConcurrentHashMap<String, ShoppingGardenGoods> goodsMap) {
        this.context = context;
        this.cookieId = cookieID;
        custNum = Module.getUserService().getCustNum();
        cityCode = Module.getLocationService().getCityPDCode();
        // An empty city code from the location service is replaced by a fixed default, so the URL
        // file name always has a city part.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "025";
        }
        this.goodsMap = goodsMap;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body is sent; every request value is part of the URL built in getUrl.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError arg0) {
        return new BasicNetResult(false);
    }

    @Override
    public String getUrl() {
        return SuningUrl.DSREC_SUNING_COM + "dsrec/general/" + buildCallbackFileName();
    }

    @Override
    public SuningNetResult onNetResponse(Object resultModel) {
        return parseGardenPrices((JSONObject) resultModel);
    }

    /**
     * 生成回调文件名
     */
    private String buildCallbackFileName() {
        // For example, cookieId "abc", cityCode "025" and custNum "77" give
        // "abc-025-2--321-77-myyigou-callback.json".
        return cookieId + "-" + cityCode + "-2--321-" + custNum + "-myyigou-callback.json";
    }

    public SuningNetResult parseGardenPrices(JSONObject result) {
        // status is compared as a string; anything other than "200" reports msi-cnxh-20003 and
        // returns an unsuccessful result.
        boolean success = TextUtils.equals("200", result.optString("status"));
        if (success) {
            JSONArray goodsArr = result.optJSONArray("rs");
            if (goodsArr != null && goodsArr.length() > 0) {
                int length = goodsArr.length();
                for (int i = 0; i < length; i++) {
                    JSONObject rec = goodsArr.optJSONObject(i);
                    if (rec != null) {
                        // Missing fields become "" through optString, so an entry with neither
                        // code produces the key "_".
                        String skuId = rec.optString("cmmdtyCode") + "_" + rec.optString("bizCode");
                        if (goodsMap.containsKey(skuId)) {
                            ShoppingGardenGoods good = goodsMap.get(skuId);
                            if (good != null) {
                                String price;
                                // Entries with promotionType "501" take their displayed price from
                                // pinPrice instead of price.
                                if (TextUtils.equals("501", rec.optString("promotionType"))) {
                                    price = rec.optString("pinPrice");
                                } else {
                                    price = rec.optString("price");
                                }
                                // The raw price is always overwritten, but the formatted string is
                                // set only for a non-empty value other than the literal "null", so
                                // an earlier formatted price can remain.
                                good.setPrice(price);
                                if (!TextUtils.isEmpty(price) && !"null".equals(price)) {
                                    String priceStr = PriceFormatter.formatPrice(price).toString();
                                    good.setPriceStr(priceStr);
                                }
                                String vipPrice = rec.optString("vipPrice");
                                good.setVipPrice(vipPrice);
                                if (!TextUtils.isEmpty(vipPrice) && !"null".equals(vipPrice)) {
                                    String priceVipStr = PriceFormatter.formatVipPrice(vipPrice).toString();
                                    good.setPriceVipStr(priceVipStr);
                                }
                                String recordId = rec.optString("recordId");
                                if (!TextUtils.isEmpty(recordId) && !"null".equals(recordId)) {
                                    good.setRecordId(recordId);
                                }
                                String appointment = rec.optString("appointmentDesc");
                                if (!TextUtils.isEmpty(appointment) && !"null".equals(appointment)) {
                                    good.setLiveTitle(appointment);
                                }
                                good.setPromotionInfo(rec.optString("promotionInfo"));
                                // 新标签列表逻辑
                                applyPromotionLabels(good, rec);
                                String specailType = rec.optString("specialType");
                                if (!TextUtils.isEmpty(specailType)) {
                                    good.setSpecialType(specailType);
                                }
                                // Removing the key means a second entry for the same good in this
                                // reply finds nothing and is skipped.
                                goodsMap.remove(skuId);
                            }
                        }
                    }
                }
            }
            // Reported as success even when "rs" is missing or empty, in which case no good
            // changes.
            return new BasicNetResult(true);
        } else {
            StatisticsHelper.startAndReportFail("查询价格支持接口失败",
                    "msi-cnxh-20003", result.toString(), this, getFragmentName());
            return new BasicNetResult(false);
        }
    }


    /**
     * 开关打开时把促销标签列表设置到商品上
     */
    private void applyPromotionLabels(ShoppingGardenGoods datas, JSONObject rec) {
        // Labels are applied only with a context and the promotion-label switch on; otherwise the
        // good's promotion list is left as it was.
        if (null == context) {
            return;
        }
        boolean promotionLabelSwitch = FeatureSwitch.isPromotionLabelOn(context);
        if (!promotionLabelSwitch) {
            return;
        }

        JSONArray promotionListArr = rec.optJSONArray("promotionList");
        // Any present array, even an empty one, replaces the good's promotion list with the labels
        // parsed from it.
        if (promotionListArr != null && promotionListArr.length() >= 0) {
            PromotionNewLabelInfo promotionInfo = new PromotionNewLabelInfo(promotionListArr);
            datas.setPromotionList(promotionInfo.getLabelList());
        }
    }

    private String getFragmentName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }
}
