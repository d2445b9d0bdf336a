/*
 * Carries account data between Android components by implementing Parcelable at every level.
 * AccountInfo wraps one DataBean and a string flag, DataBean holds seventeen strings plus two
 * lists, and each list element type is itself Parcelable. Writing starts at
 * AccountInfo.writeToParcel, which hands the DataBean to the parcel; the DataBean writes its
 * strings and then its lists, whose elements write themselves. Reading runs the same path
 * backwards through each class's CREATOR and protected Parcel constructor. Every reader must
 * therefore consume fields in exactly the order its writer produced them. Instances share no
 * state, and the classes do no validation.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能:
 * 账户相关信息
 */
public class AccountInfo implements Parcelable {
    /**
     * The nested payload may be null. In that case writeParcelable writes a null marker and the
     * Parcel constructor reads null back, so callers of getData must handle null after a round
     * trip too.
     */
    private DataBean data;
    /**
     * This is kept as text rather than a boolean. The code never interprets it; it only stores,
     * prints and parcels the value.
     */
    private String isSuccess;

    /**
     * Empty instance for code that fills fields through the setters; data and isSuccess start as
     * null.
     */
    public AccountInfo() {
    }

    public DataBean getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * Stores the given DataBean itself, so later changes to that object show up here and in any
     * later parcel write.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit never
     * applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Embeds data through DataBean.toString, so the output nests every address, merchant and list
     * value; a null data prints as the text null.
     */
    @Override
    public String toString() {
        return "AccountInfo{" +
                "data=" + data +
                ", isSuccess='" + isSuccess + '\'' +
                '}';
    }

    /**
     * The write order is data first, then isSuccess, and the Parcel constructor relies on it.
     * Swapping only one side would make readParcelable treat the string's bytes as a class name
     * and fail or corrupt the result. The flags pass unchanged to the nested write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.isSuccess);
    }

    /**
     * Only CREATOR calls this. It reads data with DataBean's class loader so the parcel can
     * resolve the class name written by writeParcelable and find DataBean.CREATOR.
     */
    protected AccountInfo(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.isSuccess = in.readString();
    }

    /**
     * The Parcelable framework looks up this public static field by the exact name CREATOR to
     * rebuild objects. newArray returns a typed array of the requested size, filled with nulls.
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
     * Holds the account's province, city, district and town codes and names, a detail address,
     * merchant and store identifiers, contact strings, two audit status strings and two nested
     * lists. Every scalar field is a String that may be null.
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
         * This may be null when set that way, but an instance rebuilt from a parcel always holds a
         * list, because the Parcel constructor creates one before reading.
         */
        private List<DistrictDTOListBean> districtDTOList;
        /**
         * Elements are StoreCategoryCodeListBean objects. The getter hands out this same list
         * reference, so a caller's changes show up here and in any later parcel write.
         */
        private List<StoreCategoryCodeListBean> storeCategoryCodeList;

        /**
         * The no-arg constructor leaves every field null, including both lists, until the setters
         * run.
         */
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

        /**
         * Returns the stored list itself, not a copy.
         */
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

        /**
         * Keeps the caller's list reference, so the caller and this bean share one list
         * afterwards.
         */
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

        /**
         * Each list is printed through List.toString, which calls each element's own toString; one
         * district entry appears as DistrictDTOListBean{...} inside square brackets, and a null
         * list prints as null.
         */
        @Override
        public String toString() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seventeen strings first, in declaration order, then the district list, then
         * the category list. The Parcel constructor reads in this same sequence, so a new field
         * must be added at the same position on both sides or every later value shifts by one
         * slot. writeString accepts null, so unset fields come back as null.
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
            // writeList writes the size, or -1 for a null list, then each element through
            // writeValue. writeValue records the element's class name and calls that element's
            // writeToParcel.
            dest.writeList(this.districtDTOList);
            dest.writeList(this.storeCategoryCodeList);
        }

        /**
         * Mirrors writeToParcel field for field; only CREATOR calls it.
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
            // The list is created first because readList appends into an existing list rather than
            // returning one. A null list written as -1 therefore comes back as an empty ArrayList,
            // not null. Example: a bean whose districtDTOList was null reads back with
            // districtDTOList.size() == 0.
            this.districtDTOList = new ArrayList<DistrictDTOListBean>();
            // The element class loader lets the parcel resolve the DistrictDTOListBean class name
            // recorded for each element and reach its CREATOR.
            in.readList(this.districtDTOList, DistrictDTOListBean.class.getClassLoader());
            this.storeCategoryCodeList = new ArrayList<StoreCategoryCodeListBean>();
            // Read last, matching its last place in writeToParcel; the same empty-list rule as the
            // district list applies.
            in.readList(this.storeCategoryCodeList, StoreCategoryCodeListBean.class.getClassLoader());
        }

        /**
         * AccountInfo's Parcel constructor reaches this field through readParcelable, after
         * loading DataBean by the class name stored in the parcel.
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

        /**
         * One entry of DataBean.districtDTOList: four strings and an int id, parceled in a fixed
         * order.
         */
        public static class DistrictDTOListBean implements Parcelable {

            private String cityCode;
            private String distCode;
            private String distName;
            /**
             * This is a primitive int, so an instance never given an id reports 0 rather than null
             * and parcels that 0.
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

            /**
             * The order is cityCode, distCode, distName, id, status. Because the int sits between
             * strings, the Parcel constructor must call readInt at exactly the fourth step, or the
             * next readString would start at the wrong position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.cityCode);
                dest.writeString(this.distCode);
                dest.writeString(this.distName);
                dest.writeInt(this.id);
                dest.writeString(this.status);
            }

            /**
             * Reads the five values back in the write order; only CREATOR calls it.
             */
            protected DistrictDTOListBean(Parcel in) {
                this.cityCode = in.readString();
                this.distCode = in.readString();
                this.distName = in.readString();
                this.id = in.readInt();
                this.status = in.readString();
            }

            /**
             * DataBean's readList finds this field once per element, through the class name
             * written for that element.
             */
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
         * One entry of DataBean.storeCategoryCodeList: ten strings for a category code and name,
         * an id, ids and names for three category levels, and a merchant id.
         */
        public static class StoreCategoryCodeListBean implements Parcelable {

            private String categoryCode;
            private String categoryName;
            /**
             * Unlike DistrictDTOListBean, id is a String here, so an unset value parcels and
             * prints as null rather than 0.
             */
            private String id;
            private String levelOneCategoryId;
            private String levelOneCategoryName;
            private String levelThreeCategoryId;
            private String levelThreeCategoryName;
            private String levelTwoCategoryId;
            private String levelTwoCategoryName;
            private String merchantId;

            /**
             * Leaves all ten fields null until the setters run.
             */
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Level three is written before level two. That breaks the naming sequence but matches
             * the Parcel constructor, and only the match keeps each value in its own field.
             * Reordering one side alone would, for example, put the level-two id into
             * levelThreeCategoryId.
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
             * Reads the ten strings in the same order writeToParcel wrote them; only CREATOR calls
             * it.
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
             * DataBean's readList finds this field once per category element, through the recorded
             * class name.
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
    }
}
