/*
 * Models a share-parameters response. The top-level data field is filled from the "data" key, and
 * DataBean carries the share type, the micro-shop flag and tips, and two nested product beans read
 * from "sharedCmmdPic" and "sharedCmmRou". DataBean and both nested beans implement Parcelable, so
 * the whole payload can be written into an Android Parcel and rebuilt from it. In each bean,
 * writeToParcel and the protected Parcel constructor must handle the same fields in the same
 * order. DataBean writes its two nested beans with writeParcelable, so their own writeToParcel and
 * CREATOR run in turn. Every value, prices included, is kept as the string received, with no
 * parsing.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Response wrapper that adds only the payload on top of BaseRespBean. Only DataBean and its nested
 * beans, not this wrapper, declare Parcelable methods here.
 */
public class ShareParamsResult extends BaseRespBean {

    /**
     * Filled from the JSON key "data". It stays null when the key is missing or null, so callers
     * of getData must check before use.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * 返回值结构
     */
    public static class DataBean implements Parcelable {
        /**
         * @param sharedType 分享类型
         * @param microShopFlag 是否进入微店
         * @param microShopTips 微店提示语
         * @param sharedCmmdPic 分享商品图片结构
         */
        @SerializedName("sharedType")
        private String sharedType;
        /**
         * Declared as a string, so any check on it compares text rather than a boolean.
         */
        @SerializedName("microShopFlag")
        private String microShopFlag;
        @SerializedName("microShopTips")
        private String microShopTips;
        /**
         * Nested object under "sharedCmmdPic". It is null when the key is absent, and
         * writeParcelable in DataBean records that null as well.
         */
        @SerializedName("sharedCmmdPic")
        private SharedCmmdPicBean sharedCmmdPic;

        /**
         * 分享图片结构
         */
        public static class SharedCmmdPicBean implements Parcelable {
            /**
             * @param cmmdtyCode 商品编码
             * @param distributorCode 商品供应商编码
             * @param cmmdtyType 商品经营类型
             * @param cmmdtyName 商品名称
             * @param sellPrcie 销售价格
             * @param cmmdtyPicList 商品图片列表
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
             * The key string must match the server's field name letter for letter. Changing either
             * the key or the spelling here would leave the price null after deserialization.
             */
            @SerializedName("sellPrcie")
            private String sellPrcie;
            /**
             * Filled as a list of strings. It is null when the key is missing, which callers must
             * handle separately from an empty list.
             */
            @SerializedName("cmmdtyPicList")
            private List<String> cmmdtyPicList;

            /**
             * Gson uses this no-argument constructor when deserializing. The protected Parcel
             * constructor below is the one CREATOR calls.
             */
            public SharedCmmdPicBean() {
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getCmmdtyType() {
                return cmmdtyType;
            }

            public void setCmmdtyType(String cmmdtyType) {
                this.cmmdtyType = cmmdtyType;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getSellPrcie() {
                return sellPrcie;
            }

            public void setSellPrcie(String sellPrcie) {
                this.sellPrcie = sellPrcie;
            }

            /**
             * Returns the stored list itself, so changes the caller makes to it also change this
             * bean.
             */
            public List<String> getCmmdtyPicList() {
                return cmmdtyPicList;
            }

            /**
             * Stores the given reference without copying it.
             */
            public void setCmmdtyPicList(List<String> cmmdtyPicList) {
                this.cmmdtyPicList = cmmdtyPicList;
            }

            /**
             * Prints every field for logging. Null fields appear as the text null.
             */
            @Override
            public String toString() {
                return "SharedCmmdPicBean{" +
                        "cmmdtyCode='" + cmmdtyCode + '\'' +
                        ", distributorCode='" + distributorCode + '\'' +
                        ", cmmdtyType='" + cmmdtyType + '\'' +
                        ", cmmdtyName='" + cmmdtyName + '\'' +
                        ", sellPrcie='" + sellPrcie + '\'' +
                        ", cmmdtyPicList=" + cmmdtyPicList +
                        '}';
            }

            /**
             * Android looks up this public static field by name to rebuild instances.
             * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
             * array of nulls of the requested size.
             */
            public static final Parcelable.Creator<SharedCmmdPicBean> CREATOR = new Parcelable.Creator<SharedCmmdPicBean>() {
                public SharedCmmdPicBean createFromParcel(Parcel source) {
                    return new SharedCmmdPicBean(source);
                }

                public SharedCmmdPicBean[] newArray(int size) {
                    return new SharedCmmdPicBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero because no field holds a file descriptor.
                return 0;
            }

            /**
             * Writes five strings, then the image list. A Parcel has no field names, so the Parcel
             * constructor must read them back in exactly this order, or every later value lands in
             * the wrong field. Add any new field at the same position in both places.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.cmmdtyCode);
                dest.writeString(this.distributorCode);
                dest.writeString(this.cmmdtyType);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.sellPrcie);
                // writeStringList records a null list with length -1, which createStringArrayList
                // reads back as null, so a null list survives the round trip.
                dest.writeStringList(this.cmmdtyPicList);
            }

            /**
             * Reads in the order writeToParcel wrote. An empty list comes back as an empty
             * ArrayList, not as null.
             */
            protected SharedCmmdPicBean(Parcel in) {
                this.cmmdtyCode = in.readString();
                this.distributorCode = in.readString();
                this.cmmdtyType = in.readString();
                this.cmmdtyName = in.readString();
                this.sellPrcie = in.readString();
                this.cmmdtyPicList = in.createStringArrayList();
            }
        }

        /**
         * Second nested product bean, filled from "sharedCmmRou". It carries the product fields of
         * SharedCmmdPicBean plus pgPrice, spQRCode, wdOriginalId, webPageUrl and spPromotionUrl.
         * Its price key is "sellPrice", while SharedCmmdPicBean reads "sellPrcie", so the two
         * price fields come from different JSON keys.
         */
        public static class SharedCmmRouBean implements Parcelable {
            /**
             * @param cmmdtyCode 商品编码
             * @param distributorCode 商品供应商编码
             * @param cmmdtyName 商品名称
             * @param cmmdtyPicList 商品图片列表
             * @param cmmdtyType 商品经营类型
             * @param sellPrice 销售价格
             * @param pgPrice 拼购价格
             * @param spQRCode 二维码
             * @param wdOriginalId 原始id
             * @param webPageUrl 网页链接
             * @param spPromotionUrl 推广链接
             */
            @SerializedName("cmmdtyCode")
            private String cmmdtyCode;
            @SerializedName("distributorCode")
            private String distributorCode;
            @SerializedName("cmmdtyName")
            private String cmmdtyName;
            @SerializedName("cmmdtyType")
            private String cmmdtyType;
            @SerializedName("sellPrice")
            private String sellPrice;
            @SerializedName("pgPrice")
            private String pgPrice;
            /**
             * Held as a plain string. Nothing in this bean decodes or renders it.
             */
            @SerializedName("spQRCode")
            private String spQRCode;
            @SerializedName("wdOriginalId")
            private String wdOriginalId;
            @SerializedName("webPageUrl")
            private String webPageUrl;
            @SerializedName("spPromotionUrl")
            private String spPromotionUrl;
            @SerializedName("cmmdtyPicList")
            private List<String> cmmdtyPicList;

            /**
             * Gson uses this no-argument constructor when deserializing. CREATOR goes through the
             * protected Parcel constructor instead.
             */
            public SharedCmmRouBean() {
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getCmmdtyType() {
                return cmmdtyType;
            }

            public void setCmmdtyType(String cmmdtyType) {
                this.cmmdtyType = cmmdtyType;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getPgPrice() {
                return pgPrice;
            }

            public void setPgPrice(String pgPrice) {
                this.pgPrice = pgPrice;
            }

            public String getSpQRCode() {
                return spQRCode;
            }

            public void setSpQRCode(String spQRCode) {
                this.spQRCode = spQRCode;
            }

            public String getWdOriginalId() {
                return wdOriginalId;
            }

            public void setWdOriginalId(String wdOriginalId) {
                this.wdOriginalId = wdOriginalId;
            }

            public String getWebPageUrl() {
                return webPageUrl;
            }

            public void setWebPageUrl(String webPageUrl) {
                this.webPageUrl = webPageUrl;
            }

            public String getSpPromotionUrl() {
                return spPromotionUrl;
            }

            public void setSpPromotionUrl(String spPromotionUrl) {
                this.spPromotionUrl = spPromotionUrl;
            }

            /**
             * Returns the stored list reference, not a copy.
             */
            public List<String> getCmmdtyPicList() {
                return cmmdtyPicList;
            }

            public void setCmmdtyPicList(List<String> cmmdtyPicList) {
                this.cmmdtyPicList = cmmdtyPicList;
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

            /**
             * Rebuilds instances through the Parcel constructor. newArray only allocates an empty
             * array of the given size.
             */
            public static final Parcelable.Creator<SharedCmmRouBean> CREATOR = new Parcelable.Creator<SharedCmmRouBean>() {
                public SharedCmmRouBean createFromParcel(Parcel source) {
                    return new SharedCmmRouBean(source);
                }

                public SharedCmmRouBean[] newArray(int size) {
                    return new SharedCmmRouBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero because no field holds a file descriptor.
                return 0;
            }

            /**
             * Writes ten strings and then the image list. The order here puts name before type,
             * unlike SharedCmmdPicBean, and it only has to match the read order in this class's
             * own Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
                dest.writeStringList(this.cmmdtyPicList);
            }

            /**
             * Mirrors writeToParcel field for field. Inserting or reordering a read without the
             * matching write shifts every later value.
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
                this.cmmdtyPicList = in.createStringArrayList();
            }
        }

        /**
         * @param sharedCmmRou 分享商品访问路由
         */
        @SerializedName("sharedCmmRou")
        private SharedCmmRouBean sharedCmmRou;

        public DataBean() {
        }

        public String getSharedType() {
            return sharedType;
        }

        public void setSharedType(String sharedType) {
            this.sharedType = sharedType;
        }

        public String getMicroShopFlag() {
            return microShopFlag;
        }

        public void setMicroShopFlag(String microShopFlag) {
            this.microShopFlag = microShopFlag;
        }

        public String getMicroShopTips() {
            return microShopTips;
        }

        public void setMicroShopTips(String microShopTips) {
            this.microShopTips = microShopTips;
        }

        public SharedCmmdPicBean getSharedCmmdPic() {
            return sharedCmmdPic;
        }

        public void setSharedCmmdPic(SharedCmmdPicBean sharedCmmdPic) {
            this.sharedCmmdPic = sharedCmmdPic;
        }

        public SharedCmmRouBean getSharedCmmRou() {
            return sharedCmmRou;
        }

        public void setSharedCmmRou(SharedCmmRouBean sharedCmmRou) {
            this.sharedCmmRou = sharedCmmRou;
        }

        /**
         * Nests the toString output of both inner beans, so one dump shows every product field, or
         * null for a missing bean.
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

        /**
         * Rebuilds a DataBean through its Parcel constructor, which in turn rebuilds both nested
         * beans.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings, then each nested bean via writeParcelable. writeParcelable
         * stores the bean's class name before its contents, or a null marker when the bean is
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sharedType);
            dest.writeString(this.microShopFlag);
            dest.writeString(this.microShopTips);
            dest.writeParcelable(this.sharedCmmdPic, flags);
            dest.writeParcelable(this.sharedCmmRou, flags);
        }

        /**
         * Reads in the same order as writeToParcel. Each readParcelable is given the nested
         * class's loader so the stored class name can be resolved, and it returns null wherever
         * null was written.
         */
        protected DataBean(Parcel in) {
            this.sharedType = in.readString();
            this.microShopFlag = in.readString();
            this.microShopTips = in.readString();
            this.sharedCmmdPic = in.readParcelable(SharedCmmdPicBean.class.getClassLoader());
            this.sharedCmmRou = in.readParcelable(SharedCmmRouBean.class.getClassLoader());
        }
    }

    /**
     * Returns the payload as deserialized, possibly null. No default object is created.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
