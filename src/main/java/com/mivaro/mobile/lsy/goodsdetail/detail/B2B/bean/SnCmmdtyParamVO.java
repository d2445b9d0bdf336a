/*
 * Pairs a parameter description with its value as two plain strings; setters return this for
 * chaining and toString prints both values in quotes. It does not implement Parcelable.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

public class SnCmmdtyParamVO {
    private String paramDesc;
    private String paramValue;

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamValue() {
        return paramValue;
    }

    public SnCmmdtyParamVO setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
        return this;
    }

    public SnCmmdtyParamVO setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    @Override
    public String toString() {
        return "SnCmmdtyParamVO{" +
                "paramDesc='" + paramDesc + '\'' +
                ", paramValue='" + paramValue + '\'' +
                '}';
    }
}
