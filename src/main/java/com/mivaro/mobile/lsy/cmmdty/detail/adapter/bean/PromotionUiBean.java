/*
 * Holds the display data for one promotion row: title, detail, keyword, an activity type, an
 * ActivityVO and a show-more-goods flag. Subclasses read the protected text fields directly. Only
 * the show-more-goods setter returns this, for chaining.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.ItemViewType;

public class PromotionUiBean implements ItemViewType {

    private String activityType;

    /**
     * Protected so ComplexPromotionUiBean's toString can read these three fields directly.
     */
    protected String title;
    protected String detail;
    protected String keyWord;
    /**
     * 是否显示更多商品标记
     */
    protected boolean showMoreGoodsTag;

    private ActivityVO activityVO;


    public String getActivityType() {
        return activityType;
    }

    public ActivityVO getActivityVO() {
        return activityVO;
    }

    public String getDetail() {
        return detail;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMoreGoodsTag() {
        return showMoreGoodsTag;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityVO(final ActivityVO activityVO) {
        this.activityVO = activityVO;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Returns this, so a caller can chain it right after construction; the other setters return
     * void.
     */
    public PromotionUiBean setShowMoreGoodsTag(boolean showMoreGoodsTag) {
        this.showMoreGoodsTag = showMoreGoodsTag;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PromotionUiBean{" +
                "title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", keyWord='" + keyWord + '\'' +
                ", showMoreGoodsTag=" + showMoreGoodsTag +
                '}';
    }

    /**
     * Returns the fixed value -1, and ComplexPromotionUiBean inherits this value because it does
     * not override the method.
     */
    @Override
    public int obtainItemViewType() {
        return -1;
    }
}
