package com.mivaro.mobile.components.marketingdialog.bean;

import java.util.List;

/**
 * Dialog of the JLF channel: dataMapKey "0" products, "1" a coupon, "2" a picture.
 */
public class JLFCouponModel extends MarketingDialogBaseBean {

    private String taskId;
    private String channel;
    private CouponModel couponModel;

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

    public CouponModel getCouponModel() {
        return couponModel;
    }

    public void setCouponModel(CouponModel couponModel) {
        this.couponModel = couponModel;
    }

    /**
     * What a JLF dialog shows: the products (iconList), a coupon or a picture.
     */
    public static class CouponModel implements java.io.Serializable {

        /** Products: one is shown by NewLuckyJLFProdView, more by NewLuckyJLFProdThreeView. */
        public List<IconBean> iconList;
        private String bgImg;
        private String imgUrl;
        private String linkUrl;
        private String title;
        private String amount;
        private String viceName;

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        /**
         * One product.
         */
        public static class IconBean implements java.io.Serializable {

            private String imgUrl;
            private String title;
            private String price;
            private String linkUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
}
