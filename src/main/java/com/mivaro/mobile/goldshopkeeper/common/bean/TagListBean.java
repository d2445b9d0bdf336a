/*
 * Groups two tag lists, text tags and explosive tags, into one Parcelable. writeToParcel writes
 * the text list before the other, and the Parcel constructor reads them back in that same order.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 标签 实体类
 */
public class TagListBean implements Parcelable {

    private List<TextTagsBean> textTags;
    private List<ExplosiveTagsBean> explosiveTags;

    public List<ExplosiveTagsBean> getExplosiveTags() {
        return explosiveTags;
    }

    public List<TextTagsBean> getTextTags() {
        return textTags;
    }

    public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
        this.explosiveTags = explosiveTags;
    }

    public void setTextTags(List<TextTagsBean> textTags) {
        this.textTags = textTags;
    }

    public TagListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.textTags);
        dest.writeList(this.explosiveTags);
    }

    protected TagListBean(Parcel in) {
        // readList fills a list it is given, so each list is created before it is read. A list
        // written as null comes back empty, not null. Each element is rebuilt with the class
        // loader of its own element type.
        this.textTags = new ArrayList<TextTagsBean>();
        in.readList(this.textTags, TextTagsBean.class.getClassLoader());
        this.explosiveTags = new ArrayList<ExplosiveTagsBean>();
        in.readList(this.explosiveTags, ExplosiveTagsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TagListBean> CREATOR = new Parcelable.Creator<TagListBean>() {
        @Override
        public TagListBean createFromParcel(Parcel source) {
            return new TagListBean(source);
        }

        @Override
        public TagListBean[] newArray(int size) {
            return new TagListBean[size];
        }
    };
}
