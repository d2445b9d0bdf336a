/*
 * Models a review-detail record that Gson parses and data-binding layouts display. The outer
 * object holds head, store, employee, status and time fields plus a list of review items. Each
 * item is a nested observable with its own service fields and an optional ReviewTagVO. Every outer
 * setter calls notifyPropertyChanged with the BR id generated from its @Bindable getter. In the
 * item class only setSerTypeName notifies by itself, and setSerData copies a set of fields and
 * then calls notifyChange. Gson writes fields directly, so parsing sends no notifications.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.pscassistant.order.BR;

import java.io.Serializable;
import java.util.List;

public  class QueryReviewDetailVO extends BaseObservable implements Serializable {
    @SerializedName("headId")
    private String headId;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("empCode")
    private String empCode;
    @SerializedName("empName")
    private String empName;
    @SerializedName("reviewStatus")
    private String reviewStatus;
    @SerializedName("reviewTime")
    private String reviewTime;
    /**
     * Gson fills this from the JSON array reviewItemRespList, and it stays null if the key is
     * missing, so code that iterates it should check for null first.
     */
    @SerializedName("reviewItemRespList")
    private List<ReviewItemRespListVO> reviewItemRespList;

    @Bindable
    public String getEmpCode() {
        return empCode;
    }

    @Bindable
    public String getEmpName() {
        return empName;
    }

    @Bindable
    public String getHeadId() {
        return headId;
    }

    @Bindable
    public List<ReviewItemRespListVO> getReviewItemRespList() {
        return reviewItemRespList;
    }

    @Bindable
    public String getReviewStatus() {
        return reviewStatus;
    }

    @Bindable
    public String getReviewTime() {
        return reviewTime;
    }

    @Bindable
    public String getStoreCode() {
        return storeCode;
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    /**
     * Assigns before notifying, so a listener that calls getEmpCode during the callback already
     * sees the new value; swapping the two lines would hand it the old one.
     */
    public void setEmpCode(String empCode) {
        this.empCode = empCode;
        notifyPropertyChanged(BR.empCode);
    }

    public void setEmpName(String empName) {
        this.empName = empName;
        notifyPropertyChanged(BR.empName);
    }

    public void setHeadId(String headId) {
        this.headId = headId;
        notifyPropertyChanged(BR.headId);
    }

    /**
     * Stores the caller's list itself and announces only the replacement. Adding or removing items
     * in that list later sends no notification, so bound views refresh only when a new list is
     * set.
     */
    public void setReviewItemRespList(List<ReviewItemRespListVO> reviewItemRespList) {
        this.reviewItemRespList = reviewItemRespList;
        notifyPropertyChanged(BR.reviewItemRespList);
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
        notifyPropertyChanged(BR.reviewStatus);
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
        notifyPropertyChanged(BR.reviewTime);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        notifyPropertyChanged(BR.storeCode);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(BR.storeName);
    }

    /**
     * Concatenation calls toString on the list, which prints each item through
     * ReviewItemRespListVO.toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "QueryReviewDetailVO{" +
                "headId='" + headId + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", empCode='" + empCode + '\'' +
                ", empName='" + empName + '\'' +
                ", reviewStatus='" + reviewStatus + '\'' +
                ", reviewTime='" + reviewTime + '\'' +
                ", reviewItemRespList=" + reviewItemRespList +
                '}';
    }

    public static class ReviewItemRespListVO extends BaseObservable implements Serializable{

        @SerializedName("reviewId")
        private String reviewId;
        @SerializedName("reviewCode")
        private String reviewCode;
        @SerializedName("reviewSubType")
        private String  reviewSubType;
        @SerializedName("reviewSubTypeName")
        private String  reviewSubTypeName;
        @SerializedName("reviewType")
        private String  reviewType;
        @SerializedName("serType")
        private String serType;
        @SerializedName("serTypeName")
        private String serTypeName;
        @SerializedName("serSite")
        private String serSite;
        @SerializedName("serPerson")
        private String serPerson;
        @SerializedName("contactPhone")
        private String contactPhone;
        @SerializedName("reviewTag")
        private String reviewTag;
        /**
         * Held as a String like the other fields, so any numeric use needs parsing and a null
         * check.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("reviewContent")
        private String reviewContent;
        @SerializedName("completeTime")
        private String completeTime;
        private ReviewTagVO reviewTagVO;

        @Bindable
        public String getCompleteTime() {
            return completeTime;
        }

        @Bindable
        public String getContactPhone() {
            return contactPhone;
        }

        @Bindable
        public String getReviewCode() {
            return reviewCode;
        }

        public String getReviewContent() {
            return reviewContent;
        }

        @Bindable
        public String getReviewId() {
            return reviewId;
        }

        public String getReviewSubType() {
            return reviewSubType;
        }

        public String getReviewSubTypeName() {
            return reviewSubTypeName;
        }

        public String getReviewTag() {
            return reviewTag;
        }

        @Bindable
        public ReviewTagVO getReviewTagVO() {
            return reviewTagVO;
        }

        public String getReviewType() {
            return reviewType;
        }

        public String getScore() {
            return score;
        }

        @Bindable
        public String getSerPerson() {
            return serPerson;
        }

        @Bindable
        public String getSerSite() {
            return serSite;
        }

        public String getSerType() {
            return serType;
        }

        @Bindable
        public String getSerTypeName() {
            return serTypeName;
        }

        /**
         * This setter and the other plain setters store the value without notifying, so a bound
         * view keeps the old value until something calls notifyChange or notifyPropertyChanged.
         */
        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setReviewCode(String reviewCode) {
            this.reviewCode = reviewCode;
        }

        public void setReviewContent(String reviewContent) {
            this.reviewContent = reviewContent;
        }

        public void setReviewId(String reviewId) {
            this.reviewId = reviewId;
        }

        public void setReviewSubType(String reviewSubType) {
            this.reviewSubType = reviewSubType;
        }

        public void setReviewSubTypeName(String reviewSubTypeName) {
            this.reviewSubTypeName = reviewSubTypeName;
        }

        public void setReviewTag(String reviewTag) {
            this.reviewTag = reviewTag;
        }

        public void setReviewTagVO(ReviewTagVO reviewTagVO) {
            this.reviewTagVO = reviewTagVO;
        }

        public void setReviewType(String reviewType) {
            this.reviewType = reviewType;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Copies eight fields from data onto this item: reviewId, reviewCode, serTypeName,
         * serSite, serPerson, contactPhone, completeTime and reviewTagVO. The other seven fields,
         * score, reviewContent, reviewTag, reviewType, reviewSubType, reviewSubTypeName and
         * serType, keep their current values, and the reviewTagVO reference is shared with data
         * rather than copied. For example, copying from an item whose serSite is X leaves this
         * item's score unchanged and sets its serSite to X. A null data throws
         * NullPointerException on the first line.
         */
        public void setSerData(ReviewItemRespListVO data) {
            this.setReviewId(data.getReviewId());
            this.setReviewCode(data.reviewCode);
            this.setSerTypeName(data.serTypeName);
            this.setSerSite(data.serSite);
            this.setSerPerson(data.serPerson);
            this.setContactPhone(data.contactPhone);
            this.setCompleteTime(data.completeTime);
            this.setReviewTagVO(data.getReviewTagVO());
            // Needed because most setters above send nothing, and notifyChange tells every binding
            // on this item to re-read. setSerTypeName has already fired BR.serTypeName, so that
            // property is announced twice.
            notifyChange();

        }

        public void setSerPerson(String serPerson) {
            this.serPerson = serPerson;
        }

        public void setSerSite(String serSite) {
            this.serSite = serSite;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public void setSerTypeName(String serTypeName) {
            this.serTypeName = serTypeName;
            // The only item setter that notifies by itself; this works because getSerTypeName is
            // @Bindable, so BR.serTypeName exists.
            notifyPropertyChanged(BR.serTypeName);
        }

        /**
         * Leaves out reviewTagVO, so logged output does not show the tag text.
         */
        @Override
        public String toString() {
            return "ReviewItemRespListVO{" +
                    "reviewId='" + reviewId + '\'' +
                    ", reviewSubType='" + reviewSubType + '\'' +
                    ", reviewSubTypeName='" + reviewSubTypeName + '\'' +
                    ", reviewCode='" + reviewCode + '\'' +
                    ", reviewType='" + reviewType + '\'' +
                    ", serType='" + serType + '\'' +
                    ", serTypeName='" + serTypeName + '\'' +
                    ", serSite='" + serSite + '\'' +
                    ", serPerson='" + serPerson + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", score='" + score + '\'' +
                    ", reviewTag='" + reviewTag + '\'' +
                    ", reviewContent='" + reviewContent + '\'' +
                    ", completeTime='" + completeTime + '\'' +
                    '}';
        }
    }
    /**
     * Holds one tag string per star level, from one to five. It is not observable and has no
     * annotations, so Gson maps the keys starOneTag through starFiveTag by field name. Changing a
     * tag after binding refreshes nothing until the owning item notifies.
     */
    public static class ReviewTagVO{
        private String starFiveTag;
        private String starFourTag;
        private String starOneTag;
        private String starThreeTag;
        private String starTwoTag;

        public String getStarFiveTag() {
            return starFiveTag;
        }

        public String getStarFourTag() {
            return starFourTag;
        }

        public String getStarOneTag() {
            return starOneTag;
        }

        public String getStarThreeTag() {
            return starThreeTag;
        }

        public String getStarTwoTag() {
            return starTwoTag;
        }

        public void setStarFiveTag(String starFiveTag) {
            this.starFiveTag = starFiveTag;
        }

        public void setStarFourTag(String starFourTag) {
            this.starFourTag = starFourTag;
        }

        public void setStarOneTag(String starOneTag) {
            this.starOneTag = starOneTag;
        }

        public void setStarThreeTag(String starThreeTag) {
            this.starThreeTag = starThreeTag;
        }

        public void setStarTwoTag(String starTwoTag) {
            this.starTwoTag = starTwoTag;
        }
    }

}
