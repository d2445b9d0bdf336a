/*
 * Holds an account record and moves it through Android's Parcel mechanism. AccountInfo wraps one
 * DataBean and a status string. DataBean holds the store's identity, address codes and names, and
 * audit status as strings, plus two lists of nested beans. All four types implement Parcelable, so
 * the whole tree can be flattened. AccountInfo writes DataBean with writeParcelable, DataBean
 * writes its lists with writeList, and each list element writes itself through its own
 * writeToParcel. There is no logic beyond getters and setters. The rule to keep is that each
 * protected Parcel constructor reads its fields in exactly the order its writeToParcel wrote them.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. An instance made with the no-argument constructor has both fields null, and a
 * round trip through writeToParcel and the Parcel constructor keeps them null.
 */
public class AccountInfo implements Parcelable {

    /**
     * Nested payload. It is written with writeParcelable, so a null value is recorded as a null
     * marker and comes back as null instead of failing.
     */
    private DataBean data;
    /**
     * Kept as text, not as a boolean; nothing in this class reads, compares or converts it.
     */
    private String isSuccess;

    /**
     * Declaring the protected Parcel constructor removes the implicit default constructor, so this
     * one is needed for callers that build an empty instance and fill it through setters.
     */
    public AccountInfo() {
    }

    public DataBean getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public String toString() {
        // The concatenation calls DataBean.toString, so the output nests every field and list
        // below it; a null data prints as the word null.
        return "AccountInfo{" +
                "data=" + data +
                ", isSuccess='" + isSuccess + '\'' +
                '}';
    }

    /**
     * Static nested class, so it can be created and unparcelled without an enclosing AccountInfo.
     * The list getters return the stored list objects themselves, so elements a caller adds or
     * removes show up in this bean.
     */
    public static class DataBean implements Parcelable {

        private String auditStatus;
        private String cityCode;
        private String cityName;
        private String detailAddress;
        private String districtCode;
        private String districtName;
        private String merchantCustNo;
        private String merchantId;
        private String mobile;
        private String modifyAuditStatus;
        private String name;
        private String provCode;
        private String provName;
        private String storeCode;
        private String tableMsg;
        private String townCode;
        private String townName;
        /**
         * Null after the no-argument constructor until set. After unparcelling it is always a
         * non-null ArrayList, possibly empty, because the Parcel constructor creates it before
         * reading.
         */
        private List<DistrictDTOListBean> districtDTOList;
        /**
         * Same rule as districtDTOList: null before any setter call, never null after a Parcel
         * round trip.
         */
        private List<StoreCategoryCodeListBean> storeCategoryCodeList;

        public DataBean() {
        }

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

        public String getName() {
            return name;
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

        public String getTableMsg() {
            return tableMsg;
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

        public void setName(String name) {
            this.name = name;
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

        public void setTableMsg(String tableMsg) {
            this.tableMsg = tableMsg;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        @Override
        public String toString() {
            // Both lists are appended through their own toString; for an ArrayList that prints
            // each element's toString inside brackets, and a null list prints as null.
            return "DataBean{" +
                    "auditStatus='" + auditStatus + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", merchantCustNo='" + merchantCustNo + '\'' +
                    ", merchantId='" + merchantId + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", modifyAuditStatus='" + modifyAuditStatus + '\'' +
                    ", name='" + name + '\'' +
                    ", provCode='" + provCode + '\'' +
                    ", provName='" + provName + '\'' +
                    ", storeCode='" + storeCode + '\'' +
                    ", tableMsg='" + tableMsg + '\'' +
                    ", townCode='" + townCode + '\'' +
                    ", townName='" + townName + '\'' +
                    ", districtDTOList=" + districtDTOList +
                    ", storeCategoryCodeList=" + storeCategoryCodeList +
                    '}';
        }

        /**
         * Flat record of a category at three levels, each with an id and a name, plus a code, a
         * name and a merchant id. Every field is a String, so parcelling is ten writeString calls
         * matched by ten readString calls.
         */
        public static class StoreCategoryCodeListBean implements Parcelable {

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

            public StoreCategoryCodeListBean() {
            }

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

            /**
             * Zero declares that the parcelled contents hold no file descriptors. That holds for
             * every type in this file, since their fields are only strings, ints and lists of
             * these beans.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the ten fields in a fixed order, with no names and no count. If a new field
             * were written between categoryName and id but not read at that point, the reader
             * would put its value into id, and every later field would take its neighbour's value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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

            /**
             * Protected, so it is reached from CREATOR, this package and subclasses. readString
             * returns null for a string written as null, so null fields round-trip unchanged.
             */
            protected StoreCategoryCodeListBean(Parcel in) {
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
             * Android finds this public static final field named CREATOR by reflection when
             * unparcelling. That is how DataBean's readList rebuilds these elements, so renaming
             * it or narrowing its access breaks reading.
             */
            public static final Creator<StoreCategoryCodeListBean> CREATOR = new Creator<StoreCategoryCodeListBean>() {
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

        /**
         * District entry: string codes and name, an int id and a status string. The id is the only
         * non-string scalar in this file's parcel layouts.
         */
        public static class DistrictDTOListBean implements Parcelable {

            private String cityCode;
            private String distCode;
            private String distName;
            /**
             * Primitive, so it defaults to 0 instead of null and cannot express that no id was
             * given.
             */
            private int id;
            private String status;

            public DistrictDTOListBean() {
            }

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
                        "cityCode='" + cityCode + '\'' +
                        ", distCode='" + distCode + '\'' +
                        ", distName='" + distName + '\'' +
                        ", id=" + id +
                        ", status='" + status + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.cityCode);
                dest.writeString(this.distCode);
                dest.writeString(this.distName);
                // The int sits fourth, between two strings. The Parcel constructor reads it with
                // readInt at the same position, and changing the type or position on only one side
                // misaligns status.
                dest.writeInt(this.id);
                dest.writeString(this.status);
            }

            protected DistrictDTOListBean(Parcel in) {
                this.cityCode = in.readString();
                this.distCode = in.readString();
                this.distName = in.readString();
                this.id = in.readInt();
                this.status = in.readString();
            }

            /**
             * Used when DataBean's readList meets a DistrictDTOListBean element; newArray only
             * allocates an array of nulls of the requested size.
             */
            public static final Creator<DistrictDTOListBean> CREATOR = new Creator<DistrictDTOListBean>() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Seventeen strings first, then the two lists in the order districts before categories.
         * The Parcel constructor must follow exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.auditStatus);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.detailAddress);
            dest.writeString(this.districtCode);
            dest.writeString(this.districtName);
            dest.writeString(this.merchantCustNo);
            dest.writeString(this.merchantId);
            dest.writeString(this.mobile);
            dest.writeString(this.modifyAuditStatus);
            dest.writeString(this.name);
            dest.writeString(this.provCode);
            dest.writeString(this.provName);
            dest.writeString(this.storeCode);
            dest.writeString(this.tableMsg);
            dest.writeString(this.townCode);
            dest.writeString(this.townName);
            // writeList records the element count and then each element as a tagged value that
            // includes its class name, so reading needs a class loader that can find the element
            // class. A null list is recorded as a count of -1.
            dest.writeList(this.districtDTOList);
            dest.writeList(this.storeCategoryCodeList);
        }

        /**
         * Mirrors writeToParcel field for field. Any field added, removed or reordered in one
         * place must be changed identically in the other.
         */
        protected DataBean(Parcel in) {
            this.auditStatus = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.detailAddress = in.readString();
            this.districtCode = in.readString();
            this.districtName = in.readString();
            this.merchantCustNo = in.readString();
            this.merchantId = in.readString();
            this.mobile = in.readString();
            this.modifyAuditStatus = in.readString();
            this.name = in.readString();
            this.provCode = in.readString();
            this.provName = in.readString();
            this.storeCode = in.readString();
            this.tableMsg = in.readString();
            this.townCode = in.readString();
            this.townName = in.readString();
            // The list is created before reading because readList only appends into an existing
            // list. When the writer sent a null list (count -1), nothing is appended and the field
            // ends up as an empty list, not null.
            this.districtDTOList = new ArrayList<DistrictDTOListBean>();
            // Passing this class's loader lets Parcel resolve the element class name written by
            // writeList and reach its CREATOR for each element.
            in.readList(this.districtDTOList, DistrictDTOListBean.class.getClassLoader());
            this.storeCategoryCodeList = new ArrayList<StoreCategoryCodeListBean>();
            in.readList(this.storeCategoryCodeList, StoreCategoryCodeListBean.class.getClassLoader());
        }

        /**
         * Reached from AccountInfo's readParcelable, which passes DataBean's class loader; it
         * delegates to the protected Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes data first, then isSuccess, the same order the Parcel constructor reads. The flags
     * are passed on to DataBean's writeToParcel, which does not use them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records DataBean's class name before its fields, or only a null marker
        // when data is null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.isSuccess);
    }

    protected AccountInfo(Parcel in) {
        // The DataBean class loader resolves the class name recorded by writeParcelable; the
        // result is null when null was written.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.isSuccess = in.readString();
    }

    /**
     * Unparcelling entry point for the whole tree. It delegates to the protected constructor,
     * which in turn pulls DataBean and its lists.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
