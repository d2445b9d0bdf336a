/*
 * Holds one home page notice as five strings and makes it Parcelable. GSHomeNoticeListReqBean
 * writes a list of these with writeTypedList and rebuilds them through this class's CREATOR. For
 * that to work, writeToParcel and the Parcel constructor must keep the same field order: id,
 * noticeTitle, noticeContent, createTime, storeName.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: gs首页公告
 */
public class GSHomeNoticeBean implements Parcelable {

    private String id;//公告id
    private String noticeTitle;//公告标题
    private String noticeContent;//公告内容
    /**
     * Kept as the text received; nothing here parses it or checks its format.
     */
    private String createTime;//创建时间
    private String  storeName;//发布机构名称

    public GSHomeNoticeBean() {
    }


    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.noticeTitle);
        dest.writeString(this.noticeContent);
        dest.writeString(this.createTime);
        dest.writeString(this.storeName);
    }

    /**
     * Public, unlike the protected Parcel constructors of the other beans here, so any code can
     * call it directly; the Parcel must be positioned at data written by writeToParcel, or the
     * fields will be filled out of step.
     */
    public GSHomeNoticeBean(Parcel in) {
        this.id = in.readString();
        this.noticeTitle = in.readString();
        this.noticeContent = in.readString();
        this.createTime = in.readString();
        this.storeName = in.readString();
    }

    public static final Parcelable.Creator<GSHomeNoticeBean> CREATOR = new Parcelable.Creator<GSHomeNoticeBean>() {
        @Override
        public GSHomeNoticeBean createFromParcel(Parcel source) {
            return new GSHomeNoticeBean(source);
        }

        @Override
        public GSHomeNoticeBean[] newArray(int size) {
            return new GSHomeNoticeBean[size];
        }
    };
}
