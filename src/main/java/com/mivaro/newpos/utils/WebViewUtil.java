/*
 * Opens pages in a web view activity and turns cart data sent from a web page into a product for
 * the member-input flow. displayWebViewPage picks the target activity and its URL extra by
 * Common.FROM. viewYanbaoDetail builds a detail URL by store type and opens it through
 * displayWebViewPage. getQuotationUrl assembles a query string from the product, stored store and
 * cashier values, and cached store flags. doAddShopCart parses a JSON array of JsToCartData and
 * forwards it to InputMemberUtil.electricToInputMember.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.JsToCartData;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.WrapProduct;

import java.lang.reflect.Type;
import java.util.List;

public class WebViewUtil {
    /**
     * Both paths end in '?', so callers append query parameters directly; viewYanbaoDetail uses
     * the _FE path for franchiser stores and the other for all remaining stores.
     */
    public static final String YANBAO_DETAIL_ADDRESS_FE = "yanbao/m/yanbaoOrderDetail?";
    public static final String YANBAO_DETAIL_ADDRESS = "productShowTogetherPage/extendProductShow.htm?";

    public static void displayWebViewPage(Context context, String gotoUrl, boolean showActionNav) {
        // A null or empty URL does nothing.
        if (!TextUtils.isEmpty(gotoUrl)) {
            Intent intent = new Intent();
            try {
                // When Common.FROM returns 2, the target is the activity named by the first class
                // string, which is given the URL under "loadUrl". Otherwise the target is
                // PosWebViewActivity, which is given the URL under "url". Both get the title-bar
                // flag.
                if (Common.FROM(context) == 2) {
                    intent.setClassName(context, "com.mivaro.mobile.im.sale.ui.UnifyWebViewActivity");
                    intent.putExtra("show_titleBar", showActionNav);
                    intent.putExtra("loadUrl", gotoUrl);
                } else {
                    intent.setClassName(context, "com.mivaro.newpos.activity.PosWebViewActivity");
                    intent.putExtra("show_titleBar", showActionNav);
                    intent.putExtra("url", gotoUrl);
                }
                // A failed launch, such as ActivityNotFoundException, is caught and only printed,
                // so the caller gets no signal.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void doAddShopCart(BaseActivity activity, String jsonStr) {
        // A missing or finishing activity returns before any toast is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(jsonStr)) {
            activity.showToast("传输数据为空");
            return;
        }
        try {
            // The anonymous TypeToken subclass keeps the generic List<JsToCartData> type for
            // deserialization.
            Type type = new TypeToken<List<JsToCartData>>() {
            }.getType();
            List<JsToCartData> jsToCartDatas = (List<JsToCartData>) JsonUtil.deserialize(jsonStr, type);

            // A null result and any exception in this block both end in the same parse-error
            // toast.
            if (jsToCartDatas == null) {
                activity.showToast("数据解析异常");
                return;
            }

            Product product = new Product();
            // Only the first entry's packProduct is looked at, and it is attached only when its
            // wrap type is "0". An empty array still yields a product carrying the empty list.
            if (!CommonUtil.isEmpty(jsToCartDatas)
                    && jsToCartDatas.get(0).getPackProduct() != null) {
                WrapProduct productWrapInfo = jsToCartDatas.get(0).getPackProduct();
                if (TextUtils.equals("0", productWrapInfo.getWrapProductType())) {
                    product.setWrapProduct(productWrapInfo);
                }
            }
            product.setJsToAndroidCartDataList(jsToCartDatas);
            // A fresh QrySizeResult is passed, with empty or null values for the remaining
            // arguments.
            InputMemberUtil.electricToInputMember(activity, new QrySizeResult(), product, null, "", null);
        } catch (Exception e) {
            activity.showToast("数据解析异常");
        }
    }

    /**
     * 获取报价明细URL
     */
    public static String getQuotationUrl(Context context, Product product) {
        // Starts with the production host and switches to the pre-release host when Common.ENV
        // equals "PRE", ignoring case.
        StringBuilder urlBuilder = new StringBuilder("https://quote.shop.example");
        if ("PRE".equalsIgnoreCase(Common.ENV)) {
            urlBuilder.setLength(0);
            urlBuilder.append("https://quote-pre.shop.example");
        }
        urlBuilder.append("/project/concessionalRate/index");
        // Without a product the URL is just host plus path, with no '?'.
        if (product != null) {
            urlBuilder.append("?");
            // channelCode=10 is added only for store-priced products, and it comes first when
            // present.
            if (Product.PRICE_SOURCE.STORE_PRICE == product.getPriceSource()) {
                urlBuilder.append("channelCode=");
                urlBuilder.append("10");
                urlBuilder.append("&");
            }
            // Values are appended without URL encoding, and a null value appears as the text
            // "null".
            urlBuilder.append("cityCode=");
            urlBuilder.append(ParamUtil.getCityCode(context));
            urlBuilder.append("&");
            urlBuilder.append("cmmdtyCode=");
            urlBuilder.append(product.getCommodityCode());
            urlBuilder.append("&");
            OfflinePriceResult.OfflinePriceData offlinePriceData = product.getOfflinePriceData();
            // sslFlag and cmmdtyPrice need offline price data. sslFlag also needs a non-empty
            // fieldMap and takes its "setType" entry.
            if (offlinePriceData != null && offlinePriceData.price != null) {
                if (offlinePriceData.price.fieldMap != null && !offlinePriceData.price.fieldMap.isEmpty()) {
                    urlBuilder.append("sslFlag=");
                    urlBuilder.append(offlinePriceData.price.fieldMap.get("setType"));
                    urlBuilder.append("&");
                }
                urlBuilder.append("cmmdtyPrice=");
                urlBuilder.append(offlinePriceData.price.price);
                urlBuilder.append("&");
            }
            urlBuilder.append("stdLocatCode=");
            urlBuilder.append(product.stdLocatCode);
            urlBuilder.append("&");
            urlBuilder.append("supplierCode=");
            urlBuilder.append(product.supplierCode);
            urlBuilder.append("&");
            urlBuilder.append("merchantCode=");
            urlBuilder.append(product.getBizCode());
            urlBuilder.append("&");
            urlBuilder.append("storeCode=");
            urlBuilder.append(ParamUtil.getStoreCode(context));
            urlBuilder.append("&");
            urlBuilder.append("businessMode=");
            urlBuilder.append(product.getBusinessMode());
            urlBuilder.append("&");
            urlBuilder.append("deviceId=");
            urlBuilder.append(Common.getDeviceId(context));
            urlBuilder.append("&");
            urlBuilder.append("purchaseOrg=");
            urlBuilder.append(ParamUtil.getOrgId(context));
            urlBuilder.append("&");
            urlBuilder.append("plantCode=");
            // Uses chargePlantCode, falling back to plantCode when it is null or empty.
            urlBuilder.append(TextUtils.isEmpty(product.chargePlantCode) ? product.plantCode : product.chargePlantCode);
            urlBuilder.append("&");
            urlBuilder.append("locatCode=");
            urlBuilder.append(product.locatCode);
            urlBuilder.append("&");
            urlBuilder.append("salesType=");
            urlBuilder.append("10");
            urlBuilder.append("&");
            urlBuilder.append("contCateg=");
            // contCateg carries the same businessMode value again.
            urlBuilder.append(product.getBusinessMode());
            urlBuilder.append("&");
            urlBuilder.append("purchaseFlag=");
            urlBuilder.append(product.getPurchaseFlag());
            urlBuilder.append("&");
            urlBuilder.append("salePerson=");
            urlBuilder.append(ParamUtil.getCashierId(context));
            urlBuilder.append("&");
            // showExpectIncomeFlag is 1 only when both cached checks hold, otherwise 2. As the
            // last parameter, it leaves no trailing '&'.
            boolean isIncome = CacheData.isYgsyPosition(context)
                    && CacheData.isFranchiserStore(context);
            urlBuilder.append("showExpectIncomeFlag=");
            urlBuilder.append(isIncome ? "1" : "2");
        }
        return urlBuilder.toString();
    }

    public static void viewYanbaoDetail(Context context, String extendCode, String cmmdtyCode) {
        String url;
        // Franchiser stores get the front-end detail path keyed by extendCode. Other stores get
        // Configs.EWSFS_URL with extendCode sent as cmmdtyCode and cmmdtyCode sent as goodsType.
        if (CacheData.isFranchiserStore(context)) {
          url = "https://fe.shop.example/" + WebViewUtil.YANBAO_DETAIL_ADDRESS_FE + "extendCode=" + extendCode;
        } else {
           url = Configs.EWSFS_URL + WebViewUtil.YANBAO_DETAIL_ADDRESS + "cmmdtyCode=" + extendCode +
                    "&goodsType=" + cmmdtyCode;
        }
        LogUtil.d("WebViewUtil", url);
        // The detail page always opens with the title bar shown.
        WebViewUtil.displayWebViewPage(context, url, true);
    }
}
