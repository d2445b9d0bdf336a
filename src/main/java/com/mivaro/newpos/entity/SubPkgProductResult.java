/*
 * Holds the result of a package-activity query for one product and carries it between Android
 * components as a Parcel. Alongside the activity name and id it keeps the selection flag, risk
 * level, a boolean success flag, a string success code, an error message, a bonus id, a
 * purchasable-quantity limit and the list of SubPkgProduct entries. The Parcel constructor and
 * writeToParcel handle the fields in one shared sequence, because a Parcel is read by position.
 * CREATOR turns a Parcel back into an object through that constructor, and the list is rebuilt
 * through SubPkgProduct.CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订阅套餐返回实体类
 */
public class SubPkgProductResult implements Parcelable {
    /**
     * 产品级活动名称
     */
    private String pkgActivityName;
    /**
     * 产品级活动编号
     */
    private String pkgActivityId;
    /**
     * -1：必选套餐——必须选择一个套餐活动才能进行转换；
     * 0：可选套餐——可以选择也可以不选择套餐活动；
     * 2：默认套餐，即默认选择该套餐活动，客户也可以根据自己需求取消默认的从而选择其他的，或者不选择；
     */
    private String flag;
    /**
     * 风险级别
     */
    private String riskLevel;
    /**
     * 订阅结果 true 查询成功
     */
    private boolean success;
    /**
     * 错误信息
     */
    private String errMsg;
    /**
     * 优惠编号
     */
    private String bonusId;
    /**
     * 是否查询成功 1是 99否
     */
    private String isSuccess;
    /**
     * 产品级活动可以购买数量
     */
    private String productqtyLimit;
    /**
     * 套餐的实体对象列表
     */
    private List<SubPkgProduct> subPkgProductList;

    /**
     * Reads in exactly the order writeToParcel writes: four strings, the boolean as one byte, four
     * more strings, then the typed list. Changing the order on either side shifts every later
     * field and misreads it.
     */
    protected SubPkgProductResult(Parcel in) {
        pkgActivityName = in.readString();
        pkgActivityId = in.readString();
        flag = in.readString();
        riskLevel = in.readString();
        // The boolean travels as a single byte, and any nonzero byte reads as true, so the 1 or 0
        // written in writeToParcel comes back unchanged.
        success = in.readByte() != 0;
        errMsg = in.readString();
        bonusId = in.readString();
        isSuccess = in.readString();
        productqtyLimit = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so
        // getSubPkgProductList can return null after a round trip rather than an empty list.
        subPkgProductList = in.createTypedArrayList(SubPkgProduct.CREATOR);
    }

    public String getBonusId() {
        return bonusId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * This string code and the boolean behind isSuccess() are separate fields, each with its own
     * setter; neither getter reads the other field.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public String getPkgActivityId() {
        return pkgActivityId;
    }

    public String getPkgActivityName() {
        return pkgActivityName;
    }

    public String getProductqtyLimit() {
        return productqtyLimit;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public List<SubPkgProduct> getSubPkgProductList() {
        return subPkgProductList;
    }

    /**
     * Returns the boolean field, not the string code that getIsSuccess returns.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setPkgActivityId(String pkgActivityId) {
        this.pkgActivityId = pkgActivityId;
    }

    public void setPkgActivityName(String pkgActivityName) {
        this.pkgActivityName = pkgActivityName;
    }

    public void setProductqtyLimit(String productqtyLimit) {
        this.productqtyLimit = productqtyLimit;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSubPkgProductList(List<SubPkgProduct> subPkgProductList) {
        this.subPkgProductList = subPkgProductList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pkgActivityName);
        parcel.writeString(pkgActivityId);
        parcel.writeString(flag);
        parcel.writeString(riskLevel);
        // Writes true as 1 and false as 0 in one byte, which the constructor's readByte() != 0
        // check turns back into the boolean.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(errMsg);
        parcel.writeString(bonusId);
        parcel.writeString(isSuccess);
        parcel.writeString(productqtyLimit);
        // Written last, so the constructor must also read the list last, through
        // SubPkgProduct.CREATOR.
        parcel.writeTypedList(subPkgProductList);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so the contents mask is 0.
        return 0;
    }

    public static final Creator<SubPkgProductResult> CREATOR = new Creator<SubPkgProductResult>() {
        @Override
        public SubPkgProductResult createFromParcel(Parcel in) {
            return new SubPkgProductResult(in);
        }

        @Override
        public SubPkgProductResult[] newArray(int size) {
            return new SubPkgProductResult[size];
        }
    };
}
