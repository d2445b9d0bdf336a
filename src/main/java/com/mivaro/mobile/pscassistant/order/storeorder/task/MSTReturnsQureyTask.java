/*
 * Queries the after-sales record of one order item and maps the reply onto a ReturnsQureyBean.
 * Unlike the flat form tasks, the request carries a single content pair whose value is JSON text
 * built from the constructor's fields. The store code inside that object comes from
 * MSTLoginManager.getStoreIDIfExistStoreID, given the caller's storeId. onNetResponse parses the
 * whole reply and sets the success flag from the bean's isSuccess.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnsQureyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MSTReturnsQureyTask extends PSCSuningJsonTask {

    private String orderCode;
    private String orderItemCode;
    private String storeId;
    /**
     * Set only by the five-argument constructor; with the three-argument one, this field and
     * orderType stay null.
     */
    private String sunPackageFlag;
    private String orderType;

    /**
     * 查询售后信息
     */
    public MSTReturnsQureyTask(String orderCode, String orderItemCode, String storeId) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.storeId = storeId;
    }

    public MSTReturnsQureyTask(String orderCode, String orderItemCode, String storeId, String sunPackageFlag, String orderType) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.storeId = storeId;
        this.sunPackageFlag = sunPackageFlag;
        this.orderType = orderType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        JSONObject jsonObjectContent = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so tasks made with the
            // three-argument constructor leave sunPackageFlag and orderType out of content instead
            // of sending them as null.
            jsonObjectContent.put("sunPackageFlag", sunPackageFlag);
            jsonObjectContent.put("orderType", orderType);
            jsonObjectContent.put("orderCode", orderCode);
            jsonObjectContent.put("orderItemCode", orderItemCode);
            jsonObjectContent.put("storeCode", MSTLoginManager.getStoreIDIfExistStoreID(storeId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, the object built so far is still sent, so content can lack the keys
        // after the failing one.
        params.add(new BasicNameValuePair("content", jsonObjectContent.toString()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/refund/getReturnRecord.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // The reply is parsed as ReturnsQureyBean but held as its BaseRespBean supertype; the
            // object passed into the result is still the subtype.
            BaseRespBean bean = new GsonBuilder().create().fromJson(jsonObject.toString(), ReturnsQureyBean.class);
            if (bean != null && bean.isSuccess()) {
                basicNetResult = new BasicNetResult(true, bean);
            } else {
                // A reply that parses but is not a success still carries the bean, so callers can
                // read the server's fields; bean may be null here if Gson returned null.
                basicNetResult = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            // Only a parse failure lands here, and the result then holds just the reply's msg
            // text.
            basicNetResult = new BasicNetResult(jsonObject.optString("msg"));
        }
        return basicNetResult;
    }
}
