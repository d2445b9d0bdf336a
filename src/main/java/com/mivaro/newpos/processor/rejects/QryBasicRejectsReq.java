/*
 * Carries an area code, a city code and a single serial number for a POST to
 * /blp/queryBlpBasicInfo.do, with the host read from Configs.mHostUrl and the JSON flag set. All
 * three fields start null and are filled only through the setters.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryBasicRejectsReq extends JPostParams {

    private String areaCode;
    private String cityCode;
    /**
     * One serial number, unlike the serialNumList that AddRejectsCartReq carries.
     */
    private String serialNum;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public String getAction() {
        return "/blp/queryBlpBasicInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
