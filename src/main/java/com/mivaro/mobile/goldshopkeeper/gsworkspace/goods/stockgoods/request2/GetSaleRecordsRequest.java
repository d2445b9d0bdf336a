/*
 * Fetches one page of sale records for a commodity in a store from
 * sale/inventory/getSaleRecords.tk and maps the JSON reply into a GsSaleRecordsResp. Store,
 * commodity and paging values are fixed at construction and sent as four named pairs. Each further
 * page needs a new request with a different pageNum. The reply path and the error path both return
 * a BasicNetResult, which holds the bean only on success.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSaleRecordsRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;
    /**
     * The paging values stay strings and are never parsed, so any text, including "0" or an empty
     * string, is sent as is.
     */
    private String pageNum;
    private String pageSize;

    /**
     * There is no validation here, and the fields hold exactly what the caller passed.
     */
    public GetSaleRecordsRequest(String storeCode, String cmmdtyCode, String pageNum, String pageSize) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other Get* requests; ModifyPriceRequest and SaveBarCodeRequest
        // return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        // EnvConfig.bossApiSrcskfUrl is read each time, so the host follows that static field's
        // value when getUrl is called.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl + "/sale/inventory/getSaleRecords.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list is rebuilt on every call in a fixed key order; ("S1", "C1", "1", "10") gives
        // storeCode=S1, cmmdtyCode=C1, pageNum=1 and pageSize=10.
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
            // Exceptions while mapping are caught below. A null bean, or one whose isSuccess() is
            // false, gives a false result with no payload.
            GsSaleRecordsResp resp = GsonHelper.toType(jsonObject, GsSaleRecordsResp.class);
            if (resp != null) {
                if(resp.isSuccess()){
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
        // The cast is outside handleResponse's try block, so a reply that is not a JSONObject
        // throws rather than failing softly.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base handling, a transport error reaches the caller as a false result with no
        // bean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
