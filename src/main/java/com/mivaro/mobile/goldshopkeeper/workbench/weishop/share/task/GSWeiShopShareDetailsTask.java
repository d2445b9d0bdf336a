/*
 * Describes the store share-details request: its URL, the parameters supplied by the repository,
 * and how the JSON reply becomes a result. Any reply that parses counts as a successful result
 * whatever its business status, which the presenter checks separately. Parse exceptions and
 * network errors both yield an unsuccessful result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean.GSWeiShopShareBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * desc 获取微店分享详情Task
 */
public class GSWeiShopShareDetailsTask extends GSSuningJsonTask {
    /**
     * Set through setParams before the task runs, and sent unchanged as the request body.
     */
    private List<NameValuePair> params;
    @Override
    public int getMethod() {
        return 0;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public String getUrl() {
        // Endpoint is the shared base URL with the store detail path appended.
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL)
                .append("store/queryStoreInfoDetail.do")
                .toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Base handling runs before parsing.
        super.onNetResponse(jsonObject);
        try {
            // Parses the whole reply into the response wrapper; a parse exception is caught below
            // and ends in a failed result.
            GSWeiShopShareBeanReq req = GsonHelper.toType(jsonObject, GSWeiShopShareBeanReq.class);
            if (req != null) {
                // Success here only means a reply was parsed; the business success flag is checked
                // later in the presenter.
                return new BasicNetResult(true, req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }



    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors give a failed result without data, which the presenter treats as a load
        // error.
        return new BasicNetResult(false);
    }
}
