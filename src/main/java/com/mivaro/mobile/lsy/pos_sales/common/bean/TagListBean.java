/*
 * Groups a set of text tags and explosive tags into two lists and passes them between Android
 * components as a Parcelable. Text tags come first in both writing and reading.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:     标签集合
 */
public class TagListBean implements Parcelable {
    private List<TextTagsBean> textTags;
    private List<ExplosiveTagsBean> explosiveTags;

    public TagListBean() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with writeValue, which for Parcelable elements records the
        // class name before the contents.
        dest.writeList(this.textTags);
        dest.writeList(this.explosiveTags);
    }

    protected TagListBean(Parcel in) {
        // readList appends into the list it is given, so a fresh ArrayList is made first. The
        // element class's loader is passed so the recorded class names can be resolved. A list
        // written as null reads back empty, not null.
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
