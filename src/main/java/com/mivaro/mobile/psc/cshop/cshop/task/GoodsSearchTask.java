/*
 * Builds a request for either a keyword search or a category listing and passes the parsed
 * GoodsSearchResult to a GoodsSearchAdapter. setParams must run before getUrl, because getUrl
 * reads searchType and keyword. getUrl returns null when keyword is null or when searchType is
 * neither search nor category. onNetResponse derives a page count from the reply's total with a
 * page size of 20, then reports items or failure to the adapter. onNetErrorResponse reports
 * failure the same way unless the adapter's load was cancelled.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.psc.cshop.cshop.adapter.GoodsSearchAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.search.GoodsSearchResult;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @className: GoodsSearchTask
 * @describe: 搜索页面任务
 */

public class GoodsSearchTask extends SuningJsonTask {
    /**
     * Keeps its previous value and is overwritten only when a reply has items and a positive
     * total.
     */
    private int totalPageCount = 0;
    /**
     * Only the values search and category produce a URL.
     */
    private String searchType;//用来判断商品搜索还是品类搜索
    private String categoryCode;
    private String keyword;
    private String brandCode;
    private String sortType;
    /**
     * These fields default to empty strings, but setParams overwrites them with whatever it
     * receives, including null.
     */
    private String priceMin = "";
    private String priceMax = "";
    private String filterOne;
    private String filterTwo;
    private String filterThree;
    private String filterFour;
    private String filterFive = "";
    private String filterSix = "";
    private String storeCode = "";
    private GoodsSearchAdapter adapter;

    public GoodsSearchTask(GoodsSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Empty body, because every value is written into the URL path.
        List<NameValuePair> urlParams = new ArrayList<>();
        return urlParams;
    }

    @Override
    public String getUrl() {
        // Without a keyword, no request URL is built.
        if (keyword == null) return null;
        // When a current store exists, its code overrides the storeCode passed to setParams.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
        }
        String urlStr = null;
        try {
            // Keyword search URL-encodes the keyword as UTF-8, so spaces and non-ASCII text
            // survive in the path. For example, red shoes becomes red+shoes.
            if (searchType.equals("search")) {
                urlStr = SuningUrl.SEARCH_GOODS_URL + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}_{8}_{9}_{10}_{11}_{12}_{13}.html";
                // Slot 6 is the fixed page size 20, and filterFive fills slot 8, between filterOne
                // and filterTwo.
                urlStr = MessageFormat.format(urlStr, categoryCode, URLEncoder.encode(keyword, "UTF-8"), brandCode, sortType, priceMin, priceMax, "20",
                        filterOne, filterFive, filterTwo, filterThree, filterFour, filterSix, storeCode);
                SuningLog.i("wlx", "url: " + urlStr);
            } else if (searchType.equals("category")) {
                // Category listing puts the keyword into slot 1 without encoding.
                urlStr = SuningUrl.GOODS_CATEGORY_URL + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}_{8}_{9}_{10}_{11}_{12}_{13}.html";
                urlStr = MessageFormat.format(urlStr, categoryCode, keyword, brandCode, sortType, priceMin, priceMax, "20",
                        filterOne, filterFive, filterTwo, filterThree, filterFour, filterSix, storeCode);
                SuningLog.i("wlx", "url: " + urlStr);
            } else {
                // Any other searchType yields a null URL.
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return urlStr;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        BasicNetResult netResult = new BasicNetResult(false);
        // When the adapter reports a cancelled load, the failure result is returned without
        // notifying it.
        if (adapter.isCancelLoad()) {
            return netResult;
        } else {
            adapter.onLoadCompleted(false, null);
            return netResult;
        }
    }

    /**
     * filterFive comes between filterOne and filterTwo, the same order getUrl uses for their path
     * slots.
     */
    public void setParams(CShopBaseActivity activity, String searchType, String categoryCode, String keyword, String brandCode,
                          String sortType, String priceMin, String priceMax,
                          String filterOne, String filterFive, String filterTwo, String filterThree, String filterFour, String filterSix, String storeCode) {
        this.searchType = searchType;
        this.categoryCode = categoryCode;
        this.keyword = keyword;
        this.brandCode = brandCode;
        this.sortType = sortType;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.filterFour = filterFour;
        this.filterFive = filterFive;
        this.filterSix = filterSix;
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Parsing, logging and the adapter callbacks all run inside one try, so an exception there
        // leads to the failure notice at the end.
        try {
            SuningLog.i("wlx", "jsonObject: " + jsonObject);
            GoodsSearchResult jsonBean = JsonUtil.getJsonEntity(jsonObject.toString(), GoodsSearchResult.class);
            if (jsonBean != null) {
                SuningLog.i("GoodsSearchTask", jsonBean.toString());
                int totalNum = 0;
                try {
                    // A null or non-numeric total leaves totalNum at 0, which keeps the previous
                    // totalPageCount.
                    totalNum = Integer.parseInt(jsonBean.getTotalNum());//获取搜索商品总条数
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                String results = jsonBean.getResult();
                if (!TextUtils.isEmpty(results) && results.equalsIgnoreCase("success")) {
                    List<GoodsEntity> dataSet = jsonBean.getBody();
                    if (dataSet != null && dataSet.size() > 0) {
                        if (totalNum > 0) {
                            // Ceiling division by the page size 20. For 45 items, 45 % 20 = 5, so
                            // the count is 45 / 20 + 1 = 3 pages, while 40 items gives exactly 2.
                            totalPageCount = totalNum % Integer.parseInt("20") == 0 ? totalNum / Integer.parseInt("20") : totalNum / Integer.parseInt("20") + 1;
                        }
                        // The count is passed before onLoadCompleted, so it is already set when
                        // the items arrive.
                        adapter.setTotalPageNum(totalPageCount);
                        adapter.onLoadCompleted(true, dataSet);

                        // The result data is the whole parsed bean, not the result string.
                        return new BasicNetResult(true, jsonBean);
                    } else {
                        // A successful reply with no items completes with null data rather than
                        // failing.
                        adapter.onLoadCompleted(true, null);
                        return new BasicNetResult(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a null bean, a parse error or a non-success result. The returned result is
        // still built with true.
        adapter.onLoadCompleted(false, null);
        return new BasicNetResult(true);
    }


}
