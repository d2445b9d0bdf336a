/*
 * Holds one review image as a standalone entry. It carries the parent review's author, id, star
 * score, text and commodity code alongside the image's large URL, id and position label, so a
 * single image can be shown with its review context.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

public class EvaEachImageInfo implements Serializable {
    public final String nickName;
    public final int commodityReviewId;
    public final int score;
    public final String contentStr;
    /**
     * 大图
     */
    public final String imageBigUrl;
    /**
     * 图片id
     */
    public final String imageId;
    /**
     * 带有 /x 的评价页进度条
     */
    public final String index;
    /**
     * The only mutable field; the constructor never sets it, so it starts false.
     */
    public boolean isReport;
    public final String commodityCode;

    /**
     * The parameter order differs from the field order: commodityCode comes fifth, before
     * imageBigUrl, imageId and index.
     */
    public EvaEachImageInfo(String nickName, int commodityReviewId, int score, String contentStr, String commodityCode, String imageBigUrl, String imageId, String index) {
        this.nickName = nickName;
        this.commodityReviewId = commodityReviewId;
        this.score = score;
        this.contentStr = contentStr;
        this.imageBigUrl = imageBigUrl;
        this.imageId = imageId;
        this.commodityCode = commodityCode;
        this.index = index;
    }
}
