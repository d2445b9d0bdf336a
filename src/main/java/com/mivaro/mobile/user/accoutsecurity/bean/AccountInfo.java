/*
 * Holds an account response made of a code, a message and an optional DataBean with merchant,
 * address and store-category details. DataBean in turn holds two lists of nested beans. Every
 * class here is both Parcelable, for passing through Android parcels, and Serializable. Each
 * writeToParcel writes fields in a fixed order that its Parcel constructor reads back in exactly
 * the same order, and each CREATOR builds objects through that constructor. Adding, removing or
 * reordering a field therefore means changing both sides together.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountInfo implements Parcelable, Serializable {

    /**
     * Kept as the raw string; nothing in this class checks or interprets it.
     */
    private String code;
    private String msg;
    /**
     * May be null; writeParcelable records a null marker and readParcelable returns null for it,
     * so absence survives a parcel round trip.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Prints the nested data through DataBean.toString, or the text null when data is absent.
        return "AccountInfo{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because none of these fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is code, msg, data; the Parcel constructor must read in this same order or
        // values land in the wrong fields.
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // Forwards flags so the nested DataBean is written under the same parcel conditions.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public AccountInfo() {
    }

    protected AccountInfo(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // DataBean's class loader is needed so the nested parcelable's CREATOR can be found when
        // it is rebuilt.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name and stay static.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    /**
     * The response payload. It holds a mobile number, merchant identifiers, province, city,
     * district and town each as a name plus a code, a detail address, a store code, two audit
     * status strings and two lists. Nothing here checks that a name and its code belong together
     * or interprets the status strings.
     */
    public static class DataBean implements Parcelable, Serializable {

        private String merchantId;
        private String mobile;
        private String merchantCustNo;
        private String districtName;
        private String townName;
        private String townCode;
        private String auditStatus;
        private String detailAddress;
        private String storeCode;
        private String districtCode;
        private String provName;
        private String provCode;
        private String cityName;
        private String cityCode;
        private String modifyAuditStatus;
        /**
         * Null unless set; a DataBean rebuilt from a parcel always has a non-null list here and
         * below, because its Parcel constructor creates empty ArrayLists before reading.
         */
        private List<DistrictDTOListBean> districtDTOList;
        private List<StoreCategoryCodeListBean> storeCategoryCodeList;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public List<DistrictDTOListBean> getDistrictDTOList() {
            // Returns the stored list itself, so changes a caller makes to it change this bean.
            return districtDTOList;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getMerchantCustNo() {
            return merchantCustNo;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifyAuditStatus() {
            return modifyAuditStatus;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getProvName() {
            return provName;
        }

        public List<StoreCategoryCodeListBean> getStoreCategoryCodeList() {
            return storeCategoryCodeList;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictDTOList(List<DistrictDTOListBean> districtDTOList) {
            this.districtDTOList = districtDTOList;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setMerchantCustNo(String merchantCustNo) {
            this.merchantCustNo = merchantCustNo;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifyAuditStatus(String modifyAuditStatus) {
            this.modifyAuditStatus = modifyAuditStatus;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setStoreCategoryCodeList(List<StoreCategoryCodeListBean> storeCategoryCodeList) {
            this.storeCategoryCodeList = storeCategoryCodeList;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /**
         * One district entry. id is an int, so it is 0 unless set or read from a parcel, while the
         * other four fields stay null.
         */
        public static class DistrictDTOListBean implements Parcelable, Serializable {

            private int id;
            private String distCode;
            private String distName;
            private String cityCode;
            private String status;

            public String getCityCode() {
                return cityCode;
            }

            public String getDistCode() {
                return distCode;
            }

            public String getDistName() {
                return distName;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setDistCode(String distCode) {
                this.distCode = distCode;
            }

            public void setDistName(String distName) {
                this.distName = distName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            @Override
            public String toString() {
                return "DistrictDTOListBean{" +
                        "id=" + id +
                        ", distCode='" + distCode + '\'' +
                        ", distName='" + distName + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", status='" + status + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is id first, then distCode, distName, cityCode and status; the Parcel
                // constructor below reads in the same order.
                dest.writeInt(this.id);
                dest.writeString(this.distCode);
                dest.writeString(this.distName);
                dest.writeString(this.cityCode);
                dest.writeString(this.status);
            }

            public DistrictDTOListBean() {
            }

            protected DistrictDTOListBean(Parcel in) {
                // readInt must come first to match the writeInt that starts writeToParcel.
                this.id = in.readInt();
                this.distCode = in.readString();
                this.distName = in.readString();
                this.cityCode = in.readString();
                this.status = in.readString();
            }

            public static final Parcelable.Creator<DistrictDTOListBean> CREATOR = new Parcelable.Creator<DistrictDTOListBean>() {
                @Override
                public DistrictDTOListBean createFromParcel(Parcel source) {
                    return new DistrictDTOListBean(source);
                }

                @Override
                public DistrictDTOListBean[] newArray(int size) {
                    return new DistrictDTOListBean[size];
                }
            };
        }

        /**
         * One store-category entry with ids and names for three category levels plus a merchant
         * id. Unlike DistrictDTOListBean, its id is a String.
         */
        public static class StoreCategoryCodeListBean implements Parcelable, Serializable {

            private String categoryCode;
            private String categoryName;
            private String id;
            private String levelOneCategoryId;
            private String levelOneCategoryName;
            private String levelThreeCategoryId;
            private String levelThreeCategoryName;
            private String levelTwoCategoryId;
            private String levelTwoCategoryName;
            private String merchantId;

            public String getCategoryCode() {
                return categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getId() {
                return id;
            }

            public String getLevelOneCategoryId() {
                return levelOneCategoryId;
            }

            public String getLevelOneCategoryName() {
                return levelOneCategoryName;
            }

            public String getLevelThreeCategoryId() {
                return levelThreeCategoryId;
            }

            public String getLevelThreeCategoryName() {
                return levelThreeCategoryName;
            }

            public String getLevelTwoCategoryId() {
                return levelTwoCategoryId;
            }

            public String getLevelTwoCategoryName() {
                return levelTwoCategoryName;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevelOneCategoryId(String levelOneCategoryId) {
                this.levelOneCategoryId = levelOneCategoryId;
            }

            public void setLevelOneCategoryName(String levelOneCategoryName) {
                this.levelOneCategoryName = levelOneCategoryName;
            }

            public void setLevelThreeCategoryId(String levelThreeCategoryId) {
                this.levelThreeCategoryId = levelThreeCategoryId;
            }

            public void setLevelThreeCategoryName(String levelThreeCategoryName) {
                this.levelThreeCategoryName = levelThreeCategoryName;
            }

            public void setLevelTwoCategoryId(String levelTwoCategoryId) {
                this.levelTwoCategoryId = levelTwoCategoryId;
            }

            public void setLevelTwoCategoryName(String levelTwoCategoryName) {
                this.levelTwoCategoryName = levelTwoCategoryName;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            @Override
            public String toString() {
                return "StoreCategoryCodeListBean{" +
                        "categoryCode='" + categoryCode + '\'' +
                        ", categoryName='" + categoryName + '\'' +
                        ", id='" + id + '\'' +
                        ", levelOneCategoryId='" + levelOneCategoryId + '\'' +
                        ", levelOneCategoryName='" + levelOneCategoryName + '\'' +
                        ", levelThreeCategoryId='" + levelThreeCategoryId + '\'' +
                        ", levelThreeCategoryName='" + levelThreeCategoryName + '\'' +
                        ", levelTwoCategoryId='" + levelTwoCategoryId + '\'' +
                        ", levelTwoCategoryName='" + levelTwoCategoryName + '\'' +
                        ", merchantId='" + merchantId + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Ten strings in declaration order; the Parcel constructor reads them back in the
                // same order.
                dest.writeString(this.categoryCode);
                dest.writeString(this.categoryName);
                dest.writeString(this.id);
                dest.writeString(this.levelOneCategoryId);
                dest.writeString(this.levelOneCategoryName);
                dest.writeString(this.levelThreeCategoryId);
                dest.writeString(this.levelThreeCategoryName);
                dest.writeString(this.levelTwoCategoryId);
                dest.writeString(this.levelTwoCategoryName);
                dest.writeString(this.merchantId);
            }

            public StoreCategoryCodeListBean() {
            }

            protected StoreCategoryCodeListBean(Parcel in) {
                // Reading order must stay identical to writeToParcel above.
                this.categoryCode = in.readString();
                this.categoryName = in.readString();
                this.id = in.readString();
                this.levelOneCategoryId = in.readString();
                this.levelOneCategoryName = in.readString();
                this.levelThreeCategoryId = in.readString();
                this.levelThreeCategoryName = in.readString();
                this.levelTwoCategoryId = in.readString();
                this.levelTwoCategoryName = in.readString();
                this.merchantId = in.readString();
            }

            /**
             * Used through the class loader passed to readList in DataBean to rebuild each list
             * element.
             */
            public static final Parcelable.Creator<StoreCategoryCodeListBean> CREATOR = new Parcelable.Creator<StoreCategoryCodeListBean>() {
                @Override
                public StoreCategoryCodeListBean createFromParcel(Parcel source) {
                    return new StoreCategoryCodeListBean(source);
                }

                @Override
                public StoreCategoryCodeListBean[] newArray(int size) {
                    return new StoreCategoryCodeListBean[size];
                }
            };
        }

        @Override
        public String toString() {
            // The two lists are printed through List.toString, which calls each element's own
            // toString.
            return "DataBean{" +
                    "merchantId='" + merchantId + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", merchantCustNo='" + merchantCustNo + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", townName='" + townName + '\'' +
                    ", townCode='" + townCode + '\'' +
                    ", auditStatus='" + auditStatus + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", storeCode='" + storeCode + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", provName='" + provName + '\'' +
                    ", provCode='" + provCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", modifyAuditStatus='" + modifyAuditStatus + '\'' +
                    ", districtDTOList=" + districtDTOList +
                    ", storeCategoryCodeList=" + storeCategoryCodeList +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen strings come first, in this order, then the two lists; the Parcel
            // constructor reads them in the same sequence.
            dest.writeString(this.merchantId);
            dest.writeString(this.mobile);
            dest.writeString(this.merchantCustNo);
            dest.writeString(this.districtName);
            dest.writeString(this.townName);
            dest.writeString(this.townCode);
            dest.writeString(this.auditStatus);
            dest.writeString(this.detailAddress);
            dest.writeString(this.storeCode);
            dest.writeString(this.districtCode);
            dest.writeString(this.provName);
            dest.writeString(this.provCode);
            dest.writeString(this.cityName);
            dest.writeString(this.cityCode);
            dest.writeString(this.modifyAuditStatus);
            // writeList stores each element together with its class name, so reading needs a class
            // loader that can find that class. A null list is written as a null marker and comes
            // back as an empty list.
            dest.writeList(this.districtDTOList);
            dest.writeList(this.storeCategoryCodeList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.merchantId = in.readString();
            this.mobile = in.readString();
            this.merchantCustNo = in.readString();
            this.districtName = in.readString();
            this.townName = in.readString();
            this.townCode = in.readString();
            this.auditStatus = in.readString();
            this.detailAddress = in.readString();
            this.storeCode = in.readString();
            this.districtCode = in.readString();
            this.provName = in.readString();
            this.provCode = in.readString();
            this.cityName = in.readString();
            this.cityCode = in.readString();
            this.modifyAuditStatus = in.readString();
            // readList appends into an existing list, so a new ArrayList is created first. A null
            // list on the writing side therefore turns into an empty one here.
            this.districtDTOList = new ArrayList<DistrictDTOListBean>();
            // DistrictDTOListBean's class loader lets each parcelled element be rebuilt through
            // its CREATOR.
            in.readList(this.districtDTOList, DistrictDTOListBean.class.getClassLoader());
            this.storeCategoryCodeList = new ArrayList<StoreCategoryCodeListBean>();
            in.readList(this.storeCategoryCodeList, StoreCategoryCodeListBean.class.getClassLoader());
        }

        /**
         * Used by AccountInfo when it reads its data field through readParcelable with DataBean's
         * class loader.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
