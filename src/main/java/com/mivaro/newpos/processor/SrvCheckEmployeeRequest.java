/*
 * POST to the srv checkEmployee action carrying a position id and a store code; it does not
 * override isJson, so the base class setting applies.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
* 判断是否具备门店 下单或询价权限  以及 判断是否具备门店 服务预约权限
*/
public class SrvCheckEmployeeRequest extends JPostParams {
    /**岗位号*/
    private String postionId;
    /**门店编码*/
    private String storeCode;

    /**
     * 拼接请求host
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * Accessors keep the spelling postionId, the name callers must use.
     */
    public String getPostionId() {
        return postionId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setPostionId(String postionId) {
        this.postionId = postionId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * 拼接请求Action
     */
    @Override
    public String getAction() {
        return "/srv/cmmdty/checkEmployee.do";
    }
}
