/*
 * Builds and parses the feed-stream page request, turning the server's list of floor entries into
 * a FeedStreamPage of data holders. A caller sets the shop bean and start position, then calls
 * addParams, which packs caller pairs, device, user, location and "Z"-format store codes into
 * requestParams, the body returned by getRequestBody. When the task completes, onNetResponse hands
 * the JSON to parseResponse. That method creates one holder per recognised sugType and numbers
 * each with a position counter. It then applies per-store arrival prices and copies the paging
 * fields. It reads DecodeHandler.sslSpecialLabel and DecodeHandler.positionCounter, static state
 * also used by GuessLikeRequest.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.ShopBeanUtil;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamProductInfo;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.UrlEncryptor;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FeedStreamRequest2 extends SuningJsonTask {

    /**
     * Grows with every addParams call and is never cleared, so calling addParams twice on one task
     * repeats every fixed parameter.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    private FeedStreamPresenter callback;

    /**
     * Filled only by setShopBean and read only by addParams, so setShopBean has to run before
     * addParams for store parameters to be sent.
     */
    private List<ShopOneHourBean.ResultDataBean.StoreListBean> storeList;

    private String shopTag;

    public FeedStreamRequest2(FeedStreamPresenter callback) {
        this.callback = callback;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Passes through only the exact values "1" and "2"; null, empty and any other value become "",
     * so the delivery parameter is always sent, possibly empty.
     */
    public static String normalizeDelivery(String delivery) {
        if (TextUtils.isEmpty(delivery)) {
            return "";
        } else if (TextUtils.equals("1", delivery)) {
            return "1";
        } else if (TextUtils.equals("2", delivery)) {
            return "2";
        } else {
            return "";
        }
    }

    public void setShopBean(ShopOneHourBean shopBean) {
        storeList = ShopBeanUtil.getStoreList(shopBean);
        shopTag = ShopBeanUtil.getShopTag(shopBean);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myFeedStreamPage";
    }

    /**
     * Any network error ends as a failed result carrying no page.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResponse((JSONObject) response);
    }

    //位置计数器
    private int feedPosition;

    /**
     * An empty string leaves the counter unchanged (0 if never set); a non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void setStartPosition(@NotNull String positionStr) {
        if (TextUtils.isEmpty(positionStr)) {
            return;
        }
        feedPosition = Integer.parseInt(positionStr);
    }

    /**
     * Pairs are taken at odd indices: for ("a","1","b","2","c"), i=1 adds (a,1) and moves x to 4,
     * i=3 adds (b,2), and the unpaired trailing "c" is dropped.
     */
    public void addParams(String... params) {
        // params come as key, value, key, value ...
        int x = 2;
        int length = params.length;
        for (int i = 1; i < length; i++) {
            if (i == x - 1) {
                BasicNameValuePair param = new BasicNameValuePair(params[i - 1], params[i]);
                x += 2;
                requestParams.add(param);
            }
        }

        requestParams.add(new IMEINameValuePair("c", AppEnvironment.getInstance().getDeviceInfo().deviceId));
        String custNum = Module.getUserService().getCustNum();
        requestParams.add(new BasicNameValuePair("custNum", custNum));
        // The encrypted customer number is URL-encoded so it can be carried as a plain parameter
        // value.
        requestParams.add(new BasicNameValuePair("enCryptCustNum", URLEncoder.encode(UrlEncryptor.encryptUrl(custNum, 1))));

        String cityId = Module.getLocationService().getAddress().getCityPDCode();
        // An empty city code from the location service falls back to the fixed default "025".
        if (TextUtils.isEmpty(cityId)) {
            cityId = "025";
        }
        requestParams.add(new BasicNameValuePair("cityId", cityId));
        requestParams.add(new BasicNameValuePair("count", "20"));
        String windCode = Module.getLocationService().getAddress().getDistrictPDCode();
        requestParams.add(new BasicNameValuePair("districtCode", windCode));
        requestParams.add(new BasicNameValuePair("appSystem", "Android"));

        //Z商店传storeCode shopCode
        if (storeList != null && !storeList.isEmpty()) {
            for (ShopOneHourBean.ResultDataBean.StoreListBean storeListBean : storeList) {
                if (TextUtils.equals("Z", storeListBean.getStoreFormat())) {
                    requestParams.add(new BasicNameValuePair("storeCode", storeListBean.getStoreCode()));
                    requestParams.add(new BasicNameValuePair("shopCode", storeListBean.getMerchantCode()));
                    requestParams.add(new BasicNameValuePair("delivery", normalizeDelivery(storeListBean.getDeliveryQos())));
                }
            }
        }
    }

    /**
     * Fails when the JSON is null, when feedBaseInfo is missing (reported to statistics) or when
     * sugTypes is missing or empty; a page is returned only if at least one entry parses.
     */
    public SuningNetResult parseResponse(JSONObject responseJson) {
        if (responseJson == null) {
            return new BasicNetResult(false);
        }
        JSONObject feedBaseInfo = responseJson.optJSONObject("feedBaseInfo");
        if (feedBaseInfo == null) {
            StatisticsHelper.startAndReportFail("feed\u6d41\u5ba2\u6237\u7aef\u5355\u8c03\u63a5\u53e3\u5f02\u5e38",
                    "msi-fed2-20053", responseJson.toString(), this,
                    "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
            return new BasicNetResult(false);
        }

        List<FeedStreamDataHolder> dataHolderList = new ArrayList<>();
        Map<String, Class<? extends FeedStreamDataHolder>> classMap = FloorRegistry.floorClasses;
        JSONArray sugTypes = feedBaseInfo.optJSONArray("sugTypes");
        if (sugTypes == null || sugTypes.length() == 0) {
            return new BasicNetResult(false);
        }

        // Tab label comes from the static value that GuessLikeRequest.parseResponse writes, so it
        // reflects the most recent guess-like response.
        String sslSpecialLabel = DecodeHandler.sslSpecialLabel;
        int size = sugTypes.length();
        for (int i = 0; i < size; i++) {
            JSONObject json = sugTypes.optJSONObject(i);
            if (json == null) continue;
            String sugType = json.optString("sugType");
            // Entries whose sugType is not registered in FloorRegistry.floorClasses are skipped
            // silently.
            if (classMap.containsKey(sugType)) {
                try {
                    // The holder is created reflectively, so each registered class needs an
                    // accessible no-argument constructor, or the entry falls into the catch below.
                    Class<?> cls = Class.forName(classMap.get(sugType).getName());
                    FeedStreamDataHolder dataHolder = (FeedStreamDataHolder) cls.newInstance();
                    dataHolder.setPresenter(callback);
                    dataHolder.getData().setTabId(sslSpecialLabel);
                    // A holder whose data rejects the JSON is dropped and consumes no position
                    // number.
                    boolean parsed = dataHolder.getData().handleResponse(json, this);
                    if (parsed) {
                        // sugType 107 takes its position from the shared counter
                        if (TextUtils.equals(sugType, "107")) {
                            // Type "107" draws from the static DecodeHandler counter and
                            // increments it only below the limit; past it the holder is still
                            // added but gets no sourceId.
                            if (DecodeHandler.positionCounter < 139082908) {
                                dataHolder.getData().setSourceId(String.valueOf(DecodeHandler.positionCounter++));
                            }
                        } else {
                            // Every other type is numbered from this task's own counter: starting
                            // at 5, three parsed entries get 5, 6 and 7, leaving the counter at 8.
                            dataHolder.getData().setSourceId(String.valueOf(feedPosition++));
                        }
                        dataHolderList.add(dataHolder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (dataHolderList.isEmpty()) {
            return new BasicNetResult(false);
        }

        //解析不同价
        String icpsPrice = responseJson.optString("icpsPrice");
        // icpsPrice holds a JSON array encoded as a string; if it does not parse, price matching
        // is skipped and the page is still returned.
        if (!TextUtils.isEmpty(icpsPrice)) {
            JSONArray priceArray = null;

            try {
                priceArray = new JSONArray(icpsPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (priceArray != null) {
                int priceArraySize = priceArray.length();
                for (FeedStreamDataHolder holder : dataHolderList) {
                    // Every price entry is checked against every holder; a holder takes
                    // arrivalPrice as promotion text when both productNumber and storeId match,
                    // and a later match overwrites an earlier one.
                    for (int i = 0; i < priceArraySize; i++) {
                        FeedStreamProductInfo skuBaseInfo = holder.getData().getProductInfo();
                        JSONObject object = priceArray.optJSONObject(i);
                        String productCode = object.optString("productNumber");
                        String storeCode = object.optString("storeId");
                        String price = object.optString("arrivalPrice");
                        if (TextUtils.equals(productCode, skuBaseInfo.getCmmdtyCode()) && TextUtils.equals(storeCode, skuBaseInfo.getStoreCode())) {
                            skuBaseInfo.setPromotionText(price);
                        }
                    }
                }
            }
        }

        FeedStreamPage feedStreamPage = new FeedStreamPage();
        feedStreamPage.setItems(dataHolderList);
        //分页字段处理
        feedStreamPage.setFlag(feedBaseInfo.optString("flag"));
        feedStreamPage.setRowNum(feedBaseInfo.optString("rowNum"));
        feedStreamPage.setTimeStamp(feedBaseInfo.optString("timeStamp"));
        return new BasicNetResult(true, feedStreamPage);
    }
}
