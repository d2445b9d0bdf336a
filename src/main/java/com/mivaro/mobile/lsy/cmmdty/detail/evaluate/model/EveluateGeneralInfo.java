/*
 * Serializable summary of a product's reviews: a good-review rate, several counts, and three lists
 * (highlighted reviews, labels and review entries). clearData empties and drops the two nullable
 * lists and leaves the review-entry list as it is. Getters return the stored list references, so
 * changes a caller makes to a returned list show up here.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class EveluateGeneralInfo implements Serializable {
    private static final long serialVersionUID = 122312L;

    /**
     * clear() runs before the reference is nulled, so any other holder of the same list object
     * also sees it emptied. Afterwards, both getters return null until the setters are called
     * again.
     */
    public void clearData() {
        if (mReviewList != null) {
            mReviewList.clear();
            mReviewList = null;
        }

        if (mLabelList != null) {
            mLabelList.clear();
            mLabelList = null;
        }

    }

    private double goodRate;//好评率
    /**
     * newReviewCount is stored as a String, unlike the int counts, and is returned exactly as
     * given.
     */
    private String newReviewCount;//全部评论
    private int againCount;//追评
    private int orderShowCount;//晒单
    private int reviewCount;//热门评论


    /**
     * This stays null until setmReviewList is called, and becomes null again after clearData, so
     * readers must check for null.
     */
    @Nullable
    private List<FirstGoodEveluateInfo> mReviewList;
    @Nullable
    private List<EveLuateToplabel> mLabelList;

    /**
     * Unlike the other two lists, this one is not touched by clearData.
     */
    private List<EvaListItemInfo> mEvaListItemInfoList;

    public int getAgainCount() {
        return againCount;
    }

    public List<EvaListItemInfo> getEvaListItemInfo() {
        return mEvaListItemInfoList;
    }

    public double getGoodRate() {
        return goodRate;
    }

    public String getNewReviewCount() {
        return newReviewCount;
    }

    public int getOrderShowCount() {
        return orderShowCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    @Nullable
    public List<EveLuateToplabel> getmLabelList() {
        return mLabelList;
    }

    @Nullable
    public List<FirstGoodEveluateInfo> getmReviewList() {
        return mReviewList;
    }

    public void setAgainCount(int againCount) {
        this.againCount = againCount;
    }

    public void setEvaListItemInfo(List<EvaListItemInfo> evaListItemInfo) {
        mEvaListItemInfoList = evaListItemInfo;
    }

    public void setGoodRate(double goodRate) {
        this.goodRate = goodRate;
    }

    public void setNewReviewCount(String newReviewCount) {
        this.newReviewCount = newReviewCount;
    }

    public void setOrderShowCount(int orderShowCount) {
        this.orderShowCount = orderShowCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setmLabelList(@Nullable List<EveLuateToplabel> mLabelList) {
        this.mLabelList = mLabelList;
    }

    public void setmReviewList(@Nullable List<FirstGoodEveluateInfo> mReviewList) {
        this.mReviewList = mReviewList;
    }
}
