/*
 * Holds one task entry as seventeen public string fields, so callers read and write them directly
 * without accessors. It travels between Android components as a Parcelable: writeToParcel writes
 * every field in a set order, and the public Parcel constructor, reached through CREATOR, reads
 * them back in that order.
 */
package com.mivaro.newpos.entity.task;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskItemBean implements Parcelable{

    public String buyChnl;   // 购买渠道
    public String cmmdtyName;    // 商品名称
    public String replyName; // 联系人姓名
    public String replyPhone;   // 联系人手机号
    public String sourceType;    // 来源渠道
    public String serviceTypeDesc;// 服务类型描述
    public String remark;    // 备注
    public String orgName;   // 网点名称
    public String taskNo;    // 任务单号
    public String createTime;    // 任务单创建时间
    public String finishTime;    // 任务单完成时间
    /**
     * This flag is a string, not a boolean, so checks on it must compare text values.
     */
    public String isOverDue;     // 任务是否逾期
    public String majorLevel;    // 服务等级
    public String orderItemNo;   // 子订单编号
    public String taskUserId;    // 操作人ID
    public String taskUserName;  // 操作人名称
    public String taskStatus;    // 任务单状态

    public TaskItemBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order starts with taskNo and does not follow the field declarations above.
        // The constructor below mirrors it field for field, and swapping a field on one side only
        // would put values into the wrong fields without any error.
        dest.writeString(this.taskNo);
        dest.writeString(this.orderItemNo);
        dest.writeString(this.majorLevel);
        dest.writeString(this.taskStatus);
        dest.writeString(this.isOverDue);
        dest.writeString(this.taskUserId);
        dest.writeString(this.taskUserName);
        dest.writeString(this.buyChnl);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.replyName);
        dest.writeString(this.replyPhone);
        dest.writeString(this.sourceType);
        dest.writeString(this.serviceTypeDesc);
        dest.writeString(this.remark);
        dest.writeString(this.orgName);
        dest.writeString(this.createTime);
        dest.writeString(this.finishTime);
    }

    /**
     * This constructor is public, unlike the protected Parcel constructors of the other models, so
     * code outside CREATOR can build an item straight from a Parcel positioned at its first
     * string.
     */
    public TaskItemBean(Parcel in) {
        this.taskNo = in.readString();
        this.orderItemNo = in.readString();
        this.majorLevel = in.readString();
        this.taskStatus = in.readString();
        this.isOverDue = in.readString();
        this.taskUserId = in.readString();
        this.taskUserName = in.readString();
        this.buyChnl = in.readString();
        this.cmmdtyName = in.readString();
        this.replyName = in.readString();
        this.replyPhone = in.readString();
        this.sourceType = in.readString();
        this.serviceTypeDesc = in.readString();
        this.remark = in.readString();
        this.orgName = in.readString();
        this.createTime = in.readString();
        this.finishTime = in.readString();
    }

    public static final Creator<TaskItemBean> CREATOR = new Creator<TaskItemBean>() {
        @Override
        public TaskItemBean createFromParcel(Parcel source) {
            return new TaskItemBean(source);
        }

        @Override
        public TaskItemBean[] newArray(int size) {
            return new TaskItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
