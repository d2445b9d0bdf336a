package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
* One function entry of a menu (name, description, icon name); parsed from the menu JSON.
*/
public class GSPageEntryBean implements Parcelable {
    private int id;
    private String type;
    private String name;
    private String content;
    private String img;
    private boolean select;

    public GSPageEntryBean() {
    }

    protected GSPageEntryBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.img = in.readString();
        this.select = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.img);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    public static final Creator<GSPageEntryBean> CREATOR = new Creator<GSPageEntryBean>() {
        @Override
        public GSPageEntryBean createFromParcel(Parcel source) {
            return new GSPageEntryBean(source);
        }

        @Override
        public GSPageEntryBean[] newArray(int size) {
            return new GSPageEntryBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
