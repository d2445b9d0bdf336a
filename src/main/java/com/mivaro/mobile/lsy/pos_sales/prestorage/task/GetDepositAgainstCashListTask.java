/*
 * Loads one page of activities for the logged-in store with a GET to preStored/getActivityList.tk,
 * filtered by an activity status. The reply is mapped to DepositAgainstCashResp. The caller
 * chooses the status and the page number, while getRequestBody fixes the page size at 20. Any
 * error or failed conversion returns a failed result without payload.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.DepositAgainstCashResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取 以充促销 活动列表
 */
public class GetDepositAgainstCashListTask extends PSCSuningJsonTask {

    /**
     * Both are strings passed through as given. status is sent under the key "activityStatus", and
     * pageNum is neither parsed nor range-checked here.
     */
    private String status, pageNum;

    public GetDepositAgainstCashListTask(String status, String pageNum) {
        this.status = status;
        this.pageNum = pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("activityStatus", this.status));
        nameValuePairs.add(new BasicNameValuePair("pageNum", pageNum));
        // Fixed page size. Changing it changes how many rows each pageNum covers for every caller
        // of this task.
        nameValuePairs.add(new BasicNameValuePair("pageSize", "20"));

        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("preStored/getActivityList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // Success needs a non-null DepositAgainstCashResp. A null conversion or a caught, printed
        // exception returns failure with no payload.
        try {
            DepositAgainstCashResp depositAgainstCashResp = GsonHelper.toType(json, DepositAgainstCashResp.class);
            if (depositAgainstCashResp != null) {
                return new BasicNetResult(true, depositAgainstCashResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
