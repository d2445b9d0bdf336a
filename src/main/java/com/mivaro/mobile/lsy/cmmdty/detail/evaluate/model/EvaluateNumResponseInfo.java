/*
 * Serializable holder for an overall review score and per-category review counts, all of which
 * start at zero. Every setter except setSmallVideoCount returns void; that one returns the
 * instance so further calls can be chained. The accessors store and return values as given, with
 * no range checks.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import java.io.Serializable;

/**
 * 功能描述：请求评价数据的返回数据格式
 */
public class EvaluateNumResponseInfo implements Serializable {
    /**
     * An explicit serialVersionUID keeps Java serialization from deriving one from the class
     * shape. A stream written before a field was added can then still be read, and the new field
     * takes its default.
     */
    private static final long serialVersionUID = 1023L;

    /**
     * score is a double, while the counts are ints, so a fractional average such as 4.5 is kept
     * exactly.
     */
    private double score = 0;
    private int totalCount = 0;
    private int goodCount = 0;
    private int normalCount = 0;
    private int badCount = 0;
    private int againReviewCount = 0;
    private int orderShowCount = 0;
    private int smallVideoCount = 0;
    private int installCount = 0;

    public int getAgainReviewCount() {
        return againReviewCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getInstallCount() {
        return installCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public int getOrderShowCount() {
        return orderShowCount;
    }

    public int getSmallVideoCount() {
        return smallVideoCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAgainReviewCount(int againReviewCount) {
        this.againReviewCount = againReviewCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setInstallCount(int installCount) {
        this.installCount = installCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public void setOrderShowCount(int orderShowCount) {
        this.orderShowCount = orderShowCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Returning this allows chained calls, for example new
     * EvaluateNumResponseInfo().setSmallVideoCount(3).setTotalCount(10).
     */
    public EvaluateNumResponseInfo setSmallVideoCount(int smallVideoCount) {
        this.smallVideoCount = smallVideoCount;
       return this;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
