/*
 * Request for one page of receipts: it sends the filter and paging values from the given params
 * and turns the JSON reply into a result the presenter can read. A reply counts as successful only
 * when it converts and its code is "000000". A conversion failure yields an unsuccessful result
 * instead of an exception, and a network error is wrapped with its message.
 */
package com.mivaro.mobile.user.receipt.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receipt.bean.GetReceiptListParams;
import com.mivaro.mobile.user.receipt.bean.ReceiptListResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReceiptListTask extends PSCSuningJsonTask {

    /**
     * Holds the caller's params object itself, not a copy, and the body reads it only when it is
     * built.
     */
    private GetReceiptListParams params;

    public GetReceiptListTask(GetReceiptListParams params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // With null params the body is empty; otherwise all five fields are sent, even when the
        // time strings are empty. Page numbers go as decimal strings, e.g. page 2 becomes "2".
        if (params != null) {
            list.add(new BasicNameValuePair("receiptTypeCode", params.getReceiptTypeCode()));
            list.add(new BasicNameValuePair("receiptStartTime", params.getReceiptStartTime()));
            list.add(new BasicNameValuePair("receiptEndTime", params.getReceiptEndTime()));
            list.add(new BasicNameValuePair("pageNum", params.getPageNum() + ""));
            list.add(new BasicNameValuePair("pageSize", params.getPageSize() + ""));

        }
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_RECEIPT_URL + InterfaceURL.PSC_RECEIPT_GET_RECEIPT_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            // Any exception from conversion is caught below, so a malformed reply ends as an
            // unsuccessful result.
            ReceiptListResponse resp = GsonHelper.toType(response, ReceiptListResponse.class);
            if (resp != null &&
                    TextUtils.equals("000000", resp.getCode())) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
