/*
 * Loads one page of install services for an order or order line, with the page size fixed at ten.
 * The caller passes pageNum as a string, so paging arithmetic is the caller's job. The reply is
 * parsed into InstallServiceListBean and succeeds only on code "000000". Unlike the sibling tasks,
 * failures carry a String rather than a bean: the server's msg field for a parsed failure,
 * otherwise an empty string.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallServiceListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetInstallServiceListTask extends PSCSuningJsonTask {
    private String orderItemCode;
    private String pageNum;
    private String orderCode;
    public MSTGetInstallServiceListTask(String orderCode, String orderItemCode, String pageNum) {
        this.orderItemCode = orderItemCode;
        this.pageNum = pageNum;
        this.orderCode = orderCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>(4);
        params.add(new BasicNameValuePair("orderCode",orderCode));
        params.add(new BasicNameValuePair("orderItemCode",orderItemCode));
        params.add(new BasicNameValuePair("pageNum",pageNum));
        // The page size is hard-coded and callers cannot change it. Capacity 4 above matches these
        // four pairs.
        params.add(new BasicNameValuePair("pageSize","10"));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // An empty string rather than null is attached, so callers reading the payload as text
        // always get a value.
        return new BasicNetResult(false,"");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            InstallServiceListBean resp = GsonHelper.toType(json, InstallServiceListBean.class);
            if(resp != null && "000000".equals(resp.getCode())){
                return new BasicNetResult(true, resp);
            }else{
                // optString yields "" when msg is absent, so the failure payload here is never
                // null.
                return new BasicNetResult(false, json.optString("msg"));
            }
        }
        // Reached only when json is null, and it carries the same empty-string payload as a
        // network error.
        return new BasicNetResult(false,"");
    }
}
