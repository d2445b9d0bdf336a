/*
 * Describes a promotion activity and its goods categories. The wrapper extending BaseRespBean
 * holds one DataBean with the activity's text fields and a list of Categorie entries. Categorie is
 * the only Parcelable type here: it writes its two fields to an Android Parcel, and its CREATOR
 * rebuilds instances from one. The write order in writeToParcel must match the read order in the
 * Parcel constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SalesPromotionGoodsTabTitleRespBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String activityDesc;
        private String activityId;
        private String activityPic;
        private String activityStatus;
        private String activityTitle;
        private String activityType;
        /**
         * backColor and the start and end times are plain text. Converting them to a colour or a
         * date is left to callers, so a null or malformed value reaches them as is.
         */
        private String backColor;
        private String endTime;
        private String releaseStatus;
        private String startTime;
        /**
         * Categories are stored and returned by reference, and the field is null when never set.
         */
        private List<Categorie> categories;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getBackColor() {
            return backColor;
        }

        public List<Categorie> getCategories() {
            return categories;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getReleaseStatus() {
            return releaseStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityPic(String activityPic) {
            this.activityPic = activityPic;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public void setCategories(List<Categorie> categories) {
            this.categories = categories;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setReleaseStatus(String releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }


    }

    /**
     * Category entry with an id and a name. It implements Parcelable so it can travel in a Bundle
     * or Intent, although the enclosing DataBean itself is not Parcelable.
     */
    public static class Categorie implements Parcelable {

        private String id;
        private String name;

        /**
         * Reads name first, then id, matching writeToParcel; swapping the order on either side
         * would silently swap the two values. Declaring this constructor removes the implicit
         * no-argument constructor, so no public way to create an empty Categorie exists in this
         * class.
         */
        protected Categorie(Parcel in) {
            name = in.readString();
            id = in.readString();
        }

        /**
         * Required by Parcelable. createFromParcel delegates to the protected constructor, and
         * newArray returns an array of the requested size filled with nulls.
         */
        public static final Creator<Categorie> CREATOR = new Creator<Categorie>() {
            @Override
            public Categorie createFromParcel(Parcel in) {
                return new Categorie(in);
            }

            @Override
            public Categorie[] newArray(int size) {
                return new Categorie[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Name is written before id, and this order must stay in step with the constructor.
            // writeString accepts null, so unset fields round-trip as null.
            parcel.writeString(name);
            parcel.writeString(id);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors, which holds here
            // because only two strings are written.
            return 0;
        }
    }
}
