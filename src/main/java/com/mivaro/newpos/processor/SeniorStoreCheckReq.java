/*
 * JSON POST to the oldChangeNew seniorStoreCheck action carrying a list of commodity codes, a poll
 * mode and a store code, with the host taken from Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 提交订单前，依据客户收货门店进行以旧换新换机校验
 */
public class SeniorStoreCheckReq extends JPostParams {
    /**商品编码*/
    private List<String> cmmdtyCodes;
    /**问卷模式*/
    private String pollMode;
    /**门店编码*/
    private String storeCode;

    public List<String> getCmmdtyCodes() {
        return cmmdtyCodes;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPollMode() {
        return pollMode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * request.
     */
    public void setCmmdtyCodes(List<String> cmmdtyCodes) {
        this.cmmdtyCodes = cmmdtyCodes;
    }

    public void setPollMode(String pollMode) {
        this.pollMode = pollMode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * 拼接请求Action
     */
    @Override
    public String getAction() {
        return "/oldChangeNew/seniorStoreCheck.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
