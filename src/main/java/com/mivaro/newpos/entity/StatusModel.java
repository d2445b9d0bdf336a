/*
 * Holds the delivery and installation status of one order as seventeen nullable strings: consignee
 * contacts, the delivery station, two service providers, logistics and service status, and the
 * booked time. Instances move between Android components as a Parcelable. writeToParcel flattens
 * every field in one fixed order, and the Parcel constructor, called through CREATOR, reads them
 * back in that same order. The getters and setters do no checks, so any field may be null or
 * empty.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusModel implements Parcelable {
    /**
     * srvStatus is a separate field from serviceStatus; the two are read and written independently
     * and nothing here keeps them in step.
     */
    private String srvStatus;
    private String consignee;// 收货人姓名
    private String mobPhoneNum;// 手机号码
    private String phoneNum;// 收货人联系电话
    private String srvAddress;// 收货人详细地址
    private String jobSitNew;// 配送站ID
    private String jobSitNameNew;// 配送站名称
    private String jobSitNum;// 配送员电话
    private String srvBp1;// 送装服务商ID
    private String srvBp2;// 送装服务商名称
    private String srvBp1Fax;// 送装服务商传真
    private String srvBp1Num;// 送装服务商联系电话
    private String srvBpFax2;// 指定安装单位传真
    private String srvBpNum2;// 指定安装单位电话
    private String lofisticsStatus;//物流状态
    private String serviceStatus;//服务状态
    /**
     * Kept as text exactly as received; no date parsing or format check happens in this class.
     */
    private String srvTime;// 预约服务时刻

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }


    public String getConsignee() {
        return consignee;
    }

    public String getJobSitNameNew() {
        return jobSitNameNew;
    }

    public String getJobSitNew() {
        return jobSitNew;
    }

    public String getJobSitNum() {
        return jobSitNum;
    }

    public String getLofisticsStatus() {
        return lofisticsStatus;
    }

    public String getMobPhoneNum() {
        return mobPhoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getSrvAddress() {
        return srvAddress;
    }

    public String getSrvBp1() {
        return srvBp1;
    }

    public String getSrvBp1Fax() {
        return srvBp1Fax;
    }

    public String getSrvBp1Num() {
        return srvBp1Num;
    }

    public String getSrvBp2() {
        return srvBp2;
    }

    public String getSrvBpFax2() {
        return srvBpFax2;
    }

    public String getSrvBpNum2() {
        return srvBpNum2;
    }

    public String getSrvStatus() {
        return srvStatus;
    }

    public String getSrvTime() {
        return srvTime;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setJobSitNameNew(String jobSitNameNew) {
        this.jobSitNameNew = jobSitNameNew;
    }

    public void setJobSitNew(String jobSitNew) {
        this.jobSitNew = jobSitNew;
    }

    public void setJobSitNum(String jobSitNum) {
        this.jobSitNum = jobSitNum;
    }

    public void setLofisticsStatus(String lofisticsStatus) {
        this.lofisticsStatus = lofisticsStatus;
    }

    public void setMobPhoneNum(String mobPhoneNum) {
        this.mobPhoneNum = mobPhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setSrvAddress(String srvAddress) {
        this.srvAddress = srvAddress;
    }

    public void setSrvBp1(String srvBp1) {
        this.srvBp1 = srvBp1;
    }

    public void setSrvBp1Fax(String srvBp1Fax) {
        this.srvBp1Fax = srvBp1Fax;
    }

    public void setSrvBp1Num(String srvBp1Num) {
        this.srvBp1Num = srvBp1Num;
    }

    public void setSrvBp2(String srvBp2) {
        this.srvBp2 = srvBp2;
    }

    public void setSrvBpFax2(String srvBpFax2) {
        this.srvBpFax2 = srvBpFax2;
    }

    public void setSrvBpNum2(String srvBpNum2) {
        this.srvBpNum2 = srvBpNum2;
    }

    public void setSrvStatus(String srvStatus) {
        this.srvStatus = srvStatus;
    }

    public void setSrvTime(String srvTime) {
        this.srvTime = srvTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seventeen writes follow declaration order, and the Parcel constructor must read in
        // exactly this sequence. Inserting, removing or swapping a write without mirroring it
        // there shifts every later field, so srvTime could end up holding serviceStatus.
        // Parcel.writeString accepts null, and readString returns it as null.
        dest.writeString(this.srvStatus);
        dest.writeString(this.consignee);
        dest.writeString(this.mobPhoneNum);
        dest.writeString(this.phoneNum);
        dest.writeString(this.srvAddress);
        dest.writeString(this.jobSitNew);
        dest.writeString(this.jobSitNameNew);
        dest.writeString(this.jobSitNum);
        dest.writeString(this.srvBp1);
        dest.writeString(this.srvBp2);
        dest.writeString(this.srvBp1Fax);
        dest.writeString(this.srvBp1Num);
        dest.writeString(this.srvBpFax2);
        dest.writeString(this.srvBpNum2);
        dest.writeString(this.lofisticsStatus);
        dest.writeString(this.serviceStatus);
        dest.writeString(this.srvTime);
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public StatusModel() {
    }

    protected StatusModel(Parcel in) {
        // Reads mirror writeToParcel one for one, so a new field must be added at the same
        // position in both methods.
        this.srvStatus = in.readString();
        this.consignee = in.readString();
        this.mobPhoneNum = in.readString();
        this.phoneNum = in.readString();
        this.srvAddress = in.readString();
        this.jobSitNew = in.readString();
        this.jobSitNameNew = in.readString();
        this.jobSitNum = in.readString();
        this.srvBp1 = in.readString();
        this.srvBp2 = in.readString();
        this.srvBp1Fax = in.readString();
        this.srvBp1Num = in.readString();
        this.srvBpFax2 = in.readString();
        this.srvBpNum2 = in.readString();
        this.lofisticsStatus = in.readString();
        this.serviceStatus = in.readString();
        this.srvTime = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so renaming or
     * removing it breaks reading a StatusModel out of an Intent or Bundle.
     */
    public static final Parcelable.Creator<StatusModel> CREATOR = new Parcelable.Creator<StatusModel>() {
        @Override
        public StatusModel createFromParcel(Parcel source) {
            return new StatusModel(source);
        }

        @Override
        public StatusModel[] newArray(int size) {
            return new StatusModel[size];
        }
    };
}
