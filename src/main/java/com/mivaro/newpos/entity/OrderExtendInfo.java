/*
 * Holds nine string fields about an order's people, template, port, module and task. Callers build
 * it with the public no-arg constructor and the setters, and it passes between Android components
 * as a Parcelable. writeToParcel writes the fields in an order that differs from their
 * declarations: it starts with withOnePersonNo and withOnePerson and ends with moduleId. The
 * Parcel constructor reads them back in that same order, and CREATOR calls it to rebuild
 * instances.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p/>
 * desc:  订单信息
 */
public class OrderExtendInfo implements Parcelable {

    /**
     * 预存类型
     */
    private  String preexistingType;
    /**
     * 发起用户工号
     */
    private  String jobNumber;
    /**
     * 受理工号
     */
    private  String withOnePersonNo;
    /**
     * 受理人
     */
    private  String withOnePerson;
    /**
     * 模板类型
     */
    private  String prototypeType;
    /**
     * 模板基础价格
     */
    private  String prototypePrice;
    /**
     * 端口号
     */
    private  String serialNumber;
    /**
     * 模块编号
     */
    private  String moduleId;
    /**
     * 任务编号
     */
    private  String taskId;

    public String getJobNumber() {
        return jobNumber;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getPreexistingType() {
        return preexistingType;
    }

    public String getPrototypePrice() {
        return prototypePrice;
    }

    public String getPrototypeType() {
        return prototypeType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getWithOnePerson() {
        return withOnePerson;
    }

    public String getWithOnePersonNo() {
        return withOnePersonNo;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setPreexistingType(String preexistingType) {
        this.preexistingType = preexistingType;
    }

    public void setPrototypePrice(String prototypePrice) {
        this.prototypePrice = prototypePrice;
    }

    public void setPrototypeType(String prototypeType) {
        this.prototypeType = prototypeType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setWithOnePerson(String withOnePerson) {
        this.withOnePerson = withOnePerson;
    }

    public void setWithOnePersonNo(String withOnePersonNo) {
        this.withOnePersonNo = withOnePersonNo;
    }

    /**
     * Leaves every field null, so callers fill it through the setters before parceling.
     */
    public OrderExtendInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. A new field must be added at the same position here
        // and in the Parcel constructor, or every later string lands in the wrong field.
        dest.writeString(withOnePersonNo);
        dest.writeString(withOnePerson);
        dest.writeString(prototypeType);
        dest.writeString(prototypePrice);
        dest.writeString(serialNumber);
        dest.writeString(preexistingType);
        dest.writeString(taskId);
        dest.writeString(jobNumber);
        dest.writeString(moduleId);
    }
    /**
     * Mirrors writeToParcel line for line. For example, the fifth string read is serialNumber
     * because the fifth string written is serialNumber.
     */
    protected OrderExtendInfo(Parcel in) {
        withOnePersonNo = in.readString();
        withOnePerson = in.readString();
        prototypeType = in.readString();
        prototypePrice = in.readString();
        serialNumber = in.readString();
        preexistingType = in.readString();
        taskId = in.readString();
        jobNumber = in.readString();
        moduleId = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR; newArray only sizes an empty array.
     */
    public static final Creator<OrderExtendInfo> CREATOR = new Creator<OrderExtendInfo>() {
        @Override
        public OrderExtendInfo createFromParcel(Parcel in) {
            return new OrderExtendInfo(in);
        }

        @Override
        public OrderExtendInfo[] newArray(int size) {
            return new OrderExtendInfo[size];
        }
    };
}//END(class):OrderExtendInfo
