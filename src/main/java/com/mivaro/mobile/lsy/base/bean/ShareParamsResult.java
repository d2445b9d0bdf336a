/*
 * Models the JSON reply of a share request and lets its payload travel between Android components.
 * Gson fills ShareParamsResult from the response and places the "data" object in a DataBean. That
 * DataBean in turn holds two nested product beans under the keys sharedCmmdPic and sharedCmmRou.
 * DataBean and both nested beans implement Parcelable, so the whole payload can be put into an
 * Intent or Bundle. DataBean's writeToParcel hands each nested bean to writeParcelable, and its
 * Parcel constructor has readParcelable rebuild them through their own CREATOR. Every value,
 * including flags and prices, is kept as a String or a list of Strings, so nothing is parsed or
 * validated here.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 微店分享接口实体
 */
public class ShareParamsResult extends BaseRespBean {

    /**
     * Gson matches the JSON key through this annotation, not through the field name. A reply with
     * no "data" key leaves the field null, so callers of getData must check for null before
     * reading the share details.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The share payload. The field order in writeToParcel and in the Parcel constructor must stay
     * identical, because a Parcel carries values by position only and has no keys. Swapping two
     * writes would hand one field's value to another field on the reading side.
     */
    public static class DataBean implements Parcelable {
        /**
         * sharedType : 2
         * microShopFlag : ture
         * microShopTips : tips
         * sharedCmmRou : {"cmmdtyCode":"529","distributorCode":"0","cmmdtyName":"耐克男","cmmdtyType":"","sellPrice":"100","pgPrice":"100","spQRCode":"","wdOriginalId":"","webPageUrl":"供应商商品详情页面URL","spPromotionUrl":"4.5通用推广链接url","cmmdtyPicList":[]}
         * sharedCmmdPic : {"cmmdtyCode":"529","distributorCode":"0","cmmdtyType":"","cmmdtyName":"耐克","sellPrcie":"799","cmmdtyPicList":[]}
         */
        @SerializedName("sharedType")
        private String sharedType;
        /**
         * Kept as text rather than a boolean, so whatever the server sends is stored unchanged and
         * callers compare strings themselves.
         */
        @SerializedName("microShopFlag")
        private String microShopFlag;
        @SerializedName("microShopTips")
        private String microShopTips;
        /**
         * Either nested bean may be null when the reply omits it. writeParcelable and
         * readParcelable carry a null through as null.
         */
        @SerializedName("sharedCmmdPic")
        private SharedCmmdPicBean sharedCmmdPic;
        @SerializedName("sharedCmmRou")
        private SharedCmmRouBean sharedCmmRou;

        public String getMicroShopFlag() {
            return microShopFlag;
        }

        public String getMicroShopTips() {
            return microShopTips;
        }

        public SharedCmmRouBean getSharedCmmRou() {
            return sharedCmmRou;
        }

        public SharedCmmdPicBean getSharedCmmdPic() {
            return sharedCmmdPic;
        }

        public String getSharedType() {
            return sharedType;
        }

        public void setMicroShopFlag(String microShopFlag) {
            this.microShopFlag = microShopFlag;
        }

        public void setMicroShopTips(String microShopTips) {
            this.microShopTips = microShopTips;
        }

        public void setSharedCmmRou(SharedCmmRouBean sharedCmmRou) {
            this.sharedCmmRou = sharedCmmRou;
        }

        public void setSharedCmmdPic(SharedCmmdPicBean sharedCmmdPic) {
            this.sharedCmmdPic = sharedCmmdPic;
        }

        public void setSharedType(String sharedType) {
            this.sharedType = sharedType;
        }

        /**
         * Nested beans are printed through their own toString, so the whole tree appears on one
         * line. A null nested bean appears as the text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "sharedType='" + sharedType + '\'' +
                    ", microShopFlag='" + microShopFlag + '\'' +
                    ", microShopTips='" + microShopTips + '\'' +
                    ", sharedCmmdPic=" + sharedCmmdPic +
                    ", sharedCmmRou=" + sharedCmmRou +
                    '}';
        }

        @Override
        public int describeContents() {
            // No file descriptors are written into the Parcel, so there are no special contents to
            // report.
            return 0;
        }

        /**
         * Writes the three strings first and then the two nested beans. writeParcelable records
         * each bean's class name before its fields, so the reader can find the matching CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sharedType);
            dest.writeString(this.microShopFlag);
            dest.writeString(this.microShopTips);
            // The caller's flags are passed on to the nested beans unchanged.
            dest.writeParcelable(this.sharedCmmdPic, flags);
            dest.writeParcelable(this.sharedCmmRou, flags);
        }

        /**
         * Used by code that builds a DataBean by hand through the setters. Gson can also call it
         * when deserializing, which leaves every field null until its key is read.
         */
        public DataBean() {
        }

        /**
         * Restores the fields in exactly the order writeToParcel wrote them. Being protected, it
         * is reached from outside only through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.sharedType = in.readString();
            this.microShopFlag = in.readString();
            this.microShopTips = in.readString();
            // The nested class's own loader is passed so readParcelable can load the class named
            // in the Parcel and reach its CREATOR. A null bean written on the other side is read
            // back as null.
            this.sharedCmmdPic = in.readParcelable(SharedCmmdPicBean.class.getClassLoader());
            this.sharedCmmRou = in.readParcelable(SharedCmmRouBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static field by the name CREATOR when unmarshalling a
         * DataBean, so renaming it or narrowing its visibility stops instances from being read
         * back.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Used when an array of DataBean is read from a Parcel. The new slots start as
                // null.
                return new DataBean[size];
            }
        };

        /**
         * The sharedCmmRou part of the payload: eleven values, ten strings plus a list of strings.
         * They are written to and read from a Parcel in the order the fields are declared.
         */
        public static class SharedCmmRouBean implements Parcelable {
            /**
             * cmmdtyCode : 529
             * distributorCode : 0
             * cmmdtyName : 耐克男
             * cmmdtyType :
             * sellPrice : 100
             * pgPrice : 100
             * spQRCode :
             * wdOriginalId :
             * webPageUrl : 供应商商品详情页面URL
             * spPromotionUrl : 4.5通用推广链接url
             * cmmdtyPicList : []
             */
            @SerializedName("cmmdtyCode")
            private String cmmdtyCode;
            @SerializedName("distributorCode")
            private String distributorCode;
            @SerializedName("cmmdtyName")
            private String cmmdtyName;
            @SerializedName("cmmdtyType")
            private String cmmdtyType;
            /**
             * Prices arrive and stay as strings, for example "100". Any arithmetic needs an
             * explicit parse by the caller, and parsing an empty string throws.
             */
            @SerializedName("sellPrice")
            private String sellPrice;
            @SerializedName("pgPrice")
            private String pgPrice;
            @SerializedName("spQRCode")
            private String spQRCode;
            @SerializedName("wdOriginalId")
            private String wdOriginalId;
            @SerializedName("webPageUrl")
            private String webPageUrl;
            @SerializedName("spPromotionUrl")
            private String spPromotionUrl;
            /**
             * Gson fills this with its own list. An empty JSON array gives an empty list, and a
             * missing key leaves the field null.
             */
            @SerializedName("cmmdtyPicList")
            private List<String> cmmdtyPicList;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            /**
             * Returns the stored list itself, so changes a caller makes to it are seen by this
             * bean.
             */
            public List<String> getCmmdtyPicList() {
                return cmmdtyPicList;
            }

            public String getCmmdtyType() {
                return cmmdtyType;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getPgPrice() {
                return pgPrice;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getSpPromotionUrl() {
                return spPromotionUrl;
            }

            public String getSpQRCode() {
                return spQRCode;
            }

            public String getWdOriginalId() {
                return wdOriginalId;
            }

            public String getWebPageUrl() {
                return webPageUrl;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyPicList(List<String> cmmdtyPicList) {
                this.cmmdtyPicList = cmmdtyPicList;
            }

            public void setCmmdtyType(String cmmdtyType) {
                this.cmmdtyType = cmmdtyType;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setPgPrice(String pgPrice) {
                this.pgPrice = pgPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSpPromotionUrl(String spPromotionUrl) {
                this.spPromotionUrl = spPromotionUrl;
            }

            public void setSpQRCode(String spQRCode) {
                this.spQRCode = spQRCode;
            }

            public void setWdOriginalId(String wdOriginalId) {
                this.wdOriginalId = wdOriginalId;
            }

            public void setWebPageUrl(String webPageUrl) {
                this.webPageUrl = webPageUrl;
            }

            @Override
            public String toString() {
                return "SharedCmmRouBean{" +
                        "cmmdtyCode='" + cmmdtyCode + '\'' +
                        ", distributorCode='" + distributorCode + '\'' +
                        ", cmmdtyName='" + cmmdtyName + '\'' +
                        ", cmmdtyType='" + cmmdtyType + '\'' +
                        ", sellPrice='" + sellPrice + '\'' +
                        ", pgPrice='" + pgPrice + '\'' +
                        ", spQRCode='" + spQRCode + '\'' +
                        ", wdOriginalId='" + wdOriginalId + '\'' +
                        ", webPageUrl='" + webPageUrl + '\'' +
                        ", spPromotionUrl='" + spPromotionUrl + '\'' +
                        ", cmmdtyPicList=" + cmmdtyPicList +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The ten strings go first, in declaration order, and the picture list comes last.
                // The Parcel constructor below must read them back in this same sequence.
                dest.writeString(this.cmmdtyCode);
                dest.writeString(this.distributorCode);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.cmmdtyType);
                dest.writeString(this.sellPrice);
                dest.writeString(this.pgPrice);
                dest.writeString(this.spQRCode);
                dest.writeString(this.wdOriginalId);
                dest.writeString(this.webPageUrl);
                dest.writeString(this.spPromotionUrl);
                // writeStringList writes the list size and then each entry. A null list is written
                // as a marker that createStringArrayList turns back into null.
                dest.writeStringList(this.cmmdtyPicList);
            }

            public SharedCmmRouBean() {
            }

            /**
             * Reads the ten strings and then the list, mirroring writeToParcel one step at a time.
             */
            protected SharedCmmRouBean(Parcel in) {
                this.cmmdtyCode = in.readString();
                this.distributorCode = in.readString();
                this.cmmdtyName = in.readString();
                this.cmmdtyType = in.readString();
                this.sellPrice = in.readString();
                this.pgPrice = in.readString();
                this.spQRCode = in.readString();
                this.wdOriginalId = in.readString();
                this.webPageUrl = in.readString();
                this.spPromotionUrl = in.readString();
                // createStringArrayList returns an ArrayList, or null, so any other List
                // implementation set before writing comes back as an ArrayList.
                this.cmmdtyPicList = in.createStringArrayList();
            }

            /**
             * Lets readParcelable in DataBean rebuild this bean. The field must keep the name
             * CREATOR for Android to find it.
             */
            public static final Creator<SharedCmmRouBean> CREATOR = new Creator<SharedCmmRouBean>() {
                @Override
                public SharedCmmRouBean createFromParcel(Parcel source) {
                    return new SharedCmmRouBean(source);
                }

                @Override
                public SharedCmmRouBean[] newArray(int size) {
                    return new SharedCmmRouBean[size];
                }
            };
        }

        /**
         * The sharedCmmdPic part of the payload: five strings and a list of strings, carried
         * through a Parcel in the order the fields are declared.
         */
        public static class SharedCmmdPicBean implements Parcelable {
            /**
             * cmmdtyCode : 529
             * distributorCode : 0
             * cmmdtyType :
             * cmmdtyName : 耐克
             * sellPrcie : 799
             * cmmdtyPicList : []
             */
            @SerializedName("cmmdtyCode")
            private String cmmdtyCode;
            @SerializedName("distributorCode")
            private String distributorCode;
            @SerializedName("cmmdtyType")
            private String cmmdtyType;
            @SerializedName("cmmdtyName")
            private String cmmdtyName;
            /**
             * Gson binds the key text "sellPrcie" to this field. SharedCmmRouBean binds the key
             * "sellPrice" instead, so the two beans do not share a price key.
             */
            @SerializedName("sellPrcie")
            private String sellPrcie;
            @SerializedName("cmmdtyPicList")
            private List<String> cmmdtyPicList;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public List<String> getCmmdtyPicList() {
                return cmmdtyPicList;
            }

            public String getCmmdtyType() {
                return cmmdtyType;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getSellPrcie() {
                return sellPrcie;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyPicList(List<String> cmmdtyPicList) {
                this.cmmdtyPicList = cmmdtyPicList;
            }

            public void setCmmdtyType(String cmmdtyType) {
                this.cmmdtyType = cmmdtyType;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setSellPrcie(String sellPrcie) {
                this.sellPrcie = sellPrcie;
            }

            @Override
            public String toString() {
                // The picture list is printed through List.toString, for example [a, b], or as
                // null when it is absent.
                return "SharedCmmdPicBean{" +
                        "cmmdtyCode='" + cmmdtyCode + '\'' +
                        ", distributorCode='" + distributorCode + '\'' +
                        ", cmmdtyType='" + cmmdtyType + '\'' +
                        ", cmmdtyName='" + cmmdtyName + '\'' +
                        ", sellPrcie='" + sellPrcie + '\'' +
                        ", cmmdtyPicList=" + cmmdtyPicList +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Six values in declaration order. The Parcel constructor must read them in this
                // same sequence, or values land in the wrong fields.
                dest.writeString(this.cmmdtyCode);
                dest.writeString(this.distributorCode);
                dest.writeString(this.cmmdtyType);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.sellPrcie);
                dest.writeStringList(this.cmmdtyPicList);
            }

            public SharedCmmdPicBean() {
            }

            protected SharedCmmdPicBean(Parcel in) {
                this.cmmdtyCode = in.readString();
                this.distributorCode = in.readString();
                this.cmmdtyType = in.readString();
                this.cmmdtyName = in.readString();
                this.sellPrcie = in.readString();
                // A null list written by writeStringList is restored as null here, not as an empty
                // list.
                this.cmmdtyPicList = in.createStringArrayList();
            }

            /**
             * Found by name through readParcelable when DataBean is rebuilt. Its newArray fills a
             * new array with null slots.
             */
            public static final Creator<SharedCmmdPicBean> CREATOR = new Creator<SharedCmmdPicBean>() {
                @Override
                public SharedCmmdPicBean createFromParcel(Parcel source) {
                    return new SharedCmmdPicBean(source);
                }

                @Override
                public SharedCmmdPicBean[] newArray(int size) {
                    return new SharedCmmdPicBean[size];
                }
            };
        }
    }

}
