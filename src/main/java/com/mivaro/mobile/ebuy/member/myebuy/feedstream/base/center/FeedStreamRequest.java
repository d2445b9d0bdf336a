/*
 * Builds and parses the first feed-mode request. addParams fills the request body from its own
 * key/value arguments plus device, member, location and store data. parseResponse turns the JSON
 * reply into a FeedStreamPage of floor holders. loadStores must be called before addParams,
 * because addParams reads the store list and records firstStore, which parseResponse later gives
 * to "jlf" floors. Holders are created by reflection from FloorRegistry classes, given the
 * presenter, and filled by their own handleResponse, and each kept floor gets a source id from a
 * per-type counter.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.util.UrlEncryptor;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.ShopBeanUtil;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamProductInfo;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper.SuperFactory;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FeedStreamRequest extends SuningJsonTask {

    /**
     * First store in the list whose format is "Z". addParams sets it once, and parseResponse gives
     * it to "jlf" floors. It stays null if no store matches or addParams has not run.
     */
    ShopOneHourBean.ResultDataBean.StoreListBean firstStore;

    private List<ShopOneHourBean.ResultDataBean.StoreListBean> storeList;

    private String locationCode;

    /**
     * Accumulates across addParams calls and is sent as the request body.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();
    private FeedStreamPresenter presenter;

    public FeedStreamRequest(FeedStreamPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadStores(ShopOneHourBean shopBean) {
        storeList = ShopBeanUtil.getStoreList(shopBean);
        locationCode = ShopBeanUtil.getLocationCode(shopBean);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myFeedStream";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Any network error becomes an unsuccessful result with no data, which the presenter
        // drops.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        return parseResponse((JSONObject) obj);
    }

    /**
     * Takes alternating keys and values: at each odd index i, a pair is added from params[i-1] and
     * params[i], and a trailing unpaired key is ignored. Example: ("flag","2","rowNum","7") adds
     * flag=2 at i=1 and rowNum=7 at i=3. With no arguments, as in start, only the fixed parameters
     * below are added.
     */
    public void addParams(String... params) {
        int flag = 2;
        for (int i = 1, len = params.length; i < len; i++) {
            String key;
            String value;
            if (i == flag - 1) {
                key = params[i - 1];
                value = params[i];
                flag += 2;
                requestParams.add(new BasicNameValuePair(key, value));
            }
        }

        requestParams.add(new IMEINameValuePair("c", AppEnvironment.getInstance().getDeviceInfo().deviceId));
        requestParams.add(new BasicNameValuePair("version", "1"));
        String memberId = Module.getUserService().getCustNum();
        requestParams.add(new BasicNameValuePair("custNum", memberId));
        // The customer number is sent twice: once as it is, and once encrypted by UrlEncryptor and
        // then URL-encoded.
        requestParams.add(new BasicNameValuePair("enCryptCustNum", URLEncoder.encode(UrlEncryptor.encryptUrl(memberId,
                1))));
        String cityId = Module.getLocationService().getAddress().getCityPDCode();    //请求是带上
        cityId = TextUtils.isEmpty(cityId) ? "025" : cityId;

        requestParams.add(new BasicNameValuePair("cityId", cityId));
        String distCode = Module.getLocationService().getAddress().getDistrictPDCode();//——dc 所在街道编号
        requestParams.add(new BasicNameValuePair("districtCode", distCode));
        requestParams.add(new BasicNameValuePair("pageSize", "12"));//每次返回12条精品推荐的商品
        String appVersion = Module.getDeviceInfoService().versionName;
        requestParams.add(new BasicNameValuePair("appVersion", appVersion));
        requestParams.add(new BasicNameValuePair("feedSwitch", "1"));

        // Each store of format "Z" adds its own storeCode, shopCode and delivery entries, so
        // several matching stores repeat those keys in the body.
        if (null != storeList && !storeList.isEmpty()) {
            for (ShopOneHourBean.ResultDataBean.StoreListBean bean : storeList) {
                String shopFormat = bean.getStoreFormat();
                if (TextUtils.equals("Z", shopFormat)) {
                    requestParams.add(new BasicNameValuePair("storeCode", bean.getStoreCode()));
                    requestParams.add(new BasicNameValuePair("shopCode", bean.getMerchantCode()));
                    requestParams.add(new BasicNameValuePair("delivery", normalizeDelivery(bean.getDeliveryQos())));
                    if (firstStore == null) {
                        firstStore = bean;
                    }
                }
            }
        }

        requestParams.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        requestParams.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.VOUCHER)));
        requestParams.add(new BasicNameValuePair("appSystem", "Android"));
        requestParams.add(new BasicNameValuePair("style", "2"));
        DecodeHandler.reset();
    }

    /**
     * Passes "1" and "2" through and maps null, empty or any other value to "". For example, "3"
     * sends an empty delivery.
     */
    public static String normalizeDelivery(String deliveryQos) {
        if (TextUtils.isEmpty(deliveryQos)) {
            return "";
        }
        if (TextUtils.equals("1", deliveryQos)) {
            return "1";
        } else if (TextUtils.equals("2", deliveryQos)) {
            return "2";
        }
        return "";
    }

    /**
     * Returns a failed result for a null reply or when no feed floor is built. On success the page
     * lists the super-letter floor first, when present, then the feed floors in reply order.
     */
    public SuningNetResult parseResponse(JSONObject object) {

        if (null == object) {
            return new BasicNetResult(false);
        }
        String feedBaseInfo = object.optString("feedBaseInfo");
        object.optString("couponData");
        object.optString("newGuyData");
        String superLettersData = object.optString("superLettersData");
        String sslSpecialLabel = object.optString("sslSpecialLabel");
        String nowTime = object.optString("nowTime", "0");
        // Stored in a static field, so each parse overwrites the label left by the one before.
        DecodeHandler.sslSpecialLabel = sslSpecialLabel;
        List<FeedStreamDataHolder> dataHolders = new ArrayList<>();
        Map<String, Class<? extends FeedStreamDataHolder>> monflrFactoryClasses = FloorRegistry.floorClasses;
        // 解析超级大字母
        if (!TextUtils.isEmpty(superLettersData)) {
            JSONObject superLettersObj = null;
            try {
                superLettersObj = new JSONObject(superLettersData);
            } catch (JSONException e) {
                SuningLog.d(e.getMessage());
            }
            // The super-letter floor is built only if its JSON parses, its code is not
            // SWITCH_IS_CLOSE, and imageList has at least three entries. Any error while building
            // it is logged and the floor is skipped.
            if (superLettersObj != null && !TextUtils.equals("SWITCH_IS_CLOSE", superLettersObj.optString("code"))) {
                JSONArray imageUrls = superLettersObj.optJSONArray("imageList");
                if (imageUrls != null && imageUrls.length() >= 3) {
                    try {
                        FeedStreamDataHolder holder = (FeedStreamDataHolder) Class.forName(SuperFactory.class
                                .getName()).newInstance();
                        holder.setPresenter(presenter);
                        holder.getData().setSortOrder(nowTime);
                        holder.getData().handleResponse(superLettersObj, this);
                        dataHolders.add(holder);
                    } catch (Exception e) {
                        SuningLog.d(e.getMessage());
                    }
                }
            }
        }
        // 解析feed楼层
        List<FeedStreamDataHolder> extraDataHolders = new ArrayList<>();
        JSONObject feedBaseInfoObj = null;
        if (!TextUtils.isEmpty(feedBaseInfo)) {
            try {
                feedBaseInfoObj = new JSONObject(feedBaseInfo);
            } catch (Exception e) {
                SuningLog.d(e.getMessage());
            }
            if (feedBaseInfoObj != null && !TextUtils.equals("SWITCH_IS_CLOSE", feedBaseInfoObj.optString("code"))) {
                String resCode = feedBaseInfoObj.optString("resCode");
                // Only resCode "01" or "03" yields floors. Any other code in an open feed block is
                // reported through StatisticsHelper along with the whole reply.
                if (TextUtils.equals("01", resCode) || TextUtils.equals("03", resCode)) {
                    String showTime = feedBaseInfoObj.optString("showTime");
                    JSONArray sugType = feedBaseInfoObj.optJSONArray("sugTypes");
                    if (sugType != null && sugType.length() != 0) {
                        int size = sugType.length();
                        int pinBugIndex = 139082772;    //拼购楼层起始数号
                        int carrefourIndex = 139082141;    //普通楼层起始序号
                        for (int i = 0; i < size; i++) {
                            JSONObject item = sugType.optJSONObject(i);
                            if (item != null) {
                                String itemType = item.optString("sugType");
                                // sugType values missing from FloorRegistry are skipped without
                                // error.
                                if (monflrFactoryClasses.containsKey(itemType)) {
                                    try {
                                        FeedStreamDataHolder holder = (FeedStreamDataHolder) Class.forName(monflrFactoryClasses
                                                .get(itemType).getName()).newInstance();
                                        holder.setPresenter(presenter);
                                        if (TextUtils.equals(itemType, "jlf")) {
                                            holder.getData().setStore(firstStore);    //家乐福带门店信息
                                        }
                                        holder.getData().setSortOrder(nowTime);
                                        holder.getData().setSceneCode(showTime);
                                        holder.getData().setTabId(sslSpecialLabel);
                                        boolean good = holder.getData().handleResponse(item, this);
                                        // A floor is kept only when its handleResponse accepts the
                                        // item. Ordinary floors take carrefourIndex and then raise
                                        // it, so two in a row get 139082141 and 139082142. A "102"
                                        // or "103" floor takes its own fixed id and moves
                                        // carrefourIndex there, so later ordinary floors count on
                                        // from that value.
                                        if (good) {
                                            if (TextUtils.equals(itemType, "102")) {    //海淘
                                                carrefourIndex = 139082741;
                                                holder.getData().setSourceId(String.valueOf(139082741));
                                            } else if (TextUtils.equals(itemType, "103")) {    //零食水果
                                                carrefourIndex = 139082742;
                                                holder.getData().setSourceId(String.valueOf(139082742));
                                            } else if (TextUtils.equals(itemType, "106")) {    //拼购
                                                // "106" floors get ids 139082772 through 139082791,
                                                // twenty in all. Later ones keep their default
                                                // source id, though the counter still rises.
                                                if (pinBugIndex < 139082792) {
                                                    holder.getData().setSourceId(String.valueOf(pinBugIndex));
                                                }
                                                pinBugIndex++;
                                            } else if (TextUtils.equals(itemType, "107")) {    //广告
                                                // This counter is a static field, so it carries over
                                                // between replies and rises until it reaches
                                                // 139082908. After that, ad floors keep their
                                                // default source id.
                                                if (DecodeHandler.adFloorIndex < 139082908) {
                                                    holder.getData().setSourceId(String.valueOf(DecodeHandler.adFloorIndex));
                                                    DecodeHandler.adFloorIndex++;
                                                }
                                            } else {
                                                holder.getData().setSourceId(String.valueOf(carrefourIndex));
                                                carrefourIndex++;
                                            }
                                            extraDataHolders.add(holder);
                                        }
                                    } catch (Exception e) {
                                        SuningLog.d(e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    StatisticsHelper.startAndReportFail("feed\u6d41\u63a5\u53e3\u5f02\u5e38", "msi-feed-20050",
                            object.toString(), this, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
                }
            }
        }
        // A reply that has a super-letter floor but no feed floor is still a failure.
        if (extraDataHolders.isEmpty()) {
            return new BasicNetResult(false);
        }
        dataHolders.addAll(extraDataHolders);
        String icpsPriceStr = object.optString("icpsPrice");
        if (!TextUtils.isEmpty(icpsPriceStr)) {
            JSONArray currentPrices = null;
            try {
                // A price string that fails to parse is logged and price matching is skipped.
                currentPrices = new JSONArray(icpsPriceStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (currentPrices != null) {
                int priceCount = currentPrices.length();
                // Compares every price entry against every holder by product number and store
                // code. A match sets that holder's promotion text to arrivalPrice, and a later
                // matching entry overwrites an earlier one.
                for (FeedStreamDataHolder holder : dataHolders) {
                    for (int i = 0; i < priceCount; i++) {
                        FeedStreamProductInfo productBaseData = holder.getData().getProductInfo();
                        JSONObject itemPrice = currentPrices.optJSONObject(i);
                        String number = itemPrice.optString("productNumber");
                        String storeId = itemPrice.optString("storeId");
                        String arrivalPrice = itemPrice.optString("arrivalPrice");
                        boolean isMatch = TextUtils.equals(number, productBaseData.getCmmdtyCode()) &&
                                TextUtils.equals(storeId, productBaseData.getStoreCode());
                        if (isMatch) {
                            productBaseData.setPromotionText(arrivalPrice);
                        }
                    }
                }
            }
        }

        FeedStreamPage feedStreamPage = new FeedStreamPage();
        feedStreamPage.setItems(dataHolders);
        // Reaching this point means at least one feed floor was built, which needs feedBaseInfo to
        // have parsed, so these tokens are always set here. cursor and page are never set and stay
        // 0.
        if (feedBaseInfoObj != null) {
            feedStreamPage.setFlag("2");
            feedStreamPage.setRowNum(feedBaseInfoObj.optString("rowNum"));
            feedStreamPage.setTimeStamp(feedBaseInfoObj.optString("timeStamp"));
        }
        return new BasicNetResult(true, feedStreamPage);
    }
}
