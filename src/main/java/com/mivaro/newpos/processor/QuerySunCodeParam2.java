/*
 * Holds the parameters of a sun-code creation request sent as JSON to the main host, each set and
 * read through its own getter and setter. The nested SceneParam is a separate Parcelable holder
 * for scene, commodity, store, channel and order values. writeToParcel and the Parcel constructor
 * move its nine strings in one fixed order, and CREATOR is what Android uses to rebuild it. The
 * two classes share no state.
 */
package com.mivaro.newpos.processor;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QuerySunCodeParam2 extends JPostParams {

    /**
     * All nine request fields are Strings, width included, so the caller must format any numeric
     * value. None has a default, so an unset field stays null.
     */
    private String appId;
    private String bizEnvType;
    private String page;
    private String salerNo;
    private String scene;
    private String sceneType;
    private String storeCode;
    private String suffix;
    private String width;

    @Override
    public String getHost() {
        // Uses the same main host as the sibling requests; only getAction sets this request apart.
        return Configs.mHostUrl;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getAppId() {
        return appId;
    }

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


    /**
     * All nine fields travel through a Parcel, so a copy rebuilt from a Parcel keeps them all.
     */
    public static class SceneParam implements Parcelable {
        /**
         * A new field has to be added to writeToParcel and to the Parcel constructor at the same
         * position in both, or every later value shifts.
         */
        private String sceneCode;
        private String commodityCode;
        private String storeCode;
        private String bookActionId;
        private String channelId;
        private String salerNo;
        private String url;
        private String memInCardNo;
        private String newMergeOrder;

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

        public String getNewMergeOrder() {
            return newMergeOrder;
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

        public void setNewMergeOrder(String newMergeOrder) {
            this.newMergeOrder = newMergeOrder;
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
         * Returns 0 because the object holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel strings carry no names, so swapping two writes here without swapping the matching
         * reads would put each value into the other field. A null field is written as null and
         * read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sceneCode);
            dest.writeString(this.commodityCode);
            dest.writeString(this.storeCode);
            dest.writeString(this.bookActionId);
            dest.writeString(this.channelId);
            dest.writeString(this.salerNo);
            dest.writeString(this.url);
            dest.writeString(this.memInCardNo);
            dest.writeString(this.newMergeOrder);
        }

        /**
         * Leaves every field null, for callers that fill the object through its setters.
         */
        public SceneParam() {
        }

        /**
         * Reads back the nine strings in the order writeToParcel wrote them.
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
        }

        /**
         * Android finds this field by name to rebuild a SceneParam from a Parcel, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<SceneParam> CREATOR = new Parcelable.Creator<SceneParam>() {
            @Override
            public SceneParam createFromParcel(Parcel source) {
                return new SceneParam(source);
            }

            @Override
            public SceneParam[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new SceneParam[size];
            }
        };
    }

    @Override
    public String getAction() {
        // The path is fixed; the field values do not change it.
        return "/base/createSunCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
