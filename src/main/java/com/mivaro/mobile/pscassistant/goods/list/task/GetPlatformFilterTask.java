/*
 * Requests the filter labels for a search, either for typed text or for a tag, and returns the
 * parsed PlatformFilterBean. The request adds the current store code, the user level and the city
 * code to whichever search input searchType selects. Unlike the tasks that return a NetModel,
 * failures here carry either nothing or the parsed bean, so a caller can still read the server's
 * reply when the code is not "000000".
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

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
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformFilterBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 平台筛选项接口
 */

public class GetPlatformFilterTask extends PSCSuningJsonTask {
    private String searchText;
    private String searchType;//搜索类型：0文字/条码搜索，1标签搜索
    private String configValue;

    public GetPlatformFilterTask(String searchText, String searchType, String configValue) {
        this.searchText = searchText;
        this.searchType = searchType;
        this.configValue = configValue;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ChannelManager.getChannelInfo();
        StoreInfo storeInfo = SearchUtils.getCurrentStoreInfo();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        params.add(new BasicNameValuePair("storeLeval", MSTLoginManager.getUserType()));
        // Exactly one search input is sent. "1" sends configValue, and any other value, including
        // null or "0", sends searchText, so the unused field can be left null.
        if ("1".equals(searchType)) {
            params.add(new BasicNameValuePair("configValue", configValue));
        } else {
            params.add(new BasicNameValuePair("searchText", searchText));
        }
        // With no current store, the city code is sent as an empty string rather than left out, so
        // the cityCode key is always present.
        params.add(new BasicNameValuePair("cityCode", storeInfo == null ? "" : storeInfo.getCityCode()));

        SuningLog.d("==GPGFormSearchWordTask url:" + getUrl() + " params:" + params);
        return params;
    }

    @Override
    public String getUrl() {
        final StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/pos/b2b/label/getLabelList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error produces a bare failure with no data, which callers cannot tell apart
        // from a null body.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            PlatformFilterBean bean = GsonHelper.toType(json, PlatformFilterBean.class);
            if (null != bean && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                // The bean, which may be null, is passed back with the failure so callers can read
                // the server's code; only a null body gives a result with no data.
                return new BasicNetResult(false, bean);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
