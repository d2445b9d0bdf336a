/*
 * Carries a response's errMsg and flag together with a list of StoreParamDto entries, as plain
 * fields with getters and setters and no checks.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class StoreGather {
    private String errMsg;
    private String flag;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<StoreParamDto> storeParamDtoList;

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getFlag() {
        return this.flag;
    }

    public List<StoreParamDto> getStoreParamDtoList() {
        return this.storeParamDtoList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setStoreParamDtoList(List<StoreParamDto> storeParamDtoList) {
        this.storeParamDtoList = storeParamDtoList;
    }
}
