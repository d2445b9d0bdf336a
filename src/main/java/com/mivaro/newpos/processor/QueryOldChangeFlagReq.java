/*
 * Parameter object for a JSON POST to /oldChangeNew/queryOldChangeFlag.do on Configs.mHostUrl,
 * carrying a list of commodity codes and a store code.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 旧机置换的请求参数类
 */
public class QueryOldChangeFlagReq extends JPostParams {
    /**
     * Stored by reference in setCmmdtyCodes, so later changes to the caller's list show up here.
     */
    private List<String> cmmdtyCodes;

    private String storeCode;

    public List<String> getCmmdtyCodes() {
        return cmmdtyCodes;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCmmdtyCodes(List<String> cmmdtyCodes) {
        this.cmmdtyCodes = cmmdtyCodes;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/queryOldChangeFlag.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
