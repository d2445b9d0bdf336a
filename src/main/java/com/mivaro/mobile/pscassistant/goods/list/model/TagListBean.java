/*
 * Carries two tag lists, one of TextTagsBean and one of ExplosiveTagsBean, and moves them across
 * Android Parcels. writeToParcel writes textTags and then explosiveTags, and the Parcel
 * constructor, called by CREATOR when unparcelling, reads them back in that same order.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description :商品标签(包括文字标签和爆款标签）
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

    public static final Creator<TagListBean> CREATOR = new Creator<TagListBean>() {
        @Override
        public TagListBean createFromParcel(Parcel source) {
            return new TagListBean(source);
        }

        @Override
        public TagListBean[] newArray(int size) {
            return new TagListBean[size];
        }
    };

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
        // Each list is created empty before reading, so a list that was null when written comes
        // back as an empty list rather than null.
        this.textTags = new ArrayList<TextTagsBean>();
        // The element class's loader lets readList rebuild the stored items as their own types.
        in.readList(this.textTags, TextTagsBean.class.getClassLoader());
        this.explosiveTags = new ArrayList<ExplosiveTagsBean>();
        in.readList(this.explosiveTags, ExplosiveTagsBean.class.getClassLoader());
    }

}
