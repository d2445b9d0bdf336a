/*
 * Requests word suggestions for text the user has typed. The search text given at construction and
 * the current store's code are posted to the search service's getAssociatedWordList endpoint. A
 * reply whose code is "000000" comes back as a successful result holding an SMRAssoWordBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRAssoWordBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商家联想词
 */

public class SMRGetAssoWordTask  extends PSCSuningJsonTask {
    /**
     * Set only at construction and there is no setter, so each new piece of search text needs a
     * new task.
     */
    private String searchContent;

    public SMRGetAssoWordTask(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built fresh on each call, and the store code is read at that moment, so a store switch
        // after construction is still picked up.
        List<NameValuePair> parms = new ArrayList<>();
        parms.add(new BasicNameValuePair("searchContent", searchContent));
        parms.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return parms;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        url.append("srcsf/b2c/words/v2/getAssociatedWordList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Does not call the superclass handler and drops the error details, so callers see only a
        // plain failure.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            SMRAssoWordBean assoWordBean = gson.fromJson(json.toString(), SMRAssoWordBean.class);
            // A parsed reply with any other code, or a null bean, becomes a failed result with no
            // payload.
            if (assoWordBean != null && "000000".equals(assoWordBean.getCode())) {
                return new BasicNetResult(true, assoWordBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
