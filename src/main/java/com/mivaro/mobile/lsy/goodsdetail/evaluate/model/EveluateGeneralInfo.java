/*
 * Aggregates a product's review overview: a list of featured reviews, parsed review items, summary
 * labels, the good-review rate and several counts. clearData releases the featured-review and
 * label lists while leaving everything else in place.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class EveluateGeneralInfo implements Serializable {
    private static final long serialVersionUID = 122312L;
    private List<FirstGoodEveluateInfo> mReviewList;
    private List<EvaListItemInfo> mEvaListItemInfoList;
    /**
     * May be null before a label list is set or after clearData.
     */
    @Nullable
    private List<EveLuateToplabel> mLabelList;
    private double goodRate;//好评率
    private int reviewCount;//评论总数
    private int orderShowCount;//晒单评论数
    private int againCount;//追评数
    /**
     * Kept as a String, unlike the other counts, which are ints.
     */
    private String newReviewCount;//新增最新累计评论数

    /**
     * Empties and then nulls the review and label lists. Because clear() acts on the list object
     * itself, any other holder of the same reference also sees it emptied. The review-item list
     * and the numeric fields are untouched.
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

    public int getAgainCount() {
        return againCount;
    }

    /**
     * Returns the stored reference, which may be null if never set.
     */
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

    /**
     * Callers must handle null, since clearData and setmLabelList can both leave it null.
     */
    @Nullable
    public List<EveLuateToplabel> getmLabelList() {
        return mLabelList;
    }

    public List<FirstGoodEveluateInfo> getmReviewList() {
        return mReviewList;
    }

    public void setAgainCount(int againCount) {
        this.againCount = againCount;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are visible here.
     */
    public void setEvaListItemInfo(List<EvaListItemInfo> evaListItemInfo) {
        this.mEvaListItemInfoList = evaListItemInfo;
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

    public void setmReviewList(List<FirstGoodEveluateInfo> mReviewList) {
        this.mReviewList = mReviewList;
    }
}
