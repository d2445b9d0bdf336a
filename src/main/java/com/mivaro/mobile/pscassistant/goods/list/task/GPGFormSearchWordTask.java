/*
 * Searches goods either by keyword (searchType "0" or "2") or by scanned code (searchType "3") and
 * parses the reply into a PlatformGoodsBean. The same searchType picks both the endpoint and the
 * request fields. Failure results carry a NetModel typed 1 for a network error, 2 when reading the
 * reply throws, and 3 for a non-success code. Long replies are written to the log in chunks.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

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
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GPGFormSearchWordTask extends PSCSuningJsonTask {

    private SearchParamsBean searchParams;
    /**
     * Copied from searchParams in the constructor, so a later change to the bean's search type
     * does not switch the endpoint or the fields. getUrl and getRequestBody both branch on this
     * copy and must stay in step.
     */
    private String searchType;

    public GPGFormSearchWordTask(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
        searchType = searchParams.getSearchType();
    }

    /**
     * 长数据日志的打印
     */
    private void logLongMessage(String tag, String log) {
        if (log == null || log.isEmpty()) {
            return;
        }
        // Each log call takes at most 3999 characters. A 9000-character message goes out as 3999,
        // 3999 and 1002, while one of exactly 3999 goes out in a single call.
        int segmentSize = 3999;
        int length = log.length();
        // The total length is logged first, without the tag.
        SuningLog.d("==log.length:" + length);
        while (log.length() > segmentSize) {
            SuningLog.d(tag, log.substring(0, segmentSize));
            log = log.substring(segmentSize);
        }
        SuningLog.d(tag, log);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        StoreInfo nearStore = SearchUtils.getCurrentStoreInfo();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        // Keyword searches send the text as searchText, along with store level and address. Scan
        // searches send the same text as scanCode instead. Any other type adds neither.
        if ("0".equals(searchType) || "2".equals(searchType)) {
            nameValuePairs.add(new BasicNameValuePair("storeLeval", MSTLoginManager.getUserType()));
            nameValuePairs.add(new BasicNameValuePair("searchText", searchParams.getSearchText()));
            nameValuePairs.add(new BasicNameValuePair("addrDetail", nearStore == null ? "" : nearStore.getDetailAddress()));

        } else if ("3".equals(searchType)) {
            nameValuePairs.add(new BasicNameValuePair("scanCode", searchParams.getSearchText()));
        }
        // These fields go out for every search type; the store-derived ones are empty when no
        // store is found.
        nameValuePairs.add(new BasicNameValuePair("cityCode", nearStore == null ? "" : nearStore.getCityCode()));
        nameValuePairs.add(new BasicNameValuePair("districtCode", nearStore == null ? "" : nearStore.getDistrictCode()));
        nameValuePairs.add(new BasicNameValuePair("sort", searchParams.getSort()));
        nameValuePairs.add(new BasicNameValuePair("wholesalerName", ""));
        nameValuePairs.add(new BasicNameValuePair("pageNum", searchParams.getPageNum()));
        nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
        nameValuePairs.add(new BasicNameValuePair("labelList", searchParams.getLabelList() != null ? searchParams.getLabelList() : ""));
        nameValuePairs.add(new BasicNameValuePair("lowPrice", searchParams.getLowestPrice()));
        nameValuePairs.add(new BasicNameValuePair("highPrice", searchParams.getHighestPrice()));
        //是否要重写分词
        if (("0".equals(searchType) || "2".equals(searchType)) && searchParams.isReWrite()) {
            nameValuePairs.add(new BasicNameValuePair("reWrite", "2"));
        }
        // Calling getUrl here also triggers its own log line, so the URL is logged twice each time
        // the body is built.
        SuningLog.d("==GPGFormSearchWordTask url:"+getUrl()+" params:"+nameValuePairs);
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        // For a type other than "0", "2" or "3", nothing is appended and the bare base URL is
        // returned.
        if ("0".equals(searchType)||"2".equals(searchType)) {
            urlSb.append("srcsf/b2c/search/getB2bGoodsListByKeyWord.tk");

        } else if ("3".equals(searchType)) {
            urlSb.append("srcsf/b2c/search/getB2bGoodsListByScanCode.tk");
        }
        SuningLog.d("==url:" + urlSb.toString());
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            // A null reply throws on toString before logging and is reported as type 2.
            logLongMessage("==三级页", "==三级页------------------------------------------" + jsonObject.toString());
            PlatformGoodsBean platformGoodsBean = gson.fromJson(jsonObject.toString(), PlatformGoodsBean.class);
            if (platformGoodsBean != null && "000000".equals(platformGoodsBean.getCode())) {
                result = new BasicNetResult(true, platformGoodsBean);
            } else {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                result = new BasicNetResult(false, netModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            NetModel netModel = new NetModel();
            netModel.setType(2);
            result = new BasicNetResult(false, netModel);
        }
        return result;
    }
}
