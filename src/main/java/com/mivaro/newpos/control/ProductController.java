/*
 * Gathers a point-of-sale client's product calls behind one lazily created singleton: keyword
 * search, price lookups, shelf, alias and featured-list requests, image URLs, C-store product
 * details and product cards. Each request method passes its arguments to a processor or to
 * OkHttpManager, and results reach the caller through the Handler or listener it supplied. In the
 * search paths, message 819 carries a product list and 820 carries no data. searchProduct fetches
 * a JSONP result, and for a key of 9 or 11 digits that fails or finds nothing it falls through to
 * complementationSearchProduct. Image lookups choose request and result types by DHConfig.isDhYMG,
 * and on any failure they build fallback URLs with getImgUrl. Shared state is the two caller-set
 * switches and the cached shelf map, which marks search hits as on shelf and feeds
 * genProductOrder.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.cloudy.CloudyHelper;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ProductSearchActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.BatchQryImageUrlParamsDH;
import com.mivaro.newpos.entity.BatchQryImageUrlResult;
import com.mivaro.newpos.entity.BatchQryImageUrlResultDH;
import com.mivaro.newpos.entity.DetailCmmdtyPicture;
import com.mivaro.newpos.entity.DetailCmmdtyPictureReq;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPictureResult;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPicturelParams;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPicturelParamsDH;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.processor.MainpushProcessor;
import com.mivaro.newpos.processor.ModifyAliasProcessor;
import com.mivaro.newpos.processor.ModifyShelfProcessor;
import com.mivaro.newpos.processor.QrySubListProcessor;
import com.mivaro.newpos.processor.QueryO2OProductProcessor;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.QueryOnlinePriceProcessor;
import com.mivaro.newpos.processor.QueryShelfProcessor;
import com.mivaro.newpos.processor.SendProductCardProcessor;
import com.mivaro.newpos.processor.TKProductRequest;
import com.mivaro.newpos.processor.orderlist.OrderListAllProcessor;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.payment.utils.ToastUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品接口
 */
public class ProductController {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object;
     * clear() resets it, and the next getInstance starts again with both switches false.
     */
    private static volatile ProductController instance;
    private static String PicSwitch;
    /**
     * Source codes for a product; both search paths tag every result they build with SOURCE_STORE.
     */
    public static final String SOURCE_STORE = "1";
    public static final String SOURCE_EBUY = "2";
    public static final String SOURCE_C = "3";
    public static final String SOURCE_ZULIN = "4";
    /**
     * 预售限定
     */
    public static final String PRESALE_CONTROL = "1";
    public static final String SHARE_ORDER = "1";
    /**
     * 图片尺寸
     */
    public static final String IMAGE_SIZE_01 = "1";
    public static final String IMAGE_SIZE_02 = "2";

    public static final String SOURCE_BOOK = "5";

    /**
     * Plain flag kept for callers through getOnShelfEnabled and setOnShelfEnabled; it starts as
     * false and nothing else in this class reads it.
     */
    private boolean mOnShelfEnabled = false;

    /**
     * Set by setZTSSSwitch. It only matters in queryMainpush, and only while
     * Common.JMS_SEARCH_TYPE is also "jms_zt".
     */
    private boolean zTSSSwitchOpen;
    private ProductController() {
    }

    /**
     * The first null check skips the lock on the common path. The second one, made inside the
     * lock, stops two threads that both saw null from building two instances.
     */
    public static ProductController getInstance() {
        if (instance == null) {
            synchronized (ProductController.class) {
                if (instance == null)
                    instance = new ProductController();
            }
        }
        return instance;
    }

    /**
     * Drops the shared instance so the next getInstance builds a fresh one, which loses any switch
     * values set on the old one.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    public void setZTSSSwitch(boolean ZTSSSwitchOpen) {
        this.zTSSSwitchOpen = ZTSSSwitchOpen;
    }

    public boolean getOnShelfEnabled() {
        return mOnShelfEnabled;
    }

    public void setOnShelfEnabled(boolean isEnabled) {
        this.mOnShelfEnabled = isEnabled;
    }

    /**
     * Both conditions must hold for the JSON POST form; with the switch off or any other search
     * type, the same five arguments go through the plain sendRequest.
     */
    public void queryMainpush(Handler handler, String orderType, String pageSize, String pageNo, String vendor, String vendor1) {
        MainpushProcessor mainpushProcessor = new MainpushProcessor(handler);
        if (zTSSSwitchOpen && TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            mainpushProcessor.sendRequestJsonPost(orderType, pageSize, pageNo, vendor, vendor1);
        } else {
            mainpushProcessor.sendRequest(orderType, pageSize, pageNo, vendor, vendor1);
        }
    }

    /**
     * Same fixed request as queryStoreShopHistory except for the sixth argument ("10" here, "20"
     * there) and the trailing orderType, which only this call passes.
     */
    public void queryHistory(Handler handler, String orderType, Context context) {
        new OrderListAllProcessor(handler, context).sendRequest(
                "1", "", "", "ALLS", "", "10", "3", "", "", "", "",orderType);
    }

    public void queryStoreShopHistory(Handler handler, Context context) {
        new OrderListAllProcessor(handler, context).sendRequest(
                "1", "", "", "ALLS", "", "20", "3", "", "","", "");
    }

    /**
     * 取上架商品中第一个空缺的排序号
     */
    public String genProductOrder() {
        // Works on a copy of the cached shelf values, sorted by Product's own Comparable order, so
        // the scan below walks the shelf in that order without touching the cache.
        List<Product> products = new ArrayList<>(CacheData.getShelfMap().values());
        Collections.sort(products);
        String order = "";
        StringBuffer sb = new StringBuffer();
        for (Product product : products) {
            sb.append(product.getCommodityCode() + "=" + product.getCommodityOrder() + "; ");
        }
        // Finds the first position whose order differs from its 1-based index. Orders "1","2","4"
        // give a mismatch at index 2, so "3" is returned. Orders "1","2","3" have no gap and fall
        // through to size + 1 = "4", and an empty shelf gives "1". The match is plain string
        // equality, so "01" does not count as 1.
        for (int i = 0; i < products.size(); i++) {
            if (!String.valueOf(i + 1).equals(products.get(i).getCommodityOrder())) {
                order = String.valueOf(i + 1);
                break;
            }
        }
        if (TextUtils.isEmpty(order)) {
            order = String.valueOf(products.size() + 1);
        }
        return order;
    }

    /**
     * Returns without calling the listener when the search type is "jms_zt" or either code is
     * empty; callers must not wait on a callback in those cases.
     */
    public void queryOfflinePrice(String storeCode, String cmmdtyCode, String storeName, String cityCode, QueryOfflinePriceProcessor.OfflinePriceListener listenner,Context mContext) {

        if(TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)){
            return;
        }

        if (TextUtils.isEmpty(storeCode) || TextUtils.isEmpty(cmmdtyCode)) {
            return;
        }
        new QueryOfflinePriceProcessor(listenner).sendRequest(storeCode, cmmdtyCode, storeName, "02", cityCode, mContext);
    }

    /**
     * Same guards as queryOfflinePrice: in "jms_zt" mode or with an empty store or product code,
     * no request is made and the listener is never called.
     */
    public void queryOnlinePrice(String storeCode, String cmmdtyCode, String cityCode, QueryOnlinePriceProcessor.OnlinePriceListener listenner,Context mContext) {

        if(TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)){
            return;
        }

        if (TextUtils.isEmpty(storeCode) || TextUtils.isEmpty(cmmdtyCode)) {
            return;
        }
        new QueryOnlinePriceProcessor(listenner).sendRequest(storeCode, cmmdtyCode, cityCode,mContext);
    }

    /**
     * Left-pads with zeros to 18 characters. For example "123456789" becomes "000000000123456789",
     * a longer or exact-length code is returned unchanged, and null or empty gives "".
     */
    public String getCommodityCode(String commodityCode) {
        String result = commodityCode;
        if (TextUtils.isEmpty(result)) return "";
        while (result.length() < 18) {
            StringBuffer sb = new StringBuffer();
            sb.append("0");
            sb.append(result);
            result = sb.toString();
        }
        return result;
    }

    /**
     * General form of getCommodityCode with a caller-chosen width. fillZero("7", 3) gives "007", a
     * length at or below the input length leaves it unchanged, and null or empty gives "".
     */
    public String fillZero(String commodityCode, int length) {
        String result = commodityCode;
        if (TextUtils.isEmpty(result)) return "";
        while (result.length() < length) {
            StringBuffer sb = new StringBuffer();
            sb.append("0");
            sb.append(result);
            result = sb.toString();
        }
        return result;
    }

    /**
     * Reverses the padding only for codes of 18 or more characters, stripping every leading zero:
     * "000000000123456789" becomes "123456789". Shorter codes keep their zeros, an all-zero code
     * becomes "", and null comes back as null.
     */
    public String getNormalCode(String cmmdtyCode) {
        if (!TextUtils.isEmpty(cmmdtyCode)) {
            if (cmmdtyCode.length() >= 18) {
                cmmdtyCode = cmmdtyCode.replaceAll("^(0+)", "");
            }
        }
        return cmmdtyCode;
    }

    public void queryO2OProduct(Handler handler) {
        new QueryO2OProductProcessor(handler).sendRequest();
    }

    /**
     * Thin pass-throughs. A new processor is built per call around the given Handler, which
     * receives whatever that processor reports.
     */
    public void queryShelf(String type, Handler handler) {
        new QueryShelfProcessor(handler).sendRequest(type);
    }

    public void querySubList(String params, Handler handler) {
        new QrySubListProcessor(handler).sendRequest(params);
    }

    public void modifyShelf(String cmmdtyCode, String mType, String commodityOrder, String cmmdtyType, String paramType, Handler handle) {
        new ModifyShelfProcessor(handle).sendRequest(cmmdtyCode, mType, commodityOrder, cmmdtyType, paramType);
    }

    public void modifyProductAlias(String cmmdtyCode, String alias, Handler handler) {
        new ModifyAliasProcessor(handler).sendRequest(cmmdtyCode, alias);
    }

    public void searchProduct(final Context context, final String key, String order, String area, String catalogID, final Handler handler) {
        // Precondition: the cached role info must exist and carry a city code. Without it the user
        // sees a toast and the handler gets 820 at once, and no request is sent.
        if (CacheData.getRoleInfo(context) == null || TextUtils.isEmpty(CacheData.getRoleInfo(context).cityCode)) {
            CloudyHelper.setCloudyMessage("搜索", "搜索失败：城市编码为空");
            ToastUtils.showToast(context, context.getString(R.string.pos_city_code_empty));
            handler.sendEmptyMessage(820);
            return;
        }
        // Start time in nanoseconds, used only for the elapsed time written to the cloud log in
        // onResponse.
        final long t1 = System.nanoTime();
        // Each "/" becomes a space before the keyword is encoded into the path, while the raw key
        // is still used for the 9 or 11 digit checks below.
        final String keyword = key.replace("/", " ");

        final StringBuffer urlBuffer = new StringBuffer();
        // An empty catalog ID is sent as "0" so the dash-separated path keeps all of its fields.
        catalogID = TextUtils.isEmpty(catalogID) ? "0" : catalogID;
        urlBuffer.append(Configs.mSearchUrl);
        urlBuffer.append("/emall/cpss/");

        // The XSSM switch picks the path and adds an extra segment. With the switch off, key
        // "milk", city C, store S, order o, area a and no catalog give
        // .../emall/cpss/search/milk-C-S-o-a-0--.jsonp. With it on, the same inputs give
        // .../emall/cpss/searchs/milk-C-S-o-a-0--catalog:20s-.jsonp.
        boolean isOpen = CacheData.getXSSMSwitch(context);
        if(isOpen){
            urlBuffer.append("searchs/");
        }else {
            urlBuffer.append("search/");
        }
        urlBuffer.append(Uri.encode(keyword));

        urlBuffer.append("-");
        urlBuffer.append(ParamUtil.getCityCode(context));
        urlBuffer.append("-");
        urlBuffer.append(ParamUtil.getStoreCode(context));
        urlBuffer.append("-");
        urlBuffer.append(order);
        urlBuffer.append("-");
        urlBuffer.append(area);
        urlBuffer.append("-");
        urlBuffer.append(catalogID);
        urlBuffer.append("--");
        if(isOpen){
            urlBuffer.append("catalog:20s-");
        }
        urlBuffer.append(".jsonp");

        Request.Builder builder = new Request.Builder().url(urlBuffer.toString());
        // Removes any User-Agent first so only the CookieJarManager value is sent. The CSRF token
        // comes from OkHttpManager's cookie state, and Request-Time is the wall-clock time in
        // milliseconds.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", CookieJarManager.getUserAgent());
        builder.addHeader("csrf_token", OkHttpManager.getInstance().gettCookieCsrf());
        builder.addHeader("Request-Time", String.valueOf(System.currentTimeMillis()));

        // OkHttp runs these callbacks on its own worker threads, so results go back through the
        // handler rather than touching views here.
        OkHttpManager.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CloudyHelper.setCloudyMessage("搜索", "搜索失败-ur:".concat(String.valueOf(urlBuffer)).concat("-err:").concat(String.valueOf(e)));
                // matches() needs the whole key to be digits of length 9 or 11, for example
                // "123456789". Only such keys get the compensation search; a 10 or 18 digit key or
                // any text goes straight to 820.
                if (key.matches("\\d{9}|\\d{11}")) {
                    complementationSearchProduct(context, key, handler);
                } else {
                    handler.sendEmptyMessage(820);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Taken before the body is read, so the logged time covers the wait for headers
                // but not the body download.
                long t2 = System.nanoTime();
                String url = urlBuffer.toString();
                try {
                    // If reading the body throws, the outer catch logs it and the handler gets
                    // message 820 without the fallback search.
                    String body = response.body().string();
                    // The logged duration is nanoseconds divided by one million, so 12,500,000 ns
                    // prints as 12.5ms.
                    CloudyHelper.setCloudyMessage("搜索：",
                            "搜索结果：" + String.format(Locale.getDefault(), "%s\n%s\n%s code=%s in %.1fms\n%s", url, "body", "method", response.code(), (t2 - t1) * 1d / 1000000, body));

                    if (response.isSuccessful()) {
                        if (TextUtils.isEmpty(body)) {
                            if (key.matches("\\d{9}|\\d{11}")) {
                                complementationSearchProduct(context, key, handler);
                            } else {
                                handler.sendEmptyMessage(820);
                            }
                            return;
                        }
                        JSONObject result = null;
                        try {
                            // Strips the JSONP wrapper by parsing the text between the first "("
                            // and the last ")", so cb({...}) yields {...}. A body with no ")"
                            // makes substring throw, which lands in the catch below and takes the
                            // same fallback as a bad retCode.
                            int strat = body.indexOf("(");
                            int end = body.lastIndexOf(")");
                            result = new JSONObject(body.substring(strat + 1, end));
                            String retCode = result.optString("retCode");
                            List<Product> data = new ArrayList<>();
                            // Results count only when retCode is "200" and searchResults is
                            // present. The total numFound is copied onto every product, and isOn
                            // records whether the code is already a key in the cached shelf map.
                            if ("200".equals(retCode) && result.has("searchResults")) {
                                String numFound = result.optString("numFound");
                                JSONArray searchResults = result.optJSONArray("searchResults");
                                int length = searchResults.length();
                                for (int i = 0; i < length; i++) {
                                    Product product = new Product();
                                    JSONObject item = searchResults.optJSONObject(i);
                                    String commodityCode = item.optString("partnumber");
                                    product.setCommodityCode(commodityCode);
                                    product.numFound = numFound;
                                    product.isOn = CacheData.getShelfMap().containsKey(commodityCode);
                                    String goodisType = item.optString("goodsType");
                                    product.setCommodityType(goodisType);
                                    product.setCommodityName(item.optString("catentryDesc"));
                                    product.setCommoditySource(SOURCE_STORE);
                                    product.setCatalog(item.optString("catalog"));
                                    product.isComplementationSearch = false;
                                    data.add(product);
                                }
                                // An empty list for a 9 or 11 digit key triggers the compensation
                                // search. For any other key an empty list is still posted as 819,
                                // so the receiver must handle zero products.
                                if (length == 0 && key.matches("\\d{9}|\\d{11}")) {
                                    complementationSearchProduct(context, key, handler);
                                } else {
                                    handler.sendMessage(handler.obtainMessage(819, data));
                                }
                            } else {
                                if (key.matches("\\d{9}|\\d{11}")) {
                                    complementationSearchProduct(context, key, handler);
                                } else {
                                    handler.sendEmptyMessage(820);
                                }
                            }
                        } catch (Exception e) {
                            if (key.matches("\\d{9}|\\d{11}")) {
                                complementationSearchProduct(context, key, handler);
                            } else {
                                handler.sendEmptyMessage(820);
                            }
                        }
                    } else {
                        if (key.matches("\\d{9}|\\d{11}")) {
                            complementationSearchProduct(context, key, handler);
                        } else {
                            handler.sendEmptyMessage(820);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(820);
                }
            }
        });
    }


    /**
     * 搜索不到时, 进行网络商品补偿搜索
     */
    public void complementationSearchProduct(final Context context, final String cmmdtyCode, final Handler handler) {

        final long t1 = System.nanoTime();
        // The host and path depend on DHConfig.isDhYMG. The code is appended as a raw query value,
        // so callers pass digit-only keys as searchProduct does.
        final String requestUrl = DHConfig.isDhYMG
                ? DHConfig.DH_HOST_DSP + "/searchApp/genSearchCmmdty?cmmdtyCode=" + cmmdtyCode
                : Configs.mHostUrl + "/commodity/genSearchCmmdty.do?" + "cmmdtyCode=" + cmmdtyCode;

        Request.Builder builder = new Request.Builder().url(requestUrl);
        builder.addHeader("User-Agent", CookieJarManager.getUserAgent());

        // Both callbacks cast the context to ProductSearchActivity to dismiss its loading view
        // before notifying the handler, so this method must be called with that activity as
        // context.
        OkHttpManager.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CloudyHelper.setCloudyMessage("搜索", "搜索补偿失败-ur:".concat(String.valueOf(requestUrl)).concat("-err:").concat(String.valueOf(e)));
                ((ProductSearchActivity) context).cancelLoading();
                handler.sendEmptyMessage(820);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ((ProductSearchActivity) context).cancelLoading();
                try {
                    // Exceptions from reading or parsing, including a missing "status" or "data",
                    // are logged, and the handler gets message 820.
                    String body = response.body().string();
                    long t2 = System.nanoTime();
                    String url = requestUrl;
                    CloudyHelper.setCloudyMessage("搜索：",
                            "搜索补偿结果：" + String.format(Locale.getDefault(), "%s\n%s\n%s code=%s in %.1fms\n%s", url, "body", "method", response.code(), (t2 - t1) * 1d / 1000000, body));

                    if (response.isSuccessful()) {
                        // DH 环境下结果包在 data 字段中
                        String dataStr = DHConfig.isDhYMG ? new JSONObject(body).getString("data") : body;

                        // The payload must have an integer "status" equal to 200 and a nested
                        // "data" object holding retCode and searchResults. A missing key makes
                        // getInt or getJSONObject throw, which the outer catch turns into 820.
                        JSONObject object = new JSONObject(dataStr);
                        if (object.getInt("status") != 200) {
                            handler.sendEmptyMessage(820);
                            return;
                        }
                        object = object.getJSONObject("data");

                        String retCode = object.optString("retCode");
                        // When retCode is not "200" or "searchResults" is missing, message 820 is
                        // sent.
                        if ("200".equals(retCode) && object.has("searchResults")) {
                            String numFound = object.optString("numFound");
                            List<Product> data = new ArrayList<>();
                            JSONArray searchResults = object.optJSONArray("searchResults");
                            int length = searchResults.length();
                            for (int i = 0; i < length; i++) {
                                Product product = new Product();
                                product.numFound = numFound;
                                JSONObject item = searchResults.optJSONObject(i);
                                String commodityCode = item.optString("partnumber");
                                product.setCommodityCode(commodityCode);
                                product.isOn = CacheData.getShelfMap().containsKey(commodityCode);
                                String goodisType = item.optString("goodsType");
                                product.setCommodityType(goodisType);
                                product.setCommodityName(item.optString("catentryDesc"));
                                product.setCommoditySource(SOURCE_STORE);
                                product.setCatalog(item.optString("catalog"));
                                // Flags these products as coming from the compensation search;
                                // unlike the main search, an empty list here is still posted as
                                // 819.
                                product.isComplementationSearch = true;
                                data.add(product);
                            }
                            handler.sendMessage(handler.obtainMessage(819, data));
                        } else {
                            handler.sendEmptyMessage(820);
                        }
                    } else {
                        handler.sendEmptyMessage(820);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(820);
                }
            }
        });
    }


    /**
     * 查询图片
     *
     * @param bean
     * @param callBack
     */
    public void qryCmmdtyDetailImage(final QueryDetailCmmdtyPicturelParams bean, final Context context, final QryDetailCmmdtyPicListener callBack) {
        // The DH branch wraps the serialized request list as the content of a DH request and
        // parses the raw string itself, while the other branch relies on JsonCallBack's typed
        // parse. In both, only the first DetailCmmdtyPicture's picture list is returned, and any
        // error, empty body or empty list falls back to getDefultImageUrl.
        if (DHConfig.isDhYMG) {
            QueryDetailCmmdtyPicturelParamsDH splitParams = new QueryDetailCmmdtyPicturelParamsDH();
            splitParams.setContent(JsonUtil.serialize(bean.getCmmdtyMainPictureReqList()));
            OkHttpManager.getInstance().httpCall(splitParams, new StringCallBack(context) {
                @Override
                public void onError(Call call, Response response, Exception e, String url) {
                    callBack.callback(getDefultImageUrl(bean));
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {
                    if (TextUtils.isEmpty(result)) {
                        callBack.callback(getDefultImageUrl(bean));
                    } else {
                        QueryDetailCmmdtyPictureResult pictureResult = JsonUtil.deserializeWithOutExce(result, QueryDetailCmmdtyPictureResult.class);
                        if (pictureResult != null && !CommUtil.isEmpty(pictureResult.getCmmdtyMainPicLinkList())) {
                            DetailCmmdtyPicture cmmdtyPicture = pictureResult.getCmmdtyMainPicLinkList().get(0);
                            callBack.callback(cmmdtyPicture.getCmmdtyMainPictureList());
                        } else {
                            callBack.callback(getDefultImageUrl(bean));
                        }
                    }
                }
            }, true);
        } else {
            OkHttpManager.getInstance().httpCall(bean, new JsonCallBack<BaseResultT<QueryDetailCmmdtyPictureResult>>(context) {
                @Override
                public void onError(Call call, Response response, Exception e, String url) {
                    callBack.callback(getDefultImageUrl(bean));
                }

                @Override
                public void onSuccess(BaseResultT<QueryDetailCmmdtyPictureResult> result, Call call, Response response) {
                    if (result == null || !result.isOK || result.data == null || CommUtil.isEmpty(result.data.getCmmdtyMainPicLinkList())) {
                        callBack.callback(getDefultImageUrl(bean));
                    } else {
                        DetailCmmdtyPicture cmmdtyPicture = result.data.getCmmdtyMainPicLinkList().get(0);
                        callBack.callback(cmmdtyPicture.getCmmdtyMainPictureList());
                    }
                }
            }, true);
        }
    }

    /**
     * 获取默认图片
     *
     * @param bean
     * @return
     */
    private List<PictureBean> getDefultImageUrl(QueryDetailCmmdtyPicturelParams bean) {
        // Uses only the first request entry and returns a one-element list built with getImgUrl; a
        // null or empty request list yields an empty list rather than null.
        List<PictureBean> picList = new ArrayList<>();
        List<DetailCmmdtyPictureReq> cmmdtyMainPictureReqList = bean.getCmmdtyMainPictureReqList();
        if (cmmdtyMainPictureReqList == null || cmmdtyMainPictureReqList.isEmpty()) {
            return picList;
        } else {
            DetailCmmdtyPictureReq cmmdtyMainPictureReq = cmmdtyMainPictureReqList.get(0);
            picList.add(new PictureBean("0", getImgUrl(cmmdtyMainPictureReq.getCmmdtyCode(), cmmdtyMainPictureReq.getSupplierCode(), cmmdtyMainPictureReq.getPictureType())));
            return picList;
        }
    }

    @FunctionalInterface
    public interface QryDetailCmmdtyPicListener {
        void callback(List<PictureBean> urlList);
    }

    /**
     * 批量获取商品图片
     *
     * @param bean         入参
     * @param context
     * @param listener
     */
    public void batchQueryImageUrl(final BatchQryImageUrlParams bean, Context context, final BatchQryImageListener listener) {
        qryImage(bean, context, listener);
    }

    /**
     * Builds a one-item request. The code is padded to 18 digits, so "123456789" becomes
     * "000000000123456789", and an empty supplier code is replaced by "00000000".
     * batchQryImageUrlSuccess relies on this padding when it matches returned codes.
     */
    public BatchQryImageUrlParams buildImageUrlParams(String cmmdtyCode,  String supplierCode, String picType) {
        BatchQryImageUrlParams bean = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> list = new ArrayList<>();
        BatchQryImageUrlParams.CmmdtyMainPicture picture = new BatchQryImageUrlParams.CmmdtyMainPicture();
        picture.cmmdtyCode = ProductController.getInstance().getCommodityCode(cmmdtyCode);
        picture.supplierCode = TextUtils.isEmpty(supplierCode) ? "00000000" : supplierCode;
        list.add(picture);
        bean.cmmdtyInfos = list;
        bean.picType = picType;
        return bean;
    }

    /**
     * Only the first URL of the callback list is loaded into the view; an empty or null list
     * leaves the view as it was.
     */
    public void batchQryImage(final Context context, String cmmdtyCode, String suppleCode, String picType, final ImageView imageView) {
        final BatchQryImageUrlParams bean = buildImageUrlParams(cmmdtyCode, suppleCode, picType);
        ProductController.getInstance().batchQueryImageUrl(bean, context, new BatchQryImageListener() {
            @Override
            public void callback(List<String> imgList) {
                // 加载图片
                if (!CommUtil.isEmpty(imgList)) {
                    GlideUtil.load(context, imgList.get(0), imageView);
                }
            }
        });
    }

    /**
     * 查询商品主图，失败时回退到默认图片地址
     * @param bean
     * @param context
     * @param listener
     */
    private void qryImage(final BatchQryImageUrlParams bean, final Context context, final BatchQryImageListener listener) {
        // The DH branch writes pictureLocation and pictureType into each item of the caller's bean
        // before serializing, so the bean is changed after this call. The other branch sets
        // storeCode from the cached role info when it exists.
        if (DHConfig.isDhYMG) {
            BatchQryImageUrlParamsDH params = new BatchQryImageUrlParamsDH();
            for (BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyInfo : bean.cmmdtyInfos) {
                cmmdtyInfo.pictureLocation = "2";
                cmmdtyInfo.pictureType = "0";
            }
            params.setContent(JsonUtil.serialize(bean.cmmdtyInfos));
            OkHttpManager.getInstance().httpCall(params, new StringCallBack(context) {
                @Override
                public void onError(Call call, Response response, Exception e, String url) {
                    listener.callback(getDefaultImageUrl(bean));
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {
                    if (TextUtils.isEmpty(result)) {
                        listener.callback(getDefaultImageUrl(bean));
                    } else {
                        BatchQryImageUrlResultDH splitResult = JsonUtil.deserializeWithOutExce(result, BatchQryImageUrlResultDH.class);
                        if (splitResult != null && !CommUtil.isEmpty(splitResult.cmmdtyMainPicLinkByLocationList)) {
                            batchQryImageUrlSuccess(bean, listener, splitResult.cmmdtyMainPicLinkByLocationList);
                        } else {
                            listener.callback(getDefaultImageUrl(bean));
                        }
                    }
                }
            }, true);
        } else {
            RoleInfo roleInfo = CacheData.getRoleInfo(context);
            if (roleInfo != null) {
                bean.storeCode = roleInfo.storeCode;
            }
            OkHttpManager.getInstance().httpCall(bean, new JsonCallBack<BaseResultT<BatchQryImageUrlResult>>(context) {
                @Override
                public void onError(Call call, Response response, Exception e, String url) {
                    listener.callback(getDefaultImageUrl(bean));
                }

                @Override
                public void onSuccess(BaseResultT<BatchQryImageUrlResult> result, Call call, Response response) {
                    if (result == null || !result.isOK || result.data == null || CommUtil.isEmpty(result.data.urls)) {
                        listener.callback(getDefaultImageUrl(bean));
                    } else {
                        batchQryImageUrlSuccess(bean, listener, result.data.urls);
                    }
                }
            }, true);
        }
    }

    /**
     * Produces one URL per requested item, in request order. Each returned code is padded to 18
     * digits before comparison, so a response code "123456789" matches the request
     * "000000000123456789". The first match is wrapped with wrapImgUrl, and an item with no match
     * falls back to getImgUrl.
     */
    private void batchQryImageUrlSuccess(BatchQryImageUrlParams bean, BatchQryImageListener listener, List<BatchQryImageUrlResult.Url> urls) {
        List<String> urlList = new ArrayList<>();
        for (BatchQryImageUrlParams.CmmdtyMainPicture mainPicture : bean.cmmdtyInfos) {
            boolean isHave = false;
            for (BatchQryImageUrlResult.Url url : urls) {
                if (mainPicture.cmmdtyCode.equals(ProductController.getInstance().getCommodityCode(url.cmmdtyCode))) {
                    urlList.add(wrapImgUrl(url.pictureUrl));
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                urlList.add(getImgUrl(mainPicture.cmmdtyCode, mainPicture.supplierCode, bean.picType));
            }
        }
        listener.callback(urlList);
    }

    /**
     * Fallback list with the same length and order as bean.cmmdtyInfos, one getImgUrl entry per
     * item.
     */
    private List<String> getDefaultImageUrl(BatchQryImageUrlParams bean) {
        List<String> urlList = new ArrayList<>();
        for (BatchQryImageUrlParams.CmmdtyMainPicture mainPicture : bean.cmmdtyInfos) {
            urlList.add(getImgUrl(mainPicture.cmmdtyCode, mainPicture.supplierCode, bean.picType));
        }
        return urlList;
    }

    private String getRandom(int max) {
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            return String.valueOf(random.nextInt(max) + 1);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.je("getRandom", e);
            e.printStackTrace();
        }

        return "1";
    }

    /**
     * 包装图片链接
     *
     * @param url
     * @return
     */
    public String wrapImgUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("//")) {
                url = "http:" + url;
            }
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
        }
        return url;
    }

    @FunctionalInterface
    public interface BatchQryImageListener {
        void callback(List<String> urlList);
    }

    public interface BookType {
        String PRESALE_FULL_AMOUNT = "21";
        String PRESALE_DEPOSIT_FINALPAYMENT = "32";
        String PRESALE_ADVANCE_DELIVERY = "23";
        /**
         * 秒杀
         */
        String SECKILL = "41";
        /**
         * 拼团
         */
        String PINTUAN = "24";
        /**
         * 砍价
         */
        String BARGAIN_GROUP = "42";
    }

    /**
     * True only for a code made entirely of 9, 11 or 18 digits; a 10 digit string, letters or an
     * empty string give false.
     */
    public static boolean isCmmdtyCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            return code.matches("\\d{9}|\\d{11}|\\d{18}");
        }
        return false;
    }

    public String getImgUrl(String cmmdtyCode, String suppCode, String picType) {
        return null;
    }

    /**
     * 查询C店商品信息
     */
    public void getTKCStoreProduct(Context context, final String cmmdtyCode, final TKCStoreListener listener) {
        // Staff and city come from ParamUtil for this context. The listener may be null: on error
        // it gets null, and on success it gets the parsed result before
        // OfflineShareUtil.checkCStoreTKNotBind inspects the same result.
        TKProductRequest params = new TKProductRequest();
        params.cmmdtyCode = cmmdtyCode;
        params.staffId = ParamUtil.getCashierId(context);
        params.cityCode = ParamUtil.getCityCode(context);
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<List<TKProduct>>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String url) {
                super.onError(call, response, e, url);
                if (listener != null) {
                    listener.processPrice(null);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<TKProduct>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (listener != null) {
                    listener.processPrice(result);
                }
                OfflineShareUtil.checkCStoreTKNotBind(context, result);
            }
        });
    }

    public interface TKCStoreListener {
        void processPrice(BaseResultT<List<TKProduct>> result);
    }


    public void sendProductCard(String cmmdtyCode, String storeCode, SendProductCardProcessor.SendProductCardListener listener) {
        // An empty product code ends the call with no request, so the listener is never called in
        // that case.
        if (TextUtils.isEmpty(cmmdtyCode)) {
            return;
        }
        new SendProductCardProcessor(listener).sendRequest(cmmdtyCode, storeCode);
    }

}
