/*
 * Fetches the review detail of a single refund order. Callers set the order code through
 * setOrderCode before the task runs, and getRequestBody sends it as the only parameter.
 * onNetResponse maps the JSON to a detail bean and returns a result carrying that bean, marked by
 * the bean's own success flag, but only when both the bean and its data are present. In every
 * other case, including a mapping exception, it returns a result built from code 1100 and the
 * response's "msg" text, or a plain failure when the JSON itself is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSReturnAuditDetailTask extends GSSuningJsonTask {
    /**
     * This stays null until setOrderCode is called; a task sent without it carries a null-valued
     * "orderCode" pair.
     */
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        postParams.add(new BasicNameValuePair("orderCode", orderCode));
        return postParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("sale/refund/getReturnCheckDetail.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
	    super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GSReturnAuditDetailResp returnAuditDetailResp = GsonHelper.toType(jsonObject, GSReturnAuditDetailResp.class);
            // A bean without data is handled the same way as a missing bean, so the caller gets
            // the server's message instead of an empty detail.
            if (returnAuditDetailResp != null && returnAuditDetailResp.getData() != null) {
                if (returnAuditDetailResp.isSuccess()) {
                    return new BasicNetResult(true, returnAuditDetailResp);
                } else {
                    return new BasicNetResult(false, returnAuditDetailResp);
                }
            } else {
                if (GeneralUtils.isNotNull(jsonObject)) {
                    // optString gives an empty string rather than null when "msg" is absent, so
                    // this result always carries a message string.
                    String msg = jsonObject.optString("msg");
                    return new BasicNetResult(1100, msg);
                } else {
                    return new BasicNetResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This block is reached only when the try above threw, because every branch above returns.
        // It repeats the message fallback so that a malformed body still passes the server's text
        // on to the caller.
        try {
            if (GeneralUtils.isNotNull(jsonObject)) {
                String msg = jsonObject.optString("msg");
                return new BasicNetResult(1100, msg);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
