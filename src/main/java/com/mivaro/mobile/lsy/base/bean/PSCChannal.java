/*
 * Wraps a response code, a message and one ChannelTempletBean. The nested bean holds a channel
 * code, a template name, app and PC page URLs, two long timestamps, an operator and two status
 * strings. Both classes are plain Serializable beans: values go in through setters and come out
 * through getters with no validation, so any string may be null and the longs stay 0 until set.
 * toString on the outer object embeds the nested bean's own toString, so the whole response prints
 * on one line.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class PSCChannal implements Serializable{

    private String code;
    private String msg;
    /**
     * The accessors for this field are named for the channel templet, but Java serialization
     * records it under the field name data.
     */
    private ChannelTempletBean data;

    public ChannelTempletBean getChannelTemplet() {
        return data;
    }

    public void setChannelTemplet(ChannelTempletBean channelTemplet) {
        this.data = channelTemplet;
    }

    public String getCode() {
        return code;
    }

    /**
     * Despite the parameter name, the value is stored in code, the same field getCode returns.
     */
    public void setCode(String errorCode) {
        this.code = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String errorMsg) {
        this.msg = errorMsg;
    }

    /**
     * String concatenation prints a null field as the text null; a present data value is expanded
     * through ChannelTempletBean.toString.
     */
    @Override
    public String toString() {
        return "PSCChannal{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Nested bean for one channel's template settings; it has no behaviour beyond its accessors
     * and toString.
     */
    public static class ChannelTempletBean implements Serializable{

        private String channelCode;
        private String templetName;
        private String indexUrl;
        private String mallUrl;
        private String pcIndexUrl;
        private String pcMallUrl;
        private String appSearchUrl;
        /**
         * This and updateTime are primitive longs, so an unset value reads as 0 rather than null.
         */
        private long createTime;
        private long updateTime;
        private String operUser;
        /**
         * Both status values are kept as raw strings; nothing in this class checks or converts
         * them.
         */
        private String purchaseStatus;
        private String storeApplyStatus;

        public String getAppSearchUrl() {
            return appSearchUrl;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIndexUrl() {
            return indexUrl;
        }

        public String getMallUrl() {
            return mallUrl;
        }

        public String getOperUser() {
            return operUser;
        }

        public String getPcIndexUrl() {
            return pcIndexUrl;
        }

        public String getPcMallUrl() {
            return pcMallUrl;
        }

        public String getPurchaseStatus() {
            return purchaseStatus;
        }

        public String getStoreApplyStatus() {
            return storeApplyStatus;
        }

        public String getTempletName() {
            return templetName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setAppSearchUrl(String appSearchUrl) {
            this.appSearchUrl = appSearchUrl;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIndexUrl(String indexUrl) {
            this.indexUrl = indexUrl;
        }

        public void setMallUrl(String mallUrl) {
            this.mallUrl = mallUrl;
        }

        public void setOperUser(String operUser) {
            this.operUser = operUser;
        }

        public void setPcIndexUrl(String pcIndexUrl) {
            this.pcIndexUrl = pcIndexUrl;
        }

        public void setPcMallUrl(String pcMallUrl) {
            this.pcMallUrl = pcMallUrl;
        }

        public void setPurchaseStatus(String purchaseStatus) {
            this.purchaseStatus = purchaseStatus;
        }

        public void setStoreApplyStatus(String storeApplyStatus) {
            this.storeApplyStatus = storeApplyStatus;
        }

        public void setTempletName(String templetName) {
            this.templetName = templetName;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Prints every field in declaration order; the two timestamps appear unquoted because they
         * are numbers.
         */
        @Override
        public String toString() {
            return "ChannelTempletBean{" +
                    "channelCode='" + channelCode + '\'' +
                    ", templetName='" + templetName + '\'' +
                    ", indexUrl='" + indexUrl + '\'' +
                    ", mallUrl='" + mallUrl + '\'' +
                    ", pcIndexUrl='" + pcIndexUrl + '\'' +
                    ", pcMallUrl='" + pcMallUrl + '\'' +
                    ", appSearchUrl='" + appSearchUrl + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", operUser='" + operUser + '\'' +
                    ", purchaseStatus='" + purchaseStatus + '\'' +
                    ", storeApplyStatus='" + storeApplyStatus + '\'' +
                    '}';
        }
    }
}
