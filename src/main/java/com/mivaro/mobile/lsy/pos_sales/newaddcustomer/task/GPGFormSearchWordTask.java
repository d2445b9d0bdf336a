/*
 * Fetches one page of goods for the third-level result page, either by keyword or by scanned code.
 * The constructor stores the SearchParamsBean and caches its search type. getUrl and
 * getRequestBody both branch on that type: "0" or "2" selects the keyword endpoint and parameters,
 * and "3" selects the scan-code endpoint. The JSON response is parsed into PlatformGoodsBean, and
 * success requires code "000000". Every failure returns a NetModel whose type tells the cause: 1
 * for a network error, 2 for a parse exception and 3 for a missing bean or a bad code.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformGoodsBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchParamsBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 3级页结果
 */

public class GPGFormSearchWordTask extends PSCSuningJsonTask {
    /**
     * The bean is read each time getRequestBody runs, not copied in the constructor.
     */
    private SearchParamsBean searchParams;
    private String searchType;

    public GPGFormSearchWordTask(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
        // The type is captured once here, so getUrl and getRequestBody keep using this value even
        // if the bean's type changes later. A null searchParams throws at this line.
        this.searchType = searchParams.getSearchType();
    }

    /**
     * Splits long text into chunks of 3999 characters because one log call may not show very long
     * lines. For example, a 9000-character message logs as 3999, 3999 and 1002 characters. A null
     * or empty message logs nothing. The length line is logged without the tag.
     */
    private void logLongText(String TAG, String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        SuningLog.d("==log.length:" + msg.length());
        while (msg.length() > 3999) {
            SuningLog.d(TAG, msg.substring(0, 3999));
            msg = msg.substring(3999);
        }
        SuningLog.d(TAG, msg);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // May be null when no store is selected. In that case addrDetail, cityCode and
        // districtCode are sent as empty strings.
        StoreInfo selectStoreInfo = MSTLoginManager.getSelectStoreInfo();
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // Keyword search, type "0" or "2". It sends the user level, the search text and the
        // store's detail address.
        if ("0".equals(searchType) || "2".equals(searchType)) {
            nvps.add(new BasicNameValuePair("storeLeval", MSTLoginManager.getUserType()));
            nvps.add(new BasicNameValuePair("searchText", searchParams.getSearchText()));
            nvps.add(new BasicNameValuePair("addrDetail", selectStoreInfo == null ? "" : selectStoreInfo.getDetailAddress()));
        } else if ("3".equals(searchType)) {
            // Scan search reuses the search text as scanCode and sends no storeLeval or
            // addrDetail. Any type other than "0", "2" or "3" sends no search text at all.
            nvps.add(new BasicNameValuePair("scanCode", searchParams.getSearchText()));
        }
        nvps.add(new BasicNameValuePair("cityCode", selectStoreInfo == null ? "" : selectStoreInfo.getCityCode()));
        nvps.add(new BasicNameValuePair("districtCode", selectStoreInfo == null ? "" : selectStoreInfo.getDistrictCode()));

        //排序
        nvps.add(new BasicNameValuePair("sort", searchParams.getSort()));
        // Always sent empty.
        nvps.add(new BasicNameValuePair("wholesalerName", ""));
        //第？页
        nvps.add(new BasicNameValuePair("pageNum", searchParams.getPageNum()));
        // Page size is fixed at 10. pageNum comes from the bean as a string.
        nvps.add(new BasicNameValuePair("pageSize", "10"));

        // A null label list becomes an empty string. lowPrice and highPrice are passed through
        // unchanged.
        nvps.add(new BasicNameValuePair("labelList", searchParams.getLabelList() != null ? searchParams.getLabelList() : ""));
        nvps.add(new BasicNameValuePair("lowPrice", searchParams.getLowestPrice()));
        nvps.add(new BasicNameValuePair("highPrice", searchParams.getHighestPrice()));
        //重写标识
        if (("0".equals(searchType) || "2".equals(searchType)) && (searchParams.isReWrite())) {
            // Added only for keyword types when the bean asks for rewriting. Scan requests never
            // carry it.
            nvps.add(new BasicNameValuePair("reWrite", "2"));
        }

        // Calling getUrl here also triggers getUrl's own URL log line.
        SuningLog.d("==" + GPGFormSearchWordTask.class.getSimpleName() + " url:" + getUrl() + " params:" + nvps);
        return nvps;
    }

    @Override
    public String getUrl() {
        // For a type other than "0", "2" or "3", no path is appended and only the base URL is
        // returned.
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        if ("0".equals(searchType) || "2".equals(searchType)) {
            url.append("srcsf/b2c/search/getB2bGoodsListByKeyWord.tk");
        } else if ("3".equals(searchType)) {
            url.append("srcsf/b2c/search/getB2bGoodsListByScanCode.tk");
        }
        SuningLog.d("==url:" + url.toString());
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        // Type 1 marks a network-level failure. The base handler has already run through the super
        // call.
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        // If s is null, the s.toString() call inside the try throws; the catch turns that into a
        // type 2 result.
        super.onNetResponse(s);
        try {
            Gson gson = new GsonBuilder().create();
            String tag = "==三级页";
            logLongText(tag, tag + "------------------------------------------" + s.toString());
            PlatformGoodsBean platformGoodsBean = gson.fromJson(s.toString(), PlatformGoodsBean.class);
            // Both a null bean and any code other than "000000" give type 3, with no goods data.
            if (platformGoodsBean == null || !"000000".equals(platformGoodsBean.getCode())) {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                return new BasicNetResult(false, netModel);
            } else {
                return new BasicNetResult(true, platformGoodsBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            NetModel netModel = new NetModel();
            netModel.setType(2);
            return new BasicNetResult(false, netModel);
        }
    }

    @Override
    public int getMethod() {
        // Returns 0, like every task in these files except MSTSaveCouponTask.
        return 0;
    }
}
