/*
 * Sends a signed GET to the store-activity list endpoint for one page of a store's activities,
 * filtered by enterActivityStatus, and maps the JSON reply to a GSShopActivityListResp.
 * setListParams stores the store code, status and paging values, which getRequestBody later turns
 * into four name-value pairs. The URL is the configured base plus the list path. Replies reach
 * handleResponse through onNetResponse and transport errors go to onNetErrorResponse, each
 * returning a BasicNetResult that carries the bean only on success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetShopActivityList extends SignedJsonTask {

    private String storeCode;
    private String enterActivityStatus;
    /**
     * pageNum and pageSize stay 0 until setListParams runs. No range is checked, so zero or
     * negative values are sent as they are.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    public void setListParams(String storeCode, String enterActivityStatus, int pageNum, int pageSize) {
        this.storeCode = storeCode;
        this.enterActivityStatus = enterActivityStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/activity/open/getStoreActivityList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("storeCode", storeCode));
        listParams.add(new BasicNameValuePair("enterActivityStatus", enterActivityStatus));
        // Concatenating with an empty string writes each int in decimal, so pageNum 2 and pageSize
        // 20 become "2" and "20".
        listParams.add(new BasicNameValuePair("pageNum", "" + pageNum));
        listParams.add(new BasicNameValuePair("pageSize", "" + pageSize));
        return listParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            GSShopActivityListResp obj = GsonHelper.toType(response, GSShopActivityListResp.class);
            return obj != null ? new BasicNetResult(true, obj) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
