/*
 * Describes one label shown with an online item: code, name, description, document link, logo
 * link, display order and an installation-service flag, all held as Strings. It is passed as a
 * Parcel of seven strings whose write and read orders mirror each other, and toString prints the
 * same fields for logs.
 */
package com.mivaro.newpos.entity.online;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLabelLabelMsgVo implements Parcelable{
    /**标签编码*/
    private String labelCode;
    /**	标签名称*/
    private String labelName;
    /**	标签描述*/
    private String labelDesc;
    /**	链接文档*/
    private String docLink;
    /**	图片链接*/
    private String logo;
    /**	显示顺序*/
    private String dispayIndex;
    /**	是否有安装服务标志*/
    private String serviceFlag;

    /**
     * The display order is text, so comparing it as text puts "10" before "9"; sort numerically
     * only after parsing it.
     */
    public String getDispayIndex() {
        return dispayIndex;
    }

    public String getDocLink() {
        return docLink;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returned as raw text; this class does not read any meaning from its values.
     */
    public String getServiceFlag() {
        return serviceFlag;
    }

    public void setDispayIndex(String dispayIndex) {
        this.dispayIndex = dispayIndex;
    }

    public void setDocLink(String docLink) {
        this.docLink = docLink;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public OnLabelLabelMsgVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The output starts with the prefix ShoppingCartLabelMsgVo rather than this class name, which
     * matters when searching logs for these entries.
     */
    @Override
    public String toString() {
        return "ShoppingCartLabelMsgVo{" +
                "labelCode='" + labelCode + '\'' +
                ", labelName='" + labelName + '\'' +
                ", labelDesc='" + labelDesc + '\'' +
                ", docLink='" + docLink + '\'' +
                ", logo='" + logo + '\'' +
                ", dispayIndex='" + dispayIndex + '\'' +
                ", serviceFlag='" + serviceFlag + '\'' +
                '}';
    }

    /**
     * Writes seven strings in declaration order; nulls round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelCode);
        dest.writeString(this.labelName);
        dest.writeString(this.labelDesc);
        dest.writeString(this.docLink);
        dest.writeString(this.logo);
        dest.writeString(this.dispayIndex);
        dest.writeString(this.serviceFlag);
    }

    /**
     * Reads in exactly the writeToParcel order; reordering one side would, for example, put the
     * label name into labelCode on the receiving end.
     */
    protected OnLabelLabelMsgVo(Parcel in) {
        this.labelCode = in.readString();
        this.labelName = in.readString();
        this.labelDesc = in.readString();
        this.docLink = in.readString();
        this.logo = in.readString();
        this.dispayIndex = in.readString();
        this.serviceFlag = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<OnLabelLabelMsgVo> CREATOR = new Creator<OnLabelLabelMsgVo>() {
        @Override
        public OnLabelLabelMsgVo createFromParcel(Parcel source) {
            return new OnLabelLabelMsgVo(source);
        }

        @Override
        public OnLabelLabelMsgVo[] newArray(int size) {
            return new OnLabelLabelMsgVo[size];
        }
    };
}
