/*
 * Holds one activity entry: its ids, messages and tag, plus deposit and balance timings and
 * amounts, all kept as Strings. The object is filled from JSON through Gson @SerializedName keys
 * or through chained setters. It can cross Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor move the eighteen fields in one fixed order, and
 * CREATOR ties them together. Nothing here parses or checks the time or amount strings.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.ItemViewType;

import java.util.List;

public class ActivityVO implements Parcelable, ItemViewType {

    @SerializedName("activityType")
    private String activityType;
    @SerializedName("activityDesc")
    private String activityDesc;
    @SerializedName("activityId")
    private String activityId;
    @SerializedName("activityMsg")
    private String activityMsg;
    @SerializedName("activityMsg2")
    private String activityMsg2;
    /**
     * The only list field, and it is parceled with the String-list calls instead of writeString.
     */
    @SerializedName("appendMsg")
    private List<String> appendMsg;
    @SerializedName("activityTag")
    private String activityTag;
    @SerializedName("activityDescriptionCode")
    private String activityDescriptionCode;
    @SerializedName("activityAbbreviation")
    private String activityAbbreviation;
    /**
     * The deposit, balance and delivery times are kept as the raw strings received; no parsing or
     * ordering between begin and end happens in this class.
     */
    @SerializedName("depositBeginTime")
    private String depositBeginTime;
    @SerializedName("depositEndTime")
    private String depositEndTime;
    @SerializedName("balanceBeginTime")
    private String balanceBeginTime;
    @SerializedName("balanceEndTime")
    private String balanceEndTime;
    @SerializedName("deliveryTime")
    private String deliveryTime;
    /**
     * The price and amounts are also Strings, so any arithmetic on them must parse them first.
     */
    @SerializedName("bookPrice")
    private String bookPrice;
    @SerializedName("depositAmount")
    private String depositAmount;
    @SerializedName("balanceAmount")
    private String balanceAmount;
    @SerializedName("currentStage")
    private String currentStage;

    /**
     * Every field starts null. Gson can use this constructor before it fills the fields from JSON.
     */
    public ActivityVO() {
    }

    public String getActivityAbbreviation() {
        return activityAbbreviation;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityDescriptionCode() {
        return activityDescriptionCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public String getActivityMsg2() {
        return activityMsg2;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getActivityType() {
        return activityType;
    }

    public List<String> getAppendMsg() {
        return appendMsg;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceBeginTime() {
        return balanceBeginTime;
    }

    public String getBalanceEndTime() {
        return balanceEndTime;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositBeginTime() {
        return depositBeginTime;
    }

    public String getDepositEndTime() {
        return depositEndTime;
    }

    /**
     * Every setter returns this, so a caller can write new
     * ActivityVO().setActivityId(a).setActivityType(b).
     */
    public ActivityVO setActivityAbbreviation(String activityAbbreviation) {
        this.activityAbbreviation = activityAbbreviation;
        return this;
    }

    public ActivityVO setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
        return this;
    }

    public ActivityVO setActivityDescriptionCode(String activityDescriptionCode) {
        this.activityDescriptionCode = activityDescriptionCode;
        return this;
    }

    public ActivityVO setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public ActivityVO setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
        return this;
    }

    public ActivityVO setActivityMsg2(String activityMsg2) {
        this.activityMsg2 = activityMsg2;
        return this;
    }

    public ActivityVO setActivityTag(String activityTag) {
        this.activityTag = activityTag;
        return this;
    }

    public ActivityVO setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public ActivityVO setAppendMsg(List<String> appendMsg) {
        this.appendMsg = appendMsg;
        return this;
    }

    public ActivityVO setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    public ActivityVO setBalanceBeginTime(String balanceBeginTime) {
        this.balanceBeginTime = balanceBeginTime;
        return this;
    }

    public ActivityVO setBalanceEndTime(String balanceEndTime) {
        this.balanceEndTime = balanceEndTime;
        return this;
    }

    public ActivityVO setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
        return this;
    }

    public ActivityVO setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
        return this;
    }

    public ActivityVO setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        return this;
    }

    /**
     * 定金
     */
    public ActivityVO setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
        return this;
    }

    public ActivityVO setDepositBeginTime(String depositBeginTime) {
        this.depositBeginTime = depositBeginTime;
        return this;
    }

    public ActivityVO setDepositEndTime(String depositEndTime) {
        this.depositEndTime = depositEndTime;
        return this;
    }

    /**
     * Lists all eighteen fields in declaration order, which is also the parcel order.
     */
    @Override
    public String toString() {
        return "ActivityVO{" +
                "activityType='" + activityType + '\'' +
                ", activityDesc='" + activityDesc + '\'' +
                ", activityId='" + activityId + '\'' +
                ", activityMsg='" + activityMsg + '\'' +
                ", activityMsg2='" + activityMsg2 + '\'' +
                ", appendMsg=" + appendMsg +
                ", activityTag='" + activityTag + '\'' +
                ", activityDescriptionCode='" + activityDescriptionCode + '\'' +
                ", activityAbbreviation='" + activityAbbreviation + '\'' +
                ", depositBeginTime='" + depositBeginTime + '\'' +
                ", depositEndTime='" + depositEndTime + '\'' +
                ", balanceBeginTime='" + balanceBeginTime + '\'' +
                ", balanceEndTime='" + balanceEndTime + '\'' +
                ", deliveryTime='" + deliveryTime + '\'' +
                ", bookPrice='" + bookPrice + '\'' +
                ", depositAmount='" + depositAmount + '\'' +
                ", balanceAmount='" + balanceAmount + '\'' +
                ", currentStage='" + currentStage + '\'' +
                '}';
    }

    /**
     * Returns the fixed value -1 for every instance, whatever its activity type.
     */
    @Override
    public int obtainItemViewType() {
        return -1;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: type, desc, id, msg, msg2, appendMsg, tag,
     * descriptionCode, abbreviation, then the five times, bookPrice, depositAmount, balanceAmount
     * and currentStage. Adding, removing or reordering a field means the Parcel constructor must
     * change in the same way, or every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
        dest.writeString(this.activityDesc);
        dest.writeString(this.activityId);
        dest.writeString(this.activityMsg);
        dest.writeString(this.activityMsg2);
        // writeStringList writes a length of -1 for a null list, so null survives the round trip.
        // An empty list comes back as an empty list.
        dest.writeStringList(this.appendMsg);
        dest.writeString(this.activityTag);
        dest.writeString(this.activityDescriptionCode);
        dest.writeString(this.activityAbbreviation);
        dest.writeString(this.depositBeginTime);
        dest.writeString(this.depositEndTime);
        dest.writeString(this.balanceBeginTime);
        dest.writeString(this.balanceEndTime);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.bookPrice);
        dest.writeString(this.depositAmount);
        dest.writeString(this.balanceAmount);
        dest.writeString(this.currentStage);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected ActivityVO(Parcel in) {
        this.activityType = in.readString();
        this.activityDesc = in.readString();
        this.activityId = in.readString();
        this.activityMsg = in.readString();
        this.activityMsg2 = in.readString();
        // createStringArrayList returns null when -1 was written, and otherwise a new ArrayList,
        // whatever List type was parceled.
        this.appendMsg = in.createStringArrayList();
        this.activityTag = in.readString();
        this.activityDescriptionCode = in.readString();
        this.activityAbbreviation = in.readString();
        this.depositBeginTime = in.readString();
        this.depositEndTime = in.readString();
        this.balanceBeginTime = in.readString();
        this.balanceEndTime = in.readString();
        this.deliveryTime = in.readString();
        this.bookPrice = in.readString();
        this.depositAmount = in.readString();
        this.balanceAmount = in.readString();
        this.currentStage = in.readString();
    }

    /**
     * Android looks this field up by name when it unparcels an ActivityVO.
     */
    public static final Parcelable.Creator<ActivityVO> CREATOR = new Parcelable.Creator<ActivityVO>() {
        @Override
        public ActivityVO createFromParcel(Parcel source) {
            return new ActivityVO(source);
        }

        @Override
        public ActivityVO[] newArray(int size) {
            return new ActivityVO[size];
        }
    };
}
