/*
 * Models a response whose "data" JSON array lists payment methods, each a PayType with a code,
 * name, description, picture and several string flags. Gson fills the fields from the
 * @SerializedName keys, and both classes implement Parcelable. The outer writeToParcel hands the
 * list to writeTypedList, which calls each PayType's writeToParcel, and the Parcel constructor
 * rebuilds it with createTypedArrayList and PayType.CREATOR. PayType equality and hashing rest on
 * tradeCode alone, so list lookups and hashed sets treat two entries with the same code as the
 * same method.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MobilePayType extends BaseRespBean implements Parcelable {

    @SerializedName("data")
    private List<PayType> data;

    public MobilePayType() {
    }

    public List<PayType> getData() {
        return data;
    }

    public MobilePayType setData(List<PayType> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "MobilePayType{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each element, or a null marker for a null
        // list; createTypedArrayList in the Parcel constructor returns null for that marker, so a
        // null list stays null after the round trip.
        dest.writeTypedList(this.data);
    }

    protected MobilePayType(Parcel in) {
        this.data = in.createTypedArrayList(PayType.CREATOR);
    }

    public static final Parcelable.Creator<MobilePayType> CREATOR = new Parcelable.Creator<MobilePayType>() {
        @Override
        public MobilePayType createFromParcel(Parcel source) {
            return new MobilePayType(source);
        }

        @Override
        public MobilePayType[] newArray(int size) {
            return new MobilePayType[size];
        }
    };

    /**
     * One payment method as sent by the server; only some setters return this for chaining, while
     * the configStatus, showOutVoucherNoFlag and tradeDesc setters return void.
     */
    public static class PayType implements Parcelable {

        public PayType() {
        }

        @SerializedName("tradeCode")
        private String tradeCode;               // 支付方式CODE
        /**
         * The JSON key is "tradeCodeName", but the Java field and its accessors use tradeName.
         */
        @SerializedName("tradeCodeName")
        private String tradeName;               // 支付方式名称
        @SerializedName("tradeDesc")
        private String tradeDesc;               // 支付方式描述
        @SerializedName("tradeCodePic")
        private String tradeCodePic;            // 支付方式图片
        @SerializedName("configStatus")
        private String configStatus;            // 开关标识，"1" 为开启
        @SerializedName("activeFlag")
        private String activeFlag;              // 是否开通支付方式
        @SerializedName("applyFlag")
        private String applyFlag;               // 是否支持开通支付方式
        @SerializedName("showOutVoucherNoFlag")
        private String showOutVoucherNoFlag;    // 是否显示二级凭证

        public String getActiveFlag() {
            return activeFlag;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public String getConfigStatus() {
            return configStatus;
        }

        public String getShowOutVoucherNoFlag() {
            return showOutVoucherNoFlag;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeCodePic() {
            return tradeCodePic;
        }

        public String getTradeDesc() {
            return tradeDesc;
        }

        public String getTradeName() {
            return tradeName;
        }

        /**
         * True only when the flag is exactly "1"; TextUtils.equals returns false rather than
         * throwing when the flag is null.
         */
        public boolean isShowOutVoucherNo() {
            return TextUtils.equals("1", getShowOutVoucherNoFlag());
        }

        /**
         * Follows the same rule as isShowOutVoucherNo: calling equals on the literal keeps a null
         * configStatus from throwing and yields false.
         */
        public boolean isSwitchOpen() {
            return "1".equals(configStatus);
        }

        public PayType setActiveFlag(String activeFlag) {
            this.activeFlag = activeFlag;
            return this;
        }

        public PayType setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
            return this;
        }

        public void setConfigStatus(String configStatus) {
            this.configStatus = configStatus;
        }

        public void setShowOutVoucherNoFlag(String showOutVoucherNoFlag) {
            this.showOutVoucherNoFlag = showOutVoucherNoFlag;
        }

        public PayType setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
            return this;
        }

        public PayType setTradeCodePic(String tradeCodePic) {
            this.tradeCodePic = tradeCodePic;
            return this;
        }

        public void setTradeDesc(String tradeDesc) {
            this.tradeDesc = tradeDesc;
        }

        public PayType setTradeName(String tradeName) {
            this.tradeName = tradeName;
            return this;
        }

        /**
         * Two PayType objects are equal when their tradeCode strings match, so two entries both
         * coded "A" are equal even if their names or flags differ; an argument that is not a
         * PayType falls back to Object identity.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PayType)) {
                return super.equals(o);
            }
            return tradeCode != null && tradeCode.equals(((PayType) o).getTradeCode());
        }

        /**
         * Hashes tradeCode alone, so entries that are equal share a hash, and a null code hashes
         * to 0.
         */
        @Override
        public int hashCode() {
            return tradeCode != null ? tradeCode.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "PayType{" + "tradeCode='" + tradeCode + '\'' + ", tradeName='" + tradeName + '\'' + ", tradeDesc='" + tradeDesc + '\'' + ", tradeCodePic='" + tradeCodePic + '\'' + ", configStatus='" + configStatus + '\'' + ", activeFlag='" + activeFlag + '\'' + ", applyFlag='" + applyFlag + '\'' + ", showOutVoucherNoFlag='" + showOutVoucherNoFlag + '\'' + '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight strings are written in declaration order, and the Parcel constructor must read
            // them back in exactly this order, so a new field has to be added at the same position
            // on both sides.
            dest.writeString(this.tradeCode);
            dest.writeString(this.tradeName);
            dest.writeString(this.tradeDesc);
            dest.writeString(this.tradeCodePic);
            dest.writeString(this.configStatus);
            dest.writeString(this.activeFlag);
            dest.writeString(this.applyFlag);
            dest.writeString(this.showOutVoucherNoFlag);
        }

        protected PayType(Parcel in) {
            this.tradeCode = in.readString();
            this.tradeName = in.readString();
            this.tradeDesc = in.readString();
            this.tradeCodePic = in.readString();
            this.configStatus = in.readString();
            this.activeFlag = in.readString();
            this.applyFlag = in.readString();
            this.showOutVoucherNoFlag = in.readString();
        }

        /**
         * createTypedArrayList in the outer Parcel constructor uses this CREATOR to build each
         * PayType.
         */
        public static final Parcelable.Creator<PayType> CREATOR = new Parcelable.Creator<PayType>() {
            @Override
            public PayType createFromParcel(Parcel source) {
                return new PayType(source);
            }

            @Override
            public PayType[] newArray(int size) {
                return new PayType[size];
            }
        };
    }
}
