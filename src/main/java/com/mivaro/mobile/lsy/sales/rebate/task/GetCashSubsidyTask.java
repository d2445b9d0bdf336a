/*
 * Requests a store's cash subsidy total and parses the JSON reply into CashSubsidyData. The
 * request body is built when getRequestBody is called, and the current store fills in when no
 * store code was given. The parsed object or a failure flag is wrapped in a BasicNetResult, which
 * the framework hands to the issuing presenter's onNetResult.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCashSubsidyTask extends  PSCSuningJsonTask {
    private String storeCode;
    private String pageSize;
    private String pageNum;

    public GetCashSubsidyTask(String storeCode, String pageNum, String pageSize){
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> mParams = new ArrayList<NameValuePair>();
        // An empty or null store code is replaced by the current store's code and kept in the
        // field, so later calls reuse it; with no current store the empty value is sent as is.
        if(TextUtils.isEmpty(storeCode) && AddressUtil.getCurrentStoreInfo()!=null){
            storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        }
        mParams.add(new BasicNameValuePair("storeCode", storeCode));
        mParams.add(new BasicNameValuePair("pageNum", pageNum));
        mParams.add(new BasicNameValuePair("pageSize", pageSize));
        return mParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL +  InterfaceURL.PSC_GET_QUERY_ACCOUNT_TOTALBALANCE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        // The error's message becomes the returned result, and whatever the base handling returned
        // is discarded.
        return new BasicNetResult(volleyError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // A null from the parser and a thrown exception both end in BasicNetResult(false)
            // without the parsed object; only a non-null parse is wrapped with true.
            CashSubsidyData response = GsonHelper.toType(jsonObject, CashSubsidyData.class);
            if (response == null) {
                result = new BasicNetResult(false);
                return result;
            } else {
                result = new BasicNetResult(true, response);
                return result;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new BasicNetResult(false);
            return result;
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
