/*
 * Holds two tag lists, text tags and explosive tags, and moves them through an Android Parcel.
 * writeToParcel writes textTags and then explosiveTags, and the Parcel constructor reads them back
 * in that order. Both sides must change together. The constructor assigns fresh ArrayLists before
 * reading, so both lists are non-null after unparcelling.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TagListBean implements Parcelable {

    private List<TextTagsBean> textTags;
    private List<ExplosiveTagsBean> explosiveTags;

    public List<ExplosiveTagsBean> getExplosiveTags() {
        return explosiveTags;
    }

    public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
        this.explosiveTags = explosiveTags;
    }

    public List<TextTagsBean> getTextTags() {
        return textTags;
    }

    public void setTextTags(List<TextTagsBean> textTags) {
        this.textTags = textTags;
    }


    //--------PARCELABLE-------------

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
        this.textTags = new ArrayList<TextTagsBean>();
        // Passing the element class's loader lets the Parcel find the element types' creators
        // while rebuilding the list.
        in.readList(this.textTags, TextTagsBean.class.getClassLoader());
        this.explosiveTags = new ArrayList<ExplosiveTagsBean>();
        in.readList(this.explosiveTags, ExplosiveTagsBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected Parcel constructor, so
     * the read order lives in one place.
     */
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
