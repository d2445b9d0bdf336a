/*
 * Network task that fetches one page of CPS orders, filtered by status, promoter and a search year
 * and month. getRequestBody builds the parameters and falls back to the logged-in store from
 * MSTLoginManager when no store code is given. onNetResponse converts the reply into a
 * CpsOrderListRespBean through GsonHelper. A transport error keeps its message, while a conversion
 * failure gives a failed result with no data.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsOrderListRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCpsOrderListTask extends PSCSuningJsonTask {

    private String status;

    private String promoterCode;

    private String pageNum;

    private String searchYear;

    private String searchMonth;

    /**
     * The empty default is always overwritten by the constructor, which stores whatever is passed,
     * null included.
     */
    private String storeCode = "";

    public GetCpsOrderListTask(String status, String promoterCode, String pageNum, String searchYear, String searchMonth, String storeCode) {
        this.status = status;
        this.promoterCode = promoterCode;
        this.pageNum = pageNum;
        this.searchYear = searchYear;
        this.searchMonth = searchMonth;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> mParams = new ArrayList<>();
        // A null or empty storeCode falls back to MSTLoginManager.getStoreID(), so the storeCode
        // parameter is always present.
        if(!TextUtils.isEmpty(storeCode)) {
            mParams.add(new BasicNameValuePair("storeCode", storeCode));
        } else {
            mParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        }
        mParams.add(new BasicNameValuePair("status", status));
        mParams.add(new BasicNameValuePair("promoterCode", promoterCode));
        mParams.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at 10; pageNum is sent as the caller's string.
        mParams.add(new BasicNameValuePair("pageSize", "10"));
        mParams.add(new BasicNameValuePair("searchYear", searchYear));
        // The month value is sent under the parameter name searchMouth.
        mParams.add(new BasicNameValuePair("searchMouth", searchMonth));
        return mParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/cpsOrder/getCpsOrderList.tk")
                .toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, unlike the code 1 used by ConfirmOrderReceiptTask and GetQRCodeTask.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message is carried in the result after the base class has handled the error.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            // Any exception during conversion becomes a failed result with no data.
            CpsOrderListRespBean resp = GsonHelper.toType(json, CpsOrderListRespBean.class);
            result = new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
