/*
 * Carries the data of a two-step booking activity and lets Android pass it between components as a
 * Parcelable. The data covers deposit and balance payment windows, prices, counts, codes and a
 * list of NewResType entries. Every scalar is a String, so amounts, counts and times are neither
 * parsed nor checked here. The Parcel constructor and writeToParcel handle the same sixteen values
 * in the same order, and CREATOR rebuilds an instance through that constructor. Any field added on
 * one side must be added at the same position on the other.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TwoStepBookActivityDataDto implements Parcelable{
    /**
     * Times and amounts in these fields are plain strings; any comparison or arithmetic on them
     * needs parsing by the caller.
     */
    private String actionEndTime;
    private String depositAmount;
    private String balanceEndTime;
    private String originalPrice;
    private String letterCode;
    /**
     * May be null; the Parcel round trip keeps null as null, because writeTypedList and
     * createTypedArrayList encode a missing list apart from an empty one.
     */
    private List<NewResType> newResTypeList;
    private String balanceStartTime;
    private String depositEndTime;

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    private String finalPayment;
    private String totalGoodsNum;
    private String actionStartTime;
    private String bookActionID;
    private String bookPrice;
    private String enrollInfoCode;
    private String depositStartTime;
    private String bookType;

    /**
     * Reads values strictly in the order writeToParcel wrote them. A read out of place shifts
     * every later field; for example, swapping the first two reads would put the deposit amount
     * into actionEndTime.
     */
    protected TwoStepBookActivityDataDto(Parcel in) {
        actionEndTime = in.readString();
        depositAmount = in.readString();
        balanceEndTime = in.readString();
        originalPrice = in.readString();
        letterCode = in.readString();
        // The list sits sixth in the sequence, matching its position in writeToParcel, and
        // NewResType.CREATOR builds each element.
        newResTypeList = in.createTypedArrayList(NewResType.CREATOR);
        balanceStartTime = in.readString();
        depositEndTime = in.readString();
        finalPayment = in.readString();
        totalGoodsNum = in.readString();
        actionStartTime = in.readString();
        bookActionID = in.readString();
        bookPrice = in.readString();
        enrollInfoCode = in.readString();
        depositStartTime = in.readString();
        bookType = in.readString();
    }

    public String getActionEndTime() {
        return actionEndTime;
    }

    public String getActionStartTime() {
        return actionStartTime;
    }

    public String getBalanceEndTime() {
        return balanceEndTime;
    }

    public String getBalanceStartTime() {
        return balanceStartTime;
    }

    public String getBookActionID() {
        return bookActionID;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositEndTime() {
        return depositEndTime;
    }

    public String getDepositStartTime() {
        return depositStartTime;
    }

    public String getEnrollInfoCode() {
        return enrollInfoCode;
    }

    public String getFinalPayment() {
        return finalPayment;
    }

    public String getLetterCode() {
        return letterCode;
    }

    public List<NewResType> getNewResTypeList() {
        return newResTypeList;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setActionEndTime(String actionEndTime) {
        this.actionEndTime = actionEndTime;
    }

    public void setActionStartTime(String actionStartTime) {
        this.actionStartTime = actionStartTime;
    }

    public void setBalanceEndTime(String balanceEndTime) {
        this.balanceEndTime = balanceEndTime;
    }

    public void setBalanceStartTime(String balanceStartTime) {
        this.balanceStartTime = balanceStartTime;
    }

    public void setBookActionID(String bookActionID) {
        this.bookActionID = bookActionID;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositEndTime(String depositEndTime) {
        this.depositEndTime = depositEndTime;
    }

    public void setDepositStartTime(String depositStartTime) {
        this.depositStartTime = depositStartTime;
    }

    public void setEnrollInfoCode(String enrollInfoCode) {
        this.enrollInfoCode = enrollInfoCode;
    }

    public void setFinalPayment(String finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setLetterCode(String letterCode) {
        this.letterCode = letterCode;
    }

    public void setNewResTypeList(List<NewResType> newResTypeList) {
        this.newResTypeList = newResTypeList;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTotalGoodsNum(String totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sixteen values in the order the Parcel constructor reads them; flags go unused
     * because each value is written directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actionEndTime);
        dest.writeString(this.depositAmount);
        dest.writeString(this.balanceEndTime);
        dest.writeString(this.originalPrice);
        dest.writeString(this.letterCode);
        dest.writeTypedList(this.newResTypeList);
        dest.writeString(this.balanceStartTime);
        dest.writeString(this.depositEndTime);
        dest.writeString(this.finalPayment);
        dest.writeString(this.totalGoodsNum);
        dest.writeString(this.actionStartTime);
        dest.writeString(this.bookActionID);
        dest.writeString(this.bookPrice);
        dest.writeString(this.enrollInfoCode);
        dest.writeString(this.depositStartTime);
        dest.writeString(this.bookType);
    }

    /**
     * Lets Parcel, Intent extras and Bundle reads create instances: createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<TwoStepBookActivityDataDto> CREATOR = new Creator<TwoStepBookActivityDataDto>() {
        @Override
        public TwoStepBookActivityDataDto createFromParcel(Parcel in) {
            return new TwoStepBookActivityDataDto(in);
        }

        @Override
        public TwoStepBookActivityDataDto[] newArray(int size) {
            return new TwoStepBookActivityDataDto[size];
        }
    };
}
