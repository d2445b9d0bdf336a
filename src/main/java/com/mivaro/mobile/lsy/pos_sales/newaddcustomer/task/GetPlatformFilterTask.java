/*
 * Loads the filter label list for a search at the getLabelList endpoint. The constructor stores
 * the search text, the type and a config value. Type "1" sends configValue, and any other type,
 * including null, sends searchText. storeCode, storeLeval and cityCode are always sent, with
 * cityCode empty when no store is selected. A null response gives failure with no data. Code
 * "000000" gives success with a PlatformFilterBean, and any other code gives failure carrying that
 * bean. This class has no try/catch, unlike most sibling tasks.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformFilterBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPlatformFilterTask extends PSCSuningJsonTask {

    /**
     * Sent only when searchType is not "1".
     */
    private String searchText;
    private String searchType;
    /**
     * Sent only when searchType is "1".
     */
    private String configValue;

    public GetPlatformFilterTask(String searchText, String searchType, String configValue) {
        this.searchText = searchText;
        this.searchType = searchType;
        this.configValue = configValue;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ChannelManager.getChannelInfo();
        StoreInfo selectStoreInfo = MSTLoginManager.getSelectStoreInfo();
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        nvps.add(new BasicNameValuePair("storeLeval", MSTLoginManager.getUserType()));
        // "1".equals(...) is false for a null type, so a null type falls through to the searchText
        // branch.
        if ("1".equals(searchType)) {
            nvps.add(new BasicNameValuePair("configValue", configValue));
        } else {
            nvps.add(new BasicNameValuePair("searchText", searchText));
        }
        // Empty string when no store is selected.
        nvps.add(new BasicNameValuePair("cityCode", selectStoreInfo == null ? "" : selectStoreInfo.getCityCode()));
        SuningLog.d("==" + GPGFormSearchWordTask.class.getSimpleName() + " url:" + getUrl() + " params:" + nvps);
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL);
        url.append("srcsf/pos/b2b/label/getLabelList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure carries no data, so the caller cannot read a server code.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        super.onNetResponse(s);
        SuningNetResult netResult;
        // Guards the GsonHelper call. A null response becomes a failure without data.
        if (s != null) {
            PlatformFilterBean filterBean = GsonHelper.toType(s, PlatformFilterBean.class);
            if (filterBean != null && "000000".equals(filterBean.getCode())) {
                netResult = new BasicNetResult(true, filterBean);
            } else {
                // Covers both a null bean and a code other than "000000". The bean is kept when
                // present.
                netResult = new BasicNetResult(false, filterBean);
            }
        } else {
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
