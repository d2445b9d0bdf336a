/*
 * Response of the coupon validation call: CouponsBaseResult's common fields plus a data object
 * describing the validated coupon. Gson maps the JSON keys named in @SerializedName onto the
 * fields. Both the outer result and Data are Parcelable so the response can be handed between
 * Android components. Parceling is layered: the outer class first lets CouponsBaseResult write its
 * part, then appends data as a nested Parcelable, and the Parcel constructor reads back in the
 * same order through super(in).
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ValidateCouponsResult extends CouponsBaseResult implements Parcelable {
    @SerializedName("data")
    private Data data;

    public ValidateCouponsResult() {
    }

    public Data getData() {
        return data;
    }

    /**
     * Returns this so it can be chained.
     */
    public ValidateCouponsResult setData(Data data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // Prints only data; the inherited CouponsBaseResult fields are not part of this text.
        return "ValidateCouponsResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and data last. The Parcel constructor calls super(in)
        // before reading data, so changing either order would misalign every read.
        super.writeToParcel(dest, flags);
        // writeParcelable records Data's class name before its contents, and a null data is
        // written as a null marker.
        dest.writeParcelable(this.data, flags);
    }

    protected ValidateCouponsResult(Parcel in) {
        super(in);
        // Data's class loader lets readParcelable resolve the recorded class name and find
        // Data.CREATOR; a null marker yields null.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * This static CREATOR is the one Android uses to rebuild a ValidateCouponsResult from a
     * Parcel.
     */
    public static final Creator<ValidateCouponsResult> CREATOR = new Creator<ValidateCouponsResult>() {
        @Override
        public ValidateCouponsResult createFromParcel(Parcel source) {
            return new ValidateCouponsResult(source);
        }

        @Override
        public ValidateCouponsResult[] newArray(int size) {
            return new ValidateCouponsResult[size];
        }
    };

    /**
     * Coupon details returned under the "data" key: identity, value, title, template, type, scope,
     * and the display messages for value and date limits.
     */
    public static class Data implements Parcelable {

        /**
         * The JSON key is couponId while the Java field is couponsId, so only this annotation
         * decides which key Gson reads into the field.
         */
        @SerializedName("couponId")
        private String couponsId;
        @SerializedName("couponValue")
        private String couponValue;
        @SerializedName("couponTitle")
        private String couponTitle;
        @SerializedName("couponTemplateId")
        private String couponTemplateId;
        @SerializedName("couponType")
        private String couponType;
        @SerializedName("couponTypeName")
        private String couponTypeName;
        @SerializedName("couponScope")
        private String couponScope;
        @SerializedName("couponLimitValueMsg")
        private String couponLimitValueMsg;
        @SerializedName("couponLimitDateMsg")
        private String couponLimitDateMsg;

        public Data() {
        }

        public String getCouponLimitDateMsg() {
            return couponLimitDateMsg;
        }

        public String getCouponLimitValueMsg() {
            return couponLimitValueMsg;
        }

        public String getCouponScope() {
            return couponScope;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getCouponsId() {
            return couponsId;
        }

        public Data setCouponLimitDateMsg(String couponLimitDateMsg) {
            this.couponLimitDateMsg = couponLimitDateMsg;
            return this;
        }

        public Data setCouponLimitValueMsg(String couponLimitValueMsg) {
            this.couponLimitValueMsg = couponLimitValueMsg;
            return this;
        }

        public Data setCouponScope(String couponScope) {
            this.couponScope = couponScope;
            return this;
        }

        public Data setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
            return this;
        }

        public Data setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
            return this;
        }

        public Data setCouponType(String couponType) {
            this.couponType = couponType;
            return this;
        }

        public Data setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
            return this;
        }

        public Data setCouponValue(String couponValue) {
            this.couponValue = couponValue;
            return this;
        }

        public Data setCouponsId(String couponsId) {
            this.couponsId = couponsId;
            return this;
        }

        @Override
        public String toString() {
            // Uses the same field order as the parceled form, not the declaration order.
            return "Data{" +
                    "couponTitle='" + couponTitle + '\'' +
                    ", couponValue='" + couponValue + '\'' +
                    ", couponTemplateId='" + couponTemplateId + '\'' +
                    ", couponsId='" + couponsId + '\'' +
                    ", couponType='" + couponType + '\'' +
                    ", couponTypeName='" + couponTypeName + '\'' +
                    ", couponScope='" + couponScope + '\'' +
                    ", couponLimitValueMsg='" + couponLimitValueMsg + '\'' +
                    ", couponLimitDateMsg='" + couponLimitDateMsg + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order is couponTitle, couponValue, couponTemplateId, couponsId,
            // couponType, couponTypeName, couponScope, couponLimitValueMsg, couponLimitDateMsg. It
            // differs from the declaration order, and the Parcel constructor follows this list,
            // not the declarations.
            dest.writeString(this.couponTitle);
            dest.writeString(this.couponValue);
            dest.writeString(this.couponTemplateId);
            dest.writeString(this.couponsId);
            dest.writeString(this.couponType);
            dest.writeString(this.couponTypeName);
            dest.writeString(this.couponScope);
            dest.writeString(this.couponLimitValueMsg);
            dest.writeString(this.couponLimitDateMsg);
        }

        /**
         * Reads the nine strings in writeToParcel's sequence; a new field must be added at the
         * same position in both places.
         */
        protected Data(Parcel in) {
            this.couponTitle = in.readString();
            this.couponValue = in.readString();
            this.couponTemplateId = in.readString();
            this.couponsId = in.readString();
            this.couponType = in.readString();
            this.couponTypeName = in.readString();
            this.couponScope = in.readString();
            this.couponLimitValueMsg = in.readString();
            this.couponLimitDateMsg = in.readString();
        }

        /**
         * Found by readParcelable through the class loader passed above when an outer result is
         * rebuilt.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
