/*
 * Fetches the quick-search label list for the current store. A caller passes a PSCSearchRequest to
 * setParam before the task runs, and getRequestBody turns its type into form fields plus the city
 * and store codes. onNetResponse parses the reply with Gson into a ShortcutLabelResp. The result
 * counts as successful only when parsing yields a bean whose isSuccess is true. Network errors and
 * parse exceptions both give an unsuccessful BasicNetResult with no data.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.ShortcutLabelResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetShortcutLabelList2 extends PSCSuningJsonTask {
    /**
     * Set only by setParam; while it is still null, getRequestBody returns an empty list.
     */
    private PSCSearchRequest searchRequest;

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        // The path is appended straight after PSC_BASE_SEARCH_URL, with no separator added here.
        sb.append("srcsf/b2b/label/getQucikSearchLabelList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // With no request, even the city and store codes are left out, so the body is an empty
        // list rather than null.
        if (searchRequest==null) {
            return nvps;
        }
        // The type string picks the fields: "0" sends searchText and reWrite, "1" sends the
        // category as configValue, "3" sends only searchText, "2" sends only distributorCode, and
        // "4" sends searchText and distributorCode; any other type, including null, adds none of
        // these.
        if ("0".equals(searchRequest.getType())){
            nvps.add(new BasicNameValuePair("searchText",searchRequest.getSearchText()));
            nvps.add(new BasicNameValuePair("reWrite",String.valueOf(searchRequest.getReWrite())));
        }else if ("1".equals(searchRequest.getType())){
            nvps.add(new BasicNameValuePair("configValue",searchRequest.getSearchCate()));
        }else if ("3".equals(searchRequest.getType())) {
            nvps.add(new BasicNameValuePair("searchText", searchRequest.getSearchText()));
        }else if ("2".equals(searchRequest.getType())){
            nvps.add(new BasicNameValuePair("distributorCode",searchRequest.getDistributorCode()));
        }else if ("4".equals(searchRequest.getType())) {
            nvps.add(new BasicNameValuePair("searchText", searchRequest.getSearchText()));
            nvps.add(new BasicNameValuePair("distributorCode",searchRequest.getDistributorCode()));
        }
        // A request always carries the city and store keys: when no current store is known, both
        // are sent as empty strings.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            nvps.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            nvps.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            nvps.add(new BasicNameValuePair("cityCode",""));
            nvps.add(new BasicNameValuePair("storeCode", ""));
        }
        return nvps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public void setParam(PSCSearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
       BasicNetResult netResult = null;
        try {
            System.out.println("GetShortcutLabelList2:"+json.toString());
            ShortcutLabelResp ebuyBaseRespBean = new GsonBuilder().create()
            .fromJson(json.toString(), ShortcutLabelResp.class);
            // For example, a reply that parses but has isSuccess false yields the same new
            // BasicNetResult(false) as a parse failure, so the result alone does not tell the two
            // apart.
            netResult = ebuyBaseRespBean!=null && ebuyBaseRespBean.isSuccess() ?
                    new BasicNetResult(true, ebuyBaseRespBean) : new BasicNetResult(false);
            return netResult;
        }catch (Exception e){
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
            return netResult;
    }
    @Override
    public int getMethod() {
        // Returns 0, while the visitor tasks in this package return 1.
        return 0;
    }

}
