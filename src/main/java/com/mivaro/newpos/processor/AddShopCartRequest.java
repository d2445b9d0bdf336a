/*
 * Parameters for the configured host's add-commodity action, with JSON enabled. They carry a uuid,
 * a label type and a commodity code through plain accessors.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 加入购物车接口
 */
public class AddShopCartRequest extends JPostParams {

    /**
     * The three values are private, so they can be reached only through the accessors, and they
     * are null until set.
     */
    private String uuid;
    private String labelType;
    private String commdtyCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/redChild/addCommdty.do";
    }

    public String getCommdtyCode() {
        return commdtyCode;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    @Override
    public boolean isJson() {
        // The request is marked for JSON through JPostParams' isJson flag.
        return true;
    }
}
