/*
 * Service time query request flagged as JSON. It holds the area code, city code and product class,
 * which are set through setters with no getters, and it points at a fixed action path on
 * Configs.mHostUrl.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryMachineTimeParam extends JPostParams {
    private String areaCode;
    private String cityCode;
    private String productClass;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/queryServiceTime.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
