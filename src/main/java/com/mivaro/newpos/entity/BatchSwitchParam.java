/*
 * Plain holder for a store code and a list of switch codes. Both are reachable as public fields
 * and through getters and setters.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class BatchSwitchParam {
    public String storeCode;
    public List<String> switchCodes;           //开关Code 集合

    public String getStoreCode() {
        return storeCode;
    }

    public List<String> getSwitchCodes() {
        return switchCodes;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSwitchCodes(List<String> switchCodes) {
        this.switchCodes = switchCodes;
    }
}
