/*
 * Groups four lists of TagVO tags (text, activity, explosive, sell point) and one list of service
 * strings, and copies them into an Android Parcel and back. Each TagVO list is written with
 * writeTypedList and rebuilt through TagVO.CREATOR, while the service list uses the string-list
 * calls. The five lists go in a fixed order that the Parcel constructor repeats, and the setters
 * and getters hand over list references without copying.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;

import java.util.List;

@SuppressLint("ParcelCreator")
public class MSTProductTagInfo implements Parcelable {
    /**
     * Writes the lists in this order: textTagList, activityTagList, explosiveTagList,
     * sellPointList, then serviceTagList. A null list is written as a null marker and comes back
     * null; an empty list comes back empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(textTagList);
        dest.writeTypedList(activityTagList);
        dest.writeTypedList(explosiveTagList);
        dest.writeTypedList(sellPointList);
        dest.writeStringList(serviceTagList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All five lists start null, so every getter returns null until a setter or the Parcel
     * constructor fills it.
     */
    public MSTProductTagInfo() {
    }


    /**
     * Reads the lists in the order they were written. Because the four TagVO lists share one type,
     * swapping two reads would not throw an error; it would quietly put tags into the wrong list.
     */
    protected MSTProductTagInfo(Parcel in) {
        textTagList = in.createTypedArrayList(TagVO.CREATOR);
        activityTagList = in.createTypedArrayList(TagVO.CREATOR);
        explosiveTagList = in.createTypedArrayList(TagVO.CREATOR);
        sellPointList = in.createTypedArrayList(TagVO.CREATOR);
        serviceTagList = in.createStringArrayList();
    }

    /**
     * 文字标签集合
     */
    private List<TagVO> textTagList;

    /**
     * 活动标签集合
     */
    private List<TagVO> activityTagList;

    /**
     * 爆点标签集合
     */
    private List<TagVO> explosiveTagList;

    /**
     * 卖点标签集合
     */
    private List<TagVO> sellPointList;

    /**
     * 服务集合
     */
    private List<String> serviceTagList;

    /**
     * The framework uses this field to rebuild instances. newArray returns an array of nulls.
     */
    public static final Creator<MSTProductTagInfo> CREATOR = new Creator<MSTProductTagInfo>() {
        @Override
        public MSTProductTagInfo createFromParcel(Parcel in) {
            return new MSTProductTagInfo(in);
        }

        @Override
        public MSTProductTagInfo[] newArray(int size) {
            return new MSTProductTagInfo[size];
        }
    };

    public List<TagVO> getActivityTagList() {
        return activityTagList;
    }

    public List<TagVO> getExplosiveTagList() {
        return explosiveTagList;
    }

    public List<TagVO> getSellPointList() {
        return sellPointList;
    }

    public List<String> getServiceTagList() {
        return serviceTagList;
    }

    public List<TagVO> getTextTagList() {
        return textTagList;
    }

    public void setActivityTagList(List<TagVO> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public void setExplosiveTagList(List<TagVO> explosiveTagList) {
        this.explosiveTagList = explosiveTagList;
    }

    public void setSellPointList(List<TagVO> sellPointList) {
        this.sellPointList = sellPointList;
    }

    public void setServiceTagList(List<String> serviceTagList) {
        this.serviceTagList = serviceTagList;
    }

    public void setTextTagList(List<TagVO> textTagList) {
        this.textTagList = textTagList;
    }
}
