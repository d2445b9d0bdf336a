/*
 * Submits a change to an order item's delivery, installation and pick-up dates. The caller creates
 * the task, calls setParams with the item number and the three date strings, and then runs it.
 * getRequestBody sends those four values as separate form fields and logs them. The reply is
 * mapped onto SubmitResultBean: a non-null bean is success, while a null bean, a parse exception
 * or a transport error each give a failure without a message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SubmitResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTPostModifyDataTask extends PSCSuningJsonTask {
    /**
     * Tag shared by every log line this task writes.
     */
    private static final String logTag = "MSTPostModifyDataTask";
    /**
     * These four fields stay null until setParams runs, so setParams must be called before the
     * request body is built.
     */
    private String omsOrderItemNo;
    private String deliveryTime;
    private String installTime;
    private String pickDate;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("omsOrderItemNo", omsOrderItemNo));
        list.add(new BasicNameValuePair("deliveryTime", deliveryTime));
        list.add(new BasicNameValuePair("installTime", installTime));
        list.add(new BasicNameValuePair("pickDate", pickDate));

        // Logs the full parameter list at error level, so the item number and dates appear in the
        // log on every submit.
        SuningLog.e(logTag, "getRequestBody: " + list);
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("order/sale/submitOrderChange.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    /**
     * Stores the values exactly as given; the date strings are not checked here and reach the
     * server unchanged.
     */
    public void setParams(String omsOrderItemNo, String deliveryTime, String installTime,
                          String pickDate) {
        this.omsOrderItemNo = omsOrderItemNo;
        this.deliveryTime = deliveryTime;
        this.installTime = installTime;
        this.pickDate = pickDate;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // The raw response is logged before parsing, so a failed mapping can still be traced.
        SuningLog.e(logTag, "onNetResponse: " + jsonObject);
        BasicNetResult result = null;
        try {
            SubmitResultBean bean = GsonHelper.toType(jsonObject, SubmitResultBean.class);
            result = bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            SuningLog.e(logTag, "onNetResponse: " + e);
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors are reported as a bare failure; the error's message is not passed on to
        // the caller.
        return new BasicNetResult(false);
    }

}
