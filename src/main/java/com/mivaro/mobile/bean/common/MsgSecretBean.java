/*
 * Parcelable holder for one message configuration that MsgSecretTask fills through its setters.
 * writeToParcel writes the eight string fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. Any change must keep the two orders matched, or values land in the
 * wrong fields when read.
 */
package com.mivaro.mobile.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgSecretBean implements Parcelable {
    private String reqSystem;
    /**
     * This is the only field with a default. The no-argument constructor leaves it as "" and the
     * others null, while the Parcel constructor overwrites it with whatever was written.
     */
    private String activityNo = "";//活动编码
    private String pageType;//页面类型:1通栏,2默认
    private String pageUrl;//链接地址
    private String content;//内容
    private String impUrl;//曝光地址,在前端做曝光展示时需要上送
    private String pageRouting;//页面路由
    private String loseTime;//失效时间

    public MsgSecretBean() {
    }


    public String getActivityNo() {
        return activityNo;
    }

    public String getContent() {
        return content;
    }

    public String getImpUrl() {
        return impUrl;
    }

    public String getLoseTime() {
        return loseTime;
    }

    public String getPageRouting() {
        return pageRouting;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getReqSystem() {
        return reqSystem;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImpUrl(String impUrl) {
        this.impUrl = impUrl;
    }

    public void setLoseTime(String loseTime) {
        this.loseTime = loseTime;
    }

    public void setPageRouting(String pageRouting) {
        this.pageRouting = pageRouting;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setReqSystem(String reqSystem) {
        this.reqSystem = reqSystem;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here must match the read order in the Parcel constructor.
        dest.writeString(this.reqSystem);
        dest.writeString(this.activityNo);
        dest.writeString(this.pageType);
        dest.writeString(this.pageUrl);
        dest.writeString(this.content);
        dest.writeString(this.impUrl);
        dest.writeString(this.pageRouting);
        dest.writeString(this.loseTime);
    }

    /**
     * Android looks up CREATOR to rebuild instances, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<MsgSecretBean> CREATOR = new Creator<MsgSecretBean>() {
        @Override
        public MsgSecretBean createFromParcel(Parcel in) {
            return new MsgSecretBean(in);
        }

        @Override
        public MsgSecretBean[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new MsgSecretBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected MsgSecretBean(Parcel in) {
        this.reqSystem = in.readString();
        this.activityNo = in.readString();
        this.pageType = in.readString();
        this.pageUrl = in.readString();
        this.content = in.readString();
        this.impUrl = in.readString();
        this.pageRouting = in.readString();
        this.loseTime = in.readString();
    }
}
