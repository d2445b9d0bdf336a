package com.mivaro.mobile.components.marketingdialog.bean;

import java.util.List;

/**
 * New-person gift dialog ("new0": coupons and products, "new1": a picture).
 */
public class NewPersonBean extends MarketingDialogBaseBean {

    private String taskId;
    private String channel;
    /** Part of the reward address: luck-web/policy/reward_<prdMark>.do. */
    private String prdMark;
    private String bgImg;
    private String hrefUrl;
    private List<GoodsListBean> goodsList;
    /** The coupons of the gift. */
    private List<SkusListBean> skusList;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPrdMark() {
        return prdMark;
    }

    public void setPrdMark(String prdMark) {
        this.prdMark = prdMark;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<SkusListBean> getSkusList() {
        return skusList;
    }

    public void setSkusList(List<SkusListBean> skusList) {
        this.skusList = skusList;
    }

    /**
     * One coupon of the gift.
     */
    public static class SkusListBean implements java.io.Serializable {

        /** Coupon amount, e.g. "10" or "10.5". */
        private String amount;
        /** Use threshold, e.g. "over 99". */
        private String viceName;
        private String remark;
        /** "yyyy-MM-dd HH:mm:ss" */
        private String startDate;
        private String endDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getViceName() {
            return viceName;
        }

        public void setViceName(String viceName) {
            this.viceName = viceName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

    }

    /**
     * One product of the gift.
     */
    public static class GoodsListBean implements java.io.Serializable {

        private String name;
        private String pictureUrl;
        private String price;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

    }
}
