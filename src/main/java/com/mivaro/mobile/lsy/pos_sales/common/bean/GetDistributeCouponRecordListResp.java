/*
 * Maps the paged response that lists coupon distribution records, and lets it travel through a
 * Parcel. The data sits on three levels: the response holds one DataBean, and DataBean holds the
 * paging totals and a list of DataListBean records. Each level writes its own values and then
 * hands the next level to the Parcel, so unparcelling rebuilds the levels top-down, each through
 * its CREATOR. Gson's @SerializedName fixes the JSON keys, while the Parcel side depends only on
 * the order of writes and reads.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GetDistributeCouponRecordListResp extends BaseRespBean implements Parcelable {

    /**
     * May be null; writeParcelable and readParcelable both carry a null through, so the rebuilt
     * response then also has null data.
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
     * Paging wrapper. Its counts are strings as received, so the caller must parse them before
     * comparing a page index with totalPageCount.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("totalPageCount")
        private String totalPageCount;
        @SerializedName("totalCount")
        private String totalCount;
        @SerializedName("dataList")
        private List<DataListBean> dataList;


        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }


        /**
         * One coupon-distribution entry. Eighteen values are parcelled, in the order written in
         * writeToParcel.
         */
        public static class DataListBean implements Parcelable{

            @SerializedName("couponNo")
            private String couponNo;
            @SerializedName("couponTemplateId")
            private String couponTemplateId;
            /**
             * couponValue, couponPreValue and couponValueStr are three separate strings; this
             * class computes none of them from another.
             */
            @SerializedName("couponValue")
            private String couponValue;
            @SerializedName("couponPreValue")
            private String couponPreValue;
            @SerializedName("couponTitle")
            private String couponTitle;
            /**
             * couponStatus holds the code and couponStatusName its display text. They are stored
             * and parcelled independently, so one can change without the other.
             */
            @SerializedName("couponStatusName")
            private String couponStatusName;
            @SerializedName("couponStatus")
            private String couponStatus;
            @SerializedName("couponValueStr")
            private String couponValueStr;
            /**
             * The JSON key is getCouponDate, which also gives the getter the name
             * getGetCouponDate.
             */
            @SerializedName("getCouponDate")
            private String getCouponDate;
            @SerializedName("operateUser")
            private String operateUser;
            @SerializedName("userIntent")
            private String userIntent;
            @SerializedName("couponType")
            private String couponType;
            @SerializedName("guestName")
            private String guestName;
            @SerializedName("memberCode")
            private String memberCode;
            /**
             * Kept as text, so leading zeros and separators are preserved.
             */
            @SerializedName("telephoneNum")
            private String telephoneNum;
            @SerializedName("couponTypeName")
            private String couponTypeName;
            @SerializedName("operateUserName")
            private String operateUserName;

            /**
             * A primitive, so it is false unless the JSON sets it or setLast is called; it is the
             * only value in a record that is not a string.
             */
            @SerializedName("isLast")
            private boolean isLast;


            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getCouponNo() {
                return couponNo;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public String getCouponPreValue() {
                return couponPreValue;
            }

            public void setCouponPreValue(String couponPreValue) {
                this.couponPreValue = couponPreValue;
            }

            public String getCouponStatusName() {
                return couponStatusName;
            }

            public void setCouponStatusName(String couponStatusName) {
                this.couponStatusName = couponStatusName;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public void setCouponValue(String couponValue) {
                this.couponValue = couponValue;
            }

            public String getCouponValueStr() {
                return couponValueStr;
            }

            public void setCouponValueStr(String couponValueStr) {
                this.couponValueStr = couponValueStr;
            }

            public String getGetCouponDate() {
                return getCouponDate;
            }

            public void setGetCouponDate(String getCouponDate) {
                this.getCouponDate = getCouponDate;
            }

            public String getGuestName() {
                return guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public String getOperateUser() {
                return operateUser;
            }

            public void setOperateUser(String operateUser) {
                this.operateUser = operateUser;
            }

            public String getTelephoneNum() {
                return telephoneNum;
            }

            public void setTelephoneNum(String telephoneNum) {
                this.telephoneNum = telephoneNum;
            }

            public String getUserIntent() {
                return userIntent;
            }

            public void setUserIntent(String userIntent) {
                this.userIntent = userIntent;
            }

            public String getCouponTypeName() {
                return couponTypeName;
            }

            public void setCouponTypeName(String couponTypeName) {
                this.couponTypeName = couponTypeName;
            }

            /**
             * The getter and setter drop the is prefix, so bean-style tools see a property named
             * last while the JSON key stays isLast.
             */
            public boolean isLast() {
                return isLast;
            }

            public void setLast(boolean last) {
                isLast = last;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            /**
             * Leaves every string null and isLast false until the setters run.
             */
            public DataListBean() {
            }

            /**
             * Returns 0 because a record holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The boolean goes first as one byte, 1 for true and 0 for false, then seventeen
             * strings. The Parcel constructor reads in exactly this order, so a new field must go
             * in the same position in both, or every later field is shifted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
                dest.writeString(this.getCouponDate);
                dest.writeString(this.operateUser);
                dest.writeString(this.userIntent);
                dest.writeString(this.couponNo);
                dest.writeString(this.couponTemplateId);
                dest.writeString(this.memberCode);
                dest.writeString(this.telephoneNum);
                dest.writeString(this.couponType);
                dest.writeString(this.couponStatus);
                dest.writeString(this.couponStatusName);
                dest.writeString(this.couponValue);
                dest.writeString(this.couponValueStr);
                dest.writeString(this.couponPreValue);
                dest.writeString(this.couponTitle);
                dest.writeString(this.couponTypeName);
                dest.writeString(this.guestName);
                dest.writeString(this.operateUserName);
            }

            /**
             * Reads the byte first, and any non-zero value becomes true. For example, a record
             * written with isLast true and getCouponDate set comes back with byte 1 mapped to true
             * and getCouponDate as the first string read, followed by the other sixteen strings in
             * the written order.
             */
            protected DataListBean(Parcel in) {
                this.isLast = in.readByte() != 0;
                this.getCouponDate = in.readString();
                this.operateUser = in.readString();
                this.userIntent = in.readString();
                this.couponNo = in.readString();
                this.couponTemplateId = in.readString();
                this.memberCode = in.readString();
                this.telephoneNum = in.readString();
                this.couponType = in.readString();
                this.couponStatus = in.readString();
                this.couponStatusName = in.readString();
                this.couponValue = in.readString();
                this.couponValueStr = in.readString();
                this.couponPreValue = in.readString();
                this.couponTitle = in.readString();
                this.couponTypeName = in.readString();
                this.guestName = in.readString();
                this.operateUserName = in.readString();
            }

            /**
             * Parcel and createTypedArrayList use this to rebuild each record; newArray only
             * allocates an array of nulls.
             */
            public static final Parcelable.Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel source) {
                    return new DataListBean(source);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    return new DataListBean[size];
                }
            };
        }

        /**
         * Leaves both counts and the list null.
         */
        public DataBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The counts go first and the list last, and the DataBean constructor reads them back
            // in the same order.
            dest.writeString(this.totalPageCount);
            dest.writeString(this.totalCount);
            // writeTypedList writes the list size and then each record through its own
            // writeToParcel, without recording the class name, so the reader must already know the
            // element type.
            dest.writeTypedList(this.dataList);
        }

        protected DataBean(Parcel in) {
            this.totalPageCount = in.readString();
            this.totalCount = in.readString();
            // Reads the size written by writeTypedList and then rebuilds each element through
            // DataListBean.CREATOR; a list written as null comes back as null, not as an empty
            // list.
            this.dataList = in.createTypedArrayList(DataListBean.CREATOR);
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Creator<DataBean>() {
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

    /**
     * Leaves data null until it is set.
     */
    public GetDistributeCouponRecordListResp() {
    }
    /**
     * Returns 0, as neither this object nor its nested beans hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the DataBean class name before its fields, which is why the
        // constructor passes a class loader when reading it back.
        dest.writeParcelable(this.data, flags);
    }

    protected GetDistributeCouponRecordListResp(Parcel in) {
        // The loader lets the Parcel find the DataBean class named in the stream; a value written
        // as null comes back as null.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Parcel finds this field by the name CREATOR to rebuild the response, for example from an
     * Intent extra; newArray only allocates an array of nulls.
     */
    public static final Creator<GetDistributeCouponRecordListResp> CREATOR = new Creator<GetDistributeCouponRecordListResp>() {
        @Override
        public GetDistributeCouponRecordListResp createFromParcel(Parcel source) {
            return new GetDistributeCouponRecordListResp(source);
        }

        @Override
        public GetDistributeCouponRecordListResp[] newArray(int size) {
            return new GetDistributeCouponRecordListResp[size];
        }
    };
}
