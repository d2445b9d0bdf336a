/*
 * Fetches the platform return record for one order line. The order code, item code and store code
 * given to the constructor are serialised into a single JSON string sent under the "content"
 * parameter. The reply is mapped by GsonHelper onto PlatformReturnsQureyBean. Any non-null mapped
 * bean counts as success, since the response "code" is not compared, so callers must inspect the
 * bean itself for server-side errors.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.PlatformReturnsQureyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MSTPlatformReturnsQureyTask extends PSCSuningJsonTask {
    private String orderCode;
    private String orderItemCode;
    private String storeCode;

    public MSTPlatformReturnsQureyTask(String orderCode, String orderItemCode, String storeCode) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();

        // org.json's put drops a key whose value is null, so a null code is left out of the
        // content JSON instead of being sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);
            jsonObject.put("orderItemCode", orderItemCode);
            jsonObject.put("storeCode", storeCode);
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the body still goes out with whatever
            // keys were added before the failure.
            e.printStackTrace();
        }
        // The whole object travels as one string; for example
        // {"orderCode":"A1","orderItemCode":"B2","storeCode":"S3"} becomes the value of "content".
        list.add(new BasicNameValuePair("content", jsonObject
                .toString()));

        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/refund/getPlatformReturnRecordNew.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            PlatformReturnsQureyBean bean = GsonHelper.toType(jsonObject, PlatformReturnsQureyBean.class);
            // A null bean from GsonHelper becomes a plain failure with no data; a parsing
            // exception below ends the same way.
            result = bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The transport error's message becomes the result through the single-string constructor.
        return new BasicNetResult(error.getMessage());
    }

}
