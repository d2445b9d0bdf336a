/*
 * Builds the member-list query for the current store and parses its JSON reply into an
 * OwnClubMembersResp with fastjson. The constructors copy the filter values into string fields,
 * fix the page size at 20 and turn the page number into text. getRequestBody then emits them as
 * twelve name-value pairs in a fixed order, led by the store code. Null replies, network errors
 * and parse failures all produce an unsuccessful result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * (查询会员列表)
 */
public class OwnMembersTask extends PSCSuningJsonTask {
    private String belongToCustNum;
    private String searchText;
    private String returnVisitType; //是否回访
    private String memberType; //客户类型
    private String categoryCode;
    private String brandCode; //品牌编码
    private String onlineActivityCode; //线上活动码
    private String offlineActivityCode; //线下活动码
    private String pageSize;
    private String pageNum;
    /**
     * Read from the current store when the task object is created, not when it is sent, so a task
     * built before a store switch still queries the old store.
     */
    private String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    /**
     * Never null after construction, because a null argument is stored as an empty string.
     */
    private String queryType;

    public OwnMembersTask(String belongToCustNum, String searchText,
                          String returnVisitType,
                          String memberType,
                          String categoryCode,
                          String brandCode,
                          String onlineActivityCode,
                          String offlineActivityCode,
                          int pageNum) {
        // Delegates with an empty query type, so callers without one get the same request as
        // passing "".
        this(belongToCustNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageNum, "");
    }

    public OwnMembersTask(String belongToCustNum, String searchText, String returnVisitType,
                          String memberType, String categoryCode, String brandCode,
                          String onlineActivityCode, String offlineActivityCode, int pageNum, String queryType) {
        this.belongToCustNum = belongToCustNum;
        this.searchText = searchText;
        this.returnVisitType = returnVisitType;
        this.memberType = memberType;
        this.categoryCode = categoryCode;
        this.brandCode = brandCode;
        this.onlineActivityCode = onlineActivityCode;
        this.offlineActivityCode = offlineActivityCode;
        // The page size is fixed and callers control only the page; for example, pageNum 3 is sent
        // as "3" with pageSize "20".
        this.pageSize = "20";
        this.pageNum = String.valueOf(pageNum);
        this.queryType = queryType == null ? "" : queryType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call. Fields other than pageSize, pageNum and queryType go
        // into the pairs as given, so a null filter is not replaced here.
        List<NameValuePair> body = new ArrayList<NameValuePair>();
        body.add(new BasicNameValuePair("storeCode", storeCode));
        body.add(new BasicNameValuePair("belongToCustNum", belongToCustNum));
        body.add(new BasicNameValuePair("searchText", searchText));
        body.add(new BasicNameValuePair("returnVisitType", returnVisitType));
        body.add(new BasicNameValuePair("memberType", memberType));
        body.add(new BasicNameValuePair("categoryCode", categoryCode));
        body.add(new BasicNameValuePair("brandCode", brandCode));
        body.add(new BasicNameValuePair("onlineActivityCode", onlineActivityCode));
        body.add(new BasicNameValuePair("offlineActivityCode", offlineActivityCode));
        body.add(new BasicNameValuePair("pageSize", pageSize));
        body.add(new BasicNameValuePair("pageNum", pageNum));
        body.add(new BasicNameValuePair("queryType", queryType));

        return body;
    }

    @Override
    public String getUrl() {
        // The path is appended to the LSY_BOSS base and logged on every call.
        String url = SuningUrl.LSY_BOSS + "srcskf/member/myMembers.tk";
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            // The whole reply object, not a nested field, is mapped onto OwnClubMembersResp. A
            // mapping exception is caught and logged, so the caller gets an unsuccessful result
            // instead of a crash.
            OwnClubMembersResp resp = JSON.parseObject(json.toString(), OwnClubMembersResp.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
