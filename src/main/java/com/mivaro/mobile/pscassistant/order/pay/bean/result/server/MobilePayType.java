/*
 * Describes the list of payment types returned by the server and lets that list travel through
 * Android Parcels. Gson fills the list from the "data" key, and each PayType holds eight string
 * fields such as trade code, display name, picture and status flags. The outer class writes the
 * list with writeTypedList and reads it back with createTypedArrayList using PayType.CREATOR,
 * while each PayType writes and reads its strings in one fixed order. equals and hashCode compare
 * a PayType by tradeCode alone, so list lookups such as contains or indexOf match entries by that
 * code.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MobilePayType extends BaseRespBean implements Parcelable {

    @SerializedName("data")
    private List<PayType> data;

    public List<PayType> getData() {
        return data;
    }

    public MobilePayType setData(List<PayType> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "MobilePayType{" + "data=" + data + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count and then each PayType's own writeToParcel
        // output; a null list is written as a count of -1, which createTypedArrayList turns back
        // into null, so data stays null instead of becoming empty.
        dest.writeTypedList(this.data);
    }

    public MobilePayType() {
    }

    protected MobilePayType(Parcel in) {
        // PayType.CREATOR rebuilds each element, and this read must stay paired with the
        // writeTypedList call above.
        this.data = in.createTypedArrayList(PayType.CREATOR);
    }

    public static final Parcelable.Creator<MobilePayType> CREATOR =
            new Parcelable.Creator<MobilePayType>() {
                @Override
                public MobilePayType createFromParcel(Parcel source) {
                    return new MobilePayType(source);
                }

                @Override
                public MobilePayType[] newArray(int size) {
                    return new MobilePayType[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class PayType implements Parcelable {
        @SerializedName("tradeCode")
        private String tradeCode;
        @SerializedName("tradeCodeName")
        private String tradeCodeName;
        @SerializedName("tradeDesc")
        private String tradeDesc;
        @SerializedName("tradeCodePic")
        private String tradeCodePic;
        @SerializedName("configStatus")
        private String configStatus;
        @SerializedName("activeFlag")
        private String activeFlag;
        @SerializedName("applyFlag")
        private String applyFlag;
        @SerializedName("showOutVoucherNoFlag")
        private String showOutVoucherNoFlag;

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

        public String getTradeCodeName() {
            return tradeCodeName;
        }

        public String getTradeCodePic() {
            return tradeCodePic;
        }

        public String getTradeDesc() {
            return tradeDesc;
        }

        /**
         * Only the exact string "1" counts as open, so null, "0" or any other value such as "true"
         * gives false; calling equals on the literal keeps a null configStatus from throwing.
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

        public void setTradeCodeName(String tradeCodeName) {
            this.tradeCodeName = tradeCodeName;
        }

        public PayType setTradeCodePic(String tradeCodePic) {
            this.tradeCodePic = tradeCodePic;
            return this;
        }

        public void setTradeDesc(String tradeDesc) {
            this.tradeDesc = tradeDesc;
        }

        @Override
        public String toString() {
            return "PayType{" + "tradeCode='" + tradeCode + '\'' + ", tradeCodeName='" +
                    tradeCodeName + '\'' + ", tradeDesc='" + tradeDesc + '\'' +
                    ", tradeCodePic='" + tradeCodePic + '\'' + ", configStatus='" + configStatus +
                    '\'' + ", activeFlag='" + activeFlag + '\'' + ", applyFlag='" + applyFlag +
                    '\'' + ", showOutVoucherNoFlag='" + showOutVoucherNoFlag + '\'' + '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These eight writes fix the parcel layout, and the Parcel constructor reads them in
            // the same order, so a new field has to go in at the same position in both places.
            dest.writeString(this.tradeCode);
            dest.writeString(this.tradeCodeName);
            dest.writeString(this.tradeDesc);
            dest.writeString(this.tradeCodePic);
            dest.writeString(this.configStatus);
            dest.writeString(this.activeFlag);
            dest.writeString(this.applyFlag);
            dest.writeString(this.showOutVoucherNoFlag);
        }

        public PayType() {
        }

        protected PayType(Parcel in) {
            this.tradeCode = in.readString();
            this.tradeCodeName = in.readString();
            this.tradeDesc = in.readString();
            this.tradeCodePic = in.readString();
            this.configStatus = in.readString();
            this.activeFlag = in.readString();
            this.applyFlag = in.readString();
            this.showOutVoucherNoFlag = in.readString();
        }

        public static final Parcelable.Creator<PayType> CREATOR =
                new Parcelable.Creator<PayType>() {
                    @Override
                    public PayType createFromParcel(Parcel source) {
                        return new PayType(source);
                    }

                    @Override
                    public PayType[] newArray(int size) {
                        return new PayType[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Two PayTypes are equal only when this tradeCode is non-null and equals the other's,
            // and names, pictures and flags are ignored; for example, two entries with tradeCode
            // "A" but different tradeDesc compare equal.
            if (o instanceof PayType) {
                return tradeCode != null && tradeCode.equals(((PayType) o).getTradeCode());
            }
            // Any argument that is not a PayType, including null, reaches Object.equals, which
            // compares references and so returns false here.
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            // Only tradeCode is hashed, which keeps this in line with equals; a null code hashes
            // to 0.
            return tradeCode != null ? tradeCode.hashCode() : 0;
        }
    }
}
