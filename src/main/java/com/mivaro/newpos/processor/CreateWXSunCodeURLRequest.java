/*
 * Request to the createURL action, sent to Configs.YMG_URL rather than the Configs.mHostUrl used
 * by the other request classes here, flagged as JSON, with fields filled through setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 生成苏宁码URL
 */
public class CreateWXSunCodeURLRequest extends JPostParams {


    private String businessTpye;//执行的业务类型
    private String createSource;//创建来源
    private String storeCode;//门店号
    private String bizCode;
    private String timeStamp;//时间戳
    /**
     * Only createSource has a getter; the other five fields are written through setters alone.
     */
    private String deviceToken;

    public String getCreateSource() {
        return createSource;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }


    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBusinessTpye(String businessTpye) {
        this.businessTpye = businessTpye;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * The time stamp is taken as a String, so the caller chooses and formats the value.
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The path has no leading slash, unlike the other action paths in this package.
     */
    @Override
    public String getAction() {
        return "scanLogin/scanLoginRsfService/createURL";
    }


    @Override
    public boolean isJson() {
        return true;
    }
}
