package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi;

import org.json.JSONObject;

/**
 * 开放接口的查询结果：status为服务端返回码（本地失败时为空串），obj为解析后的数据
 */
public class PaySdkQueryResult {
    private final String status;
    private final String message;
    private final Object obj;
    private JSONObject queryOrigData;

    public PaySdkQueryResult(String message, Object obj) {
        this("", message, obj);
    }

    public PaySdkQueryResult(String status, String message, Object obj) {
        this.status = status;
        this.message = message;
        this.obj = obj;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getObj() {
        return obj;
    }

    public void setQueryOrigData(JSONObject queryOrigData) {
        this.queryOrigData = queryOrigData;
    }
}
