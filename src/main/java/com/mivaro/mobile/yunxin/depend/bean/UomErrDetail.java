/*
 * Holds the details of one error report: interface, code, description, trace id, and two
 * deprecated goods and shop codes. The fields are set through the chained Builder and cannot
 * change once built, because the class has no setters. The private constructor copies every
 * Builder field, and any field never set stays null.
 */
package com.mivaro.mobile.yunxin.depend.bean;

public class UomErrDetail {

    /*接口名称*/
    private String errInterface;
    /*错误码*/
    private String errCode;
    /*错误描述*/
    private String errorDesc;
    /*商品code*/
    private String goodsCode;
    /*店铺code*/
    private String shopCode;
    /*链路id*/
    private String traceId;

    public String getErrCode() {
        return errCode;
    }

    public String getErrInterface() {
        return errInterface;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Returns only the error description as given, with no JSON encoding, so a null description
     * yields null.
     */
    public String toJson() {
        return errorDesc;
    }

    private UomErrDetail(Builder builder) {
        errorDesc = builder.errorDesc;
        goodsCode = builder.goodsCode;
        shopCode = builder.shopCode;
        errInterface = builder.errInterface;
        traceId = builder.traceId;
        errCode = builder.errCode;
    }

    public static class Builder {
        private String errInterface;
        private String errCode;
        private String errorDesc;
        private String goodsCode;
        private String shopCode;
        private String traceId;

        public Builder() {
        }

        public UomErrDetail build() {
            return new UomErrDetail(this);
        }

        public UomErrDetail.Builder errInterface(String errInterface) {
            this.errInterface = errInterface;
            return this;
        }

        /**
         * Sets the field read by getErrCode despite the different method name.
         */
        public UomErrDetail.Builder errorCode(String errCode) {
            this.errCode = errCode;
            return this;
        }

        public UomErrDetail.Builder errorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
            return this;
        }

        @Deprecated
        public UomErrDetail.Builder goodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
            return this;
        }

        @Deprecated
        public UomErrDetail.Builder shopCode(String shopCode) {
            this.shopCode = shopCode;
            return this;
        }

        public UomErrDetail.Builder traceId(String traceId) {
            this.traceId = traceId;
            return this;
        }
    }


}
