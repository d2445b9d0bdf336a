/*
 * Fetches one page of advance-payment transactions from getPreDepositList, sending the filter,
 * time range and paging fields from a GetAdvanceListParams. The reply is parsed into
 * AdvanceListResponseBean and is successful only when its code is "000000"; the presenter then
 * hands the data part to getAdvanceListSuccess or falls back to noData or loadError.
 */
package com.mivaro.mobile.user.advance.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.advance.bean.AdvanceListResponseBean;
import com.mivaro.mobile.user.advance.bean.GetAdvanceListParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdvanceListTask extends PSCSuningJsonTask {

    /**
     * May be null; getRequestBody then returns an empty body.
     */
    private GetAdvanceListParams queryParams;

    public AdvanceListTask(GetAdvanceListParams queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();
        // Without a params object even the paging fields are omitted and the body is empty.
        if (queryParams != null) {
            // A null filter field is omitted rather than sent as the text "null".
            if (queryParams.getTransactionQueryType() != null) {
                pairList.add(new BasicNameValuePair("transactionQueryType", String.valueOf(queryParams.getTransactionQueryType())));
            }
            if (queryParams.getStartTime() != null) {
                pairList.add(new BasicNameValuePair("startTime", String.valueOf(queryParams.getStartTime())));
            }
            if (queryParams.getEndTime() != null) {
                pairList.add(new BasicNameValuePair("endTime", String.valueOf(queryParams.getEndTime())));
            }
            // Paging fields are always sent when params exist. For example, type "1" with no
            // times, page 1 and size 10 yields transactionQueryType=1, pageNum=1, pageSize=10,
            // with no startTime or endTime.
            pairList.add(new BasicNameValuePair("pageNum", String.valueOf(queryParams.getPageNum())));
            pairList.add(new BasicNameValuePair("pageSize", String.valueOf(queryParams.getPageSize())));
        }
        return pairList;
    }

    @Override
    public String getUrl() {
        // Shares the collection base URL with the header and detail tasks; only the path differs.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_COLLECTION_URL)
                .append("preDeposit/getPreDepositList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network failures carry no bean, so the presenter's list branch reports loadError.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult netResult;
        try {
            AdvanceListResponseBean advanceResponseBean = new GsonBuilder().create().fromJson(jsonObject.toString(), AdvanceListResponseBean.class);
            // TextUtils.equals treats a null code as unequal to "000000", so a reply without a
            // code fails and keeps its bean.
            if (advanceResponseBean != null && TextUtils.equals(advanceResponseBean.getCode(), "000000")) {
                netResult = new BasicNetResult(true, advanceResponseBean);
            } else {
                netResult = new BasicNetResult(false, advanceResponseBean);
            }
        } catch (Exception e) {
            // Gson errors from a reply that doesn't fit the bean end here as a failed result with
            // no bean.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
