/*
 * Holds one hot word entry as three String fields with plain accessors. It is the element type of
 * HotWordList's resultData and is Serializable, so the whole list can be serialized.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import java.io.Serializable;

public class HotData implements Serializable {
    private String paramIndex;
    private String paramInfo;
    private String paramType;

    public String getParamIndex() {
        return paramIndex;
    }

    public String getParamInfo() {
        return paramInfo;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamIndex(String paramIndex) {
        this.paramIndex = paramIndex;
    }

    public void setParamInfo(String paramInfo) {
        this.paramInfo = paramInfo;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }


}
