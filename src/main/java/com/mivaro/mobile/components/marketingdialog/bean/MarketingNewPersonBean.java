package com.mivaro.mobile.components.marketingdialog.bean;

import java.util.List;

/**
 * Answer of the new-person gift query: dataMapKey says which entry of dataMap to show.
 */
public class MarketingNewPersonBean implements java.io.Serializable {

    private String dataMapKey;
    private DataMapBean dataMap;

    public String getDataMapKey() {
        return dataMapKey;
    }

    public void setDataMapKey(String dataMapKey) {
        this.dataMapKey = dataMapKey;
    }

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * The dataMap of the answer.
     */
    public static class DataMapBean implements java.io.Serializable {

        private New0Bean new0;
        private New1Bean new1;

        public New0Bean getNew0() {
            return new0;
        }

        public void setNew0(New0Bean new0) {
            this.new0 = new0;
        }

        public New1Bean getNew1() {
            return new1;
        }

        public void setNew1(New1Bean new1) {
            this.new1 = new1;
        }

        /**
         * Coupons and products ("new0").
         */
        public static class New0Bean implements java.io.Serializable {

            private String taskId;
            private String bgImg;
            private String hrefUrl;
            private List<GoodsListBean> goodsList;
            private List<SkusListBean> skusList;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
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
             * One coupon.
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
             * One product.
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

        /**
         * A picture ("new1").
         */
        public static class New1Bean implements java.io.Serializable {

            private String taskId;
            private String imgUrl;
            private String hrefUrl;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getHrefUrl() {
                return hrefUrl;
            }

            public void setHrefUrl(String hrefUrl) {
                this.hrefUrl = hrefUrl;
            }

        }
    }
}
