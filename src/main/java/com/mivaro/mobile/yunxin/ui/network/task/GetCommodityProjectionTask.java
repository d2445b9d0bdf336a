/*
 * Requests a product "shadow" (name, price, image, hot value, quality star) for a product link and
 * writes the outcome into a caller-supplied GoodsShadowResultEntity. One setParams overload must
 * run before the request, because getRequestBody reads productUrl from that entity and every
 * response path changes the same entity. The form body always carries fromType, productUrl,
 * cityCode and appCode. shopId and storeId are added only when the link contains carrefourType=1.
 * onNetResponse sets isRequest and requestResult on the shared entity, attaches a ProductEntity
 * only when a commodity name came back, and wraps the entity in a CommonNetResult.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCommodityProjectionTask extends FormBaseTask {
    private static final String TAG = "GetCommodityProjectionTask";

    private Context context;
    /**
     * Always sent as "2". No method changes it.
     */
    private String fromType = "2";
    private String productUrl;
    private String cityCode;
    private String mShopId;
    private String mStoreId;
    /**
     * The same instance is changed in place and returned in every result, so the caller sees the
     * flags and resultEntity on its own object.
     */
    private GoodsShadowResultEntity goodsShadow;

    public GetCommodityProjectionTask(Context context) {
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("fromType", fromType)); // 来源
        params.add(new BasicNameValuePair("productUrl", productUrl)); // 商品链接
        params.add(new BasicNameValuePair("cityCode", cityCode)); // 城市编码
        params.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE)); // App编码
        // The shop and store ids go out only for links containing carrefourType=1. For other links
        // they are left out even if setParams supplied them.
        if (productUrl.contains("carrefourType=1")) {
            // 家乐福商品
            params.add(new BasicNameValuePair("shopId", mShopId)); // 店铺id
            params.add(new BasicNameValuePair("storeId", mStoreId)); // 门店id
        }
        return params;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinCommodityProjectionUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // A network error still counts as a completed request: isRequest becomes true and
        // requestResult false, so callers can tell "tried and failed" apart from "not tried".
        goodsShadow.isRequest = true;
        goodsShadow.requestResult = false;
        return new CommonNetResult<>(false, goodsShadow);
    }

    /**
     * Copies requestUrl out of the entity at this point, so changing goodsShadow.requestUrl
     * afterwards does not change the link sent.
     */
    public void setParams(GoodsShadowResultEntity goodsShadow, String cityCode, String shopId, String storeId){
        productUrl = goodsShadow.requestUrl;
        this.cityCode = cityCode;
        this.goodsShadow = goodsShadow;
        this.mShopId = shopId;
        this.mStoreId = storeId;
    }

    /**
     * This overload leaves mShopId and mStoreId untouched: null on a fresh task, or whatever an
     * earlier four-argument call stored.
     */
    public void setParams(GoodsShadowResultEntity goodsShadow, String cityCode){
        productUrl = goodsShadow.requestUrl;
        this.cityCode = cityCode;
        this.goodsShadow = goodsShadow;
    }

    @Override
    public String toString() {
        // Shop and store ids are not included in this text.
        return "GetCommodityProjectionTask{" +
                "fromType='" + fromType + '\'' +
                ", productUrl='" + productUrl + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i(TAG, "_fun#onNetResponse:jsonObject = " + jsonObject);
        if (jsonObject == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            goodsShadow.isRequest = true;
            goodsShadow.requestResult = false;
            return new CommonNetResult<>(false, goodsShadow);
        }
        try {
            // Every product field is read from the nested CommodityProjection object. Without that
            // object the request is treated as failed.
            JSONObject result = jsonObject.optJSONObject("CommodityProjection");
            SuningLog.i(TAG, "_fun#onNetResponse:resultCode = " + jsonObject.optString("cityCode"));
            SuningLog.i(TAG, "_fun#onNetResponse:resultJsonObject = " + result);

            if (result == null) {
                SuningLog.w(TAG, "_fun#onNetResponse:response body is null");
                goodsShadow.isRequest = true;
                goodsShadow.requestResult = false;
                return new CommonNetResult<>(false, goodsShadow);
            } else {
                ProductEntity productEntity = new ProductEntity();
                String commodityUrl = result.optString("commodityUrl");
                String commodityName = result.optString("commodityName");
                // An empty name is reported to the statistics logger here and also fails the
                // request further down. An empty price or image is only reported and does not stop
                // success.
                if (TextUtils.isEmpty(commodityName)) {
                    LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("appyxproductshadowtitle", "2102"), "商品投影-商品名称为空_" + commodityUrl);
                }
                String commodityHot = result.optString("commodityHot");
                String commodityPrice = result.optString("commodityPrice");
                if (TextUtils.isEmpty(commodityPrice)) {
                    LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("appyxproductshadowprice", "2102"), "商品投影-商品价格为空_" + commodityUrl);
                }
                String commodityQualityStar = result.optString("commodityQualityStar");
                String commodityImageUrl = result.optString("commodityImageUrl");
                if (TextUtils.isEmpty(commodityImageUrl)) {
                    LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("appyxordershadowpic", "2102"), "商品投影-商品图片为空_" + commodityUrl);
                }
                productEntity.setGName(commodityName);
                productEntity.setHot(commodityHot);
                productEntity.setPrice(commodityPrice);
                productEntity.setQualityStar(commodityQualityStar);
                productEntity.setImageUrl(commodityImageUrl);
                productEntity.setUrl(commodityUrl);
                // The name alone decides success. Fields are copied into productEntity before this
                // check, but on failure it is dropped and resultEntity keeps its previous value.
                if (TextUtils.isEmpty(commodityName)) {
                    goodsShadow.isRequest = true;
                    goodsShadow.requestResult = false;
                    return new CommonNetResult<>(false, goodsShadow);
                }
                SuningLog.i(TAG, "_fun#onNetResponse:goodsShadow = " + goodsShadow);
                // resultEntity is assigned only on this path, together with requestResult true.
                goodsShadow.resultEntity = productEntity;
                goodsShadow.isRequest = true;
                goodsShadow.requestResult = true;
                return new CommonNetResult<>(true, goodsShadow);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:json exception = " + e);
        }
        // Reached only through the exception handler. The entity is returned as a failure without
        // its isRequest or requestResult flags being updated.
        return new CommonNetResult<>(false, goodsShadow);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
