/*
 * Holds the nine string fields of a JSON POST to the createSunCode endpoint on Configs.mHostUrl,
 * set through plain getters and setters. The overrides supply the JPostParams base class with the
 * path, the host and the JSON flag. The nested SceneParam is a separate Parcelable holder of
 * eleven string values, which lets them be passed inside an Android Parcel. SceneParam's
 * writeToParcel and its Parcel constructor must handle the fields in the same order.
 */
package com.mivaro.payment.processor.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 功能描述：生成太阳码参数
 */
public class QuerySunCodeParam extends JPostParams {
    /**
     * Every field here is private and typed String, including width, so numeric values such as a
     * width of 430 are set as "430".
     */
    private String bizEnvType;
    private String scene;
    private String page;
    /**
     * A string, not a number, so any validation or unit handling is left to whoever supplies it.
     */
    private String width;
    private String suffix;
    private String sceneCode;
    private String storeCode;
    private String salerNo;
    private String sceneType;

    public String getBizEnvType() {
        return bizEnvType;
    }

    public String getPage() {
        return page;
    }

    public String getSalerNo() {
        return salerNo;
    }

    public String getScene() {
        return scene;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getWidth() {
        return width;
    }

    public void setBizEnvType(String bizEnvType) {
        this.bizEnvType = bizEnvType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSalerNo(String salerNo) {
        this.salerNo = salerNo;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String getAction() {
        // This path, together with getHost, is what the base class is given for this request.
        return "/base/createSunCode.do";
    }

    @Override
    public String getHost() {
        // Read from Configs.mHostUrl on each call, so a host change at runtime applies to later
        // requests.
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * A Parcelable carrier of eleven string values; none of them is checked, and a null value is
     * written and read back as null.
     */
    public static class SceneParam implements Parcelable {
        private String sceneCode;
        private String commodityCode;
        private String storeCode;
        private String channelId;
        private String bookActionId;
        private String salerNo;
        private String url;
        private String memInCardNo;
        private String orderType;
        private String newMergeOrder;
        private String memType;

        public String getBookActionId() {
            return bookActionId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getMemInCardNo() {
            return memInCardNo;
        }

        public String getMemType() {
            return memType;
        }

        public String getNewMergeOrder() {
            return newMergeOrder;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getSalerNo() {
            return salerNo;
        }

        public String getSceneCode() {
            return sceneCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getUrl() {
            return url;
        }

        public void setBookActionId(String bookActionId) {
            this.bookActionId = bookActionId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public void setMemInCardNo(String memInCardNo) {
            this.memInCardNo = memInCardNo;
        }

        public void setMemType(String memType) {
            this.memType = memType;
        }

        public void setNewMergeOrder(String newMergeOrder) {
            this.newMergeOrder = newMergeOrder;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setSalerNo(String salerNo) {
            this.salerNo = salerNo;
        }

        public void setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The write order is sceneCode, commodityCode, storeCode, bookActionId, channelId,
         * salerNo, url, memInCardNo, newMergeOrder, memType, orderType. This order differs from
         * the field declarations but matches the Parcel constructor exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sceneCode);
            dest.writeString(this.commodityCode);
            dest.writeString(this.storeCode);
            // bookActionId is written before channelId here, even though it is declared after it;
            // the constructor reads it in the same position.
            dest.writeString(this.bookActionId);
            dest.writeString(this.channelId);
            dest.writeString(this.salerNo);
            dest.writeString(this.url);
            dest.writeString(this.memInCardNo);
            // A new field must be written and read at the same position in both methods; a
            // mismatch shifts every later value into the wrong field.
            dest.writeString(this.newMergeOrder);
            dest.writeString(this.memType);
            dest.writeString(this.orderType);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds only strings and no file descriptors.
            return 0;
        }

        /**
         * Needed so callers can build an instance and fill it through the setters, since the other
         * constructor needs a Parcel.
         */
        public SceneParam() {
        }

        /**
         * Reads the values back in the exact order writeToParcel wrote them. Each readString call
         * takes the next value, so the order alone decides which field gets which value.
         */
        protected SceneParam(Parcel in) {
            this.sceneCode = in.readString();
            this.commodityCode = in.readString();
            this.storeCode = in.readString();
            this.bookActionId = in.readString();
            this.channelId = in.readString();
            this.salerNo = in.readString();
            this.url = in.readString();
            this.memInCardNo = in.readString();
            this.newMergeOrder = in.readString();
            this.memType = in.readString();
            this.orderType = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild SceneParam from a Parcel; it delegates to
         * the Parcel constructor above.
         */
        public static final Creator<SceneParam> CREATOR = new Creator<SceneParam>() {
            @Override
            public SceneParam createFromParcel(Parcel source) {
                return new SceneParam(source);
            }

            @Override
            public SceneParam[] newArray(int size) {
                // Returns an array of the requested size with every element null.
                return new SceneParam[size];
            }
        };
    }

}
