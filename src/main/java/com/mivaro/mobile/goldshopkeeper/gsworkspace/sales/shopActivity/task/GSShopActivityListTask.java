/*
 * Requests one page of a store's activity entries, filtered by entry status, using GET. setParams
 * supplies store code, status, page number and page size. getRequestBody turns the two ints into
 * decimal text. onNetResponse parses the reply into GSShopActivityListResp and returns it in a
 * result flagged true. A null parse, a parse exception or a network error gives a false result
 * with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSShopActivityListTask extends GSSuningJsonTask {
    private String storeCode;//门店编号
    private String enterActivityStatus;//门店报名活动状态
    /**
     * Both ints default to 0 until setParams runs, so an unset task sends "0" for page number and
     * page size.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("enterActivityStatus", enterActivityStatus));
        // Concatenating with an empty string yields decimal text; pageNum 2 is sent as "2". No
        // range check is made here, so zero or negative values pass through unchanged.
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize + ""));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/open/getStoreActivityList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The shared error handler runs, then a false result without payload is returned for every
        // error.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }


    /**
     * Values are stored as given, with no validation of the page numbers or the status text.
     */
    public void setParams(String storeCode, String enterActivityStatus, int pageNum, int pageSize) {
        this.storeCode = storeCode;
        this.enterActivityStatus = enterActivityStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            // A parse exception is caught below and a null parse takes the else branch, so the
            // caller gets a false result either way.
            GSShopActivityListResp resp = GsonHelper.toType(json, GSShopActivityListResp.class);
            if (null != resp) {
                basicNetResult = new BasicNetResult(true, resp);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
