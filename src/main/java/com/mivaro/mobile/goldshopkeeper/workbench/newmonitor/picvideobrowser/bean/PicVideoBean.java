/*
 * Carries one browser item (a type code, a data string, main and sub titles and a content ID) and
 * lets it cross Android component boundaries as a Parcelable. Each constructor fills a leading run
 * of these fields and leaves the rest null, while the setters fill them one at a time. Writing and
 * reading the parcel must use the same field order, or values land in the wrong fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicVideoBean implements Parcelable {
    private String type;//类型，"0"图片,"1"视频
    //类型为图片时，data是URL地址
    //类型为视频时，data是本地文件地址
    private String data;
    private String title;//主标题
    private String subTitle;//副标题
    /**
     * Handed to the video page together with data; image pages do not receive it.
     */
    private String contentId;

    public PicVideoBean() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getData() {
        return data;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, data, title, subTitle, contentId must match the reads in the Parcel
        // constructor exactly.
        dest.writeString(this.type);
        dest.writeString(this.data);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.contentId);
    }

    public PicVideoBean(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public PicVideoBean(String type, String data, String title) {
        this.type = type;
        this.data = data;
        this.title = title;
    }

    public PicVideoBean(String type, String data, String title, String subTitle) {
        this.type = type;
        this.data = data;
        this.title = title;
        this.subTitle = subTitle;
    }

    public PicVideoBean(String type, String data, String title, String subTitle, String contentId) {
        this.type = type;
        this.data = data;
        this.title = title;
        this.subTitle = subTitle;
        this.contentId = contentId;
    }

    /**
     * Rebuilds a bean by reading the five strings back in the order writeToParcel wrote them; null
     * fields come back as null.
     */
    protected PicVideoBean(Parcel in) {
        this.type = in.readString();
        this.data = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.contentId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single beans and arrays of
     * them from a parcel.
     */
    public static final Parcelable.Creator<PicVideoBean> CREATOR = new Parcelable.Creator<PicVideoBean>() {
        @Override
        public PicVideoBean createFromParcel(Parcel source) {
            return new PicVideoBean(source);
        }

        @Override
        public PicVideoBean[] newArray(int size) {
            return new PicVideoBean[size];
        }
    };
}
