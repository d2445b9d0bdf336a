/*
 * Holds the header of a submit-order response, such as customer and cart numbers, success and pay
 * status, bonus counts and a token check status, all as plain strings. Flags like isSuccess and
 * payStatus stay as text, so callers compare the returned strings themselves rather than reading
 * booleans. The Parcel constructor and writeToParcel move the ten fields in one fixed order, and
 * CREATOR rebuilds instances. SubmitOrderRespVo carries one of these as its headInfo and parcels
 * it with writeParcelable.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderOutHeader implements Parcelable {
    //客户号
    private String customerNo;
    //jituan标识位
    private String isabFlag;
    //购物车编号
    private String cart2No;
    //true/false
    private String isSuccess;
    //N,是否需要支付
    private String payStatus;
    //总可用乐豆
    private String bonusTotalAmount;
    //乐豆使用数量
    private String bonusUseAmount;
    //可用超级乐豆总数
    private String superBonusTotalAmount;
    //超级乐豆使用数量
    private String superBonusAvailableAmount;
    //DFP防重token校验状态
    private String dfpTokenStatus;

    /**
     * Must read the ten strings in the order writeToParcel writes them, customerNo first and
     * dfpTokenStatus last, because a missed or extra read shifts every following field. It is the
     * only constructor, and CREATOR calls it.
     */
    protected SubmitOrderOutHeader(Parcel in) {
        customerNo = in.readString();
        isabFlag = in.readString();
        cart2No = in.readString();
        isSuccess = in.readString();
        payStatus = in.readString();
        bonusTotalAmount = in.readString();
        bonusUseAmount = in.readString();
        superBonusTotalAmount = in.readString();
        superBonusAvailableAmount = in.readString();
        dfpTokenStatus = in.readString();
    }

    public String getBonusTotalAmount() {
        return bonusTotalAmount;
    }

    public String getBonusUseAmount() {
        return bonusUseAmount;
    }

    public String getCart2No() {
        return cart2No;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDfpTokenStatus() {
        return dfpTokenStatus;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getIsabFlag() {
        return isabFlag;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getSuperBonusAvailableAmount() {
        return superBonusAvailableAmount;
    }

    public String getSuperBonusTotalAmount() {
        return superBonusTotalAmount;
    }

    public void setBonusTotalAmount(String bonusTotalAmount) {
        this.bonusTotalAmount = bonusTotalAmount;
    }

    public void setBonusUseAmount(String bonusUseAmount) {
        this.bonusUseAmount = bonusUseAmount;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDfpTokenStatus(String dfpTokenStatus) {
        this.dfpTokenStatus = dfpTokenStatus;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setIsabFlag(String isabFlag) {
        this.isabFlag = isabFlag;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setSuperBonusAvailableAmount(String superBonusAvailableAmount) {
        this.superBonusAvailableAmount = superBonusAvailableAmount;
    }

    public void setSuperBonusTotalAmount(String superBonusTotalAmount) {
        this.superBonusTotalAmount = superBonusTotalAmount;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with unset ones shown as null.
        return "SubmitOrderOutHeader{" +
                "customerNo='" + customerNo + '\'' +
                ", isabFlag='" + isabFlag + '\'' +
                ", cart2No='" + cart2No + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", bonusTotalAmount='" + bonusTotalAmount + '\'' +
                ", bonusUseAmount='" + bonusUseAmount + '\'' +
                ", superBonusTotalAmount='" + superBonusTotalAmount + '\'' +
                ", superBonusAvailableAmount='" + superBonusAvailableAmount + '\'' +
                ", dfpTokenStatus='" + dfpTokenStatus + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerNo);
        dest.writeString(isabFlag);
        dest.writeString(cart2No);
        dest.writeString(isSuccess);
        dest.writeString(payStatus);
        dest.writeString(bonusTotalAmount);
        dest.writeString(bonusUseAmount);
        dest.writeString(superBonusTotalAmount);
        dest.writeString(superBonusAvailableAmount);
        dest.writeString(dfpTokenStatus);
    }

    /**
     * Found by name when Android unparcels this type, including when SubmitOrderRespVo reads its
     * headInfo through readParcelable. newArray gives an array of nulls.
     */
    public static final Creator<SubmitOrderOutHeader> CREATOR = new Creator<SubmitOrderOutHeader>() {
        @Override
        public SubmitOrderOutHeader createFromParcel(Parcel in) {
            return new SubmitOrderOutHeader(in);
        }

        @Override
        public SubmitOrderOutHeader[] newArray(int size) {
            return new SubmitOrderOutHeader[size];
        }
    };
}
