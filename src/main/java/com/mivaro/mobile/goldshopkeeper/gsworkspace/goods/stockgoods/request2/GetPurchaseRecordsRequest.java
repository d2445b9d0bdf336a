/*
 * Fetches one page of purchase records for a commodity in a store from
 * purchase/getPurchaseRecords.tk and maps the JSON reply into a GsPurchaseRecordsResp. The
 * constructor fixes store, commodity and paging values, and getRequestBody sends all four as named
 * pairs. To read further pages the caller creates a new request with another pageNum. Every
 * outcome, whether reply, rejection or transport error, comes back as a BasicNetResult that
 * carries the bean only on success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPurchaseRecordsRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;
    /**
     * The paging values are kept as strings and are never parsed here, so "0", "-1" or "abc"
     * reaches the server unchanged.
     */
    private String pageNum;
    private String pageSize;

    /**
     * The arguments are stored without any check. Note that the parameter order (store, commodity,
     * page number, page size) differs from the order of the assignments below.
     */
    public GetPurchaseRecordsRequest(String storeCode, String cmmdtyCode, String pageNum, String pageSize) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public int getMethod() {
        // Returns 0, as do the other Get* requests; the base task interprets it.
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to EnvConfig.bossApiSrcskfUrl, which is read anew on each call.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl + "/purchase/getPurchaseRecords.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built in a fixed order; new GetPurchaseRecordsRequest("S1", "C1", "2",
        // "20") produces storeCode=S1, cmmdtyCode=C1, pageNum=2 and pageSize=20.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        list.add(new BasicNameValuePair("pageNum", pageNum));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // A mapping exception is caught below. A null bean or one whose isSuccess() is false
            // yields a false result with no payload.
            GsPurchaseRecordsResp resp = GsonHelper.toType(jsonObject, GsPurchaseRecordsResp.class);
            if (resp != null) {
                if (resp.isSuccess()) {
                    basicNetResult = new BasicNetResult(true, resp);
                } else {
                    basicNetResult = new BasicNetResult(false);
                }

            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast runs outside the try in handleResponse, so a reply that is not a JSONObject
        // raises ClassCastException here.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base error handling runs, then callers receive the same payload-less failure that a
        // rejected reply gives.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
