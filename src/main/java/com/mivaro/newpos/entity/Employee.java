/*
 * Describes one step in an approval chain: the employee number and name of the submitter or
 * approver, their position id, the step's sequence number, result and time. All values are
 * strings, and the object can be passed between Android components as a Parcelable.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Employee implements Parcelable{
    /**
     * 审核结果
     */
    public String approvalResult;
    /**
     * 审核时间
     */
    public String approvalTime;
    /**
     * 员工工号(提交人员工号/审核人员工号)
     */
    public String approverEmpNo;
    /**
     * 员工姓名(提交人姓名/审核人姓名)
     */
    public String approverName;
    /**
     * 员工岗位编号
     */
    public String positionId;
    /**
     * 审核次数(从提交起)
     */
    public String approvalSeq;

    /**
     * The read order matches writeToParcel but not the field declaration order: approvalResult and
     * approvalTime come last here. A new field must be added at the same position in both methods.
     */
    protected Employee(Parcel in) {
        approverEmpNo = in.readString();
        approverName = in.readString();
        positionId = in.readString();
        approvalSeq = in.readString();
        approvalResult = in.readString();
        approvalTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(approverEmpNo);
        dest.writeString(approverName);
        dest.writeString(positionId);
        dest.writeString(approvalSeq);
        dest.writeString(approvalResult);
        dest.writeString(approvalTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the protected Parcel constructor exists, so outside the package or subclasses instances
     * are created through this CREATOR.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            return new Employee(in);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
