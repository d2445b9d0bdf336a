/*
 * Holds review statistics: a good-review rate and counts for total, good, normal, bad, follow-up,
 * picture, short-video and installation reviews. Every value starts at zero and is read or written
 * through plain accessors.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

public class EveluateInfo implements Serializable {

    /**
     * Shares the value 1023L with EvaluateNumResponseInfo. Changing fields without changing it can
     * break reading previously serialized instances.
     */
    private static final long serialVersionUID = 1023L;
    /**
     * Written only through setScore; no accessor in this class reads it back.
     */
    private double score = 0.0;// 好评率
    /**
     * Each count is set independently, and totalCount is never derived from the good, normal and
     * bad counts.
     */
    private int totalCount = 0;// 评论总数
    private int goodCount = 0;// 好评数量
    private int normalCount = 0;// 中评数量
    private int badCount = 0;// 差评数量
    private int againReviewCount = 0;//追评数量
    private int orderShowCount = 0;//晒单评论数量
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
     * Returns this so the call can be chained, unlike every other setter here, which returns void.
     */
    public EveluateInfo setSmallVideoCount(int smallVideoCount) {
        this.smallVideoCount = smallVideoCount;
        return this;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
