/*
 * Fetches the filter labels the platform offers for a search. The store code, store business type,
 * search text and city code go to the search service's getLabelList endpoint, and the reply
 * becomes an SMRPlatformFilterBean. A code of "000000" marks success. Any other parsed reply is
 * returned as a failure that still carries the bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformFilterBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取平台支持的筛选类目
 *
 */
public class StoreManagerRecFilterTask extends PSCSuningJsonTask {

    private String searchText;

    public StoreManagerRecFilterTask(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // storeInfo supplies both storeCode and cityCode.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeInfo == null ? "" : storeInfo.getStoreCode()));
        // The value is read from the PSC user service through the bridge factory each time the
        // body is built. The key is sent with the spelling storeLeval.
        params.add(new BasicNameValuePair("storeLeval",BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType()));
        // Passed through unchanged from the constructor.
        params.add(new BasicNameValuePair("searchText",searchText));
        // With no current store, storeCode and cityCode are sent as empty strings.
        params.add(new BasicNameValuePair("cityCode", storeInfo == null ? "" : storeInfo.getCityCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/pos/b2b/label/getLabelList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Error details are not passed on, only a failed flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A null reply skips parsing and falls through to the plain failure at the end.
        if (json != null) {
            SMRPlatformFilterBean filterData = GsonHelper.toType(json, SMRPlatformFilterBean.class);
            if (filterData != null && "000000".equals(filterData.getCode())) {
                return new BasicNetResult(true, filterData);
            } else {
                // filterData may be null here when parsing produced nothing, so callers reading
                // the payload of a failed result must allow for null.
                return new BasicNetResult(false, filterData);
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
