package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * Marketing recommendation of a single chat: goods with coupons, or the robot's first-load message.
 */
public class MarketingRecommendEntity {
    private String ci;
    private String keyword;
    private String firstLoadMsg;
    private List<RecommendGoods> goods;

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFirstLoadMsg() {
        return firstLoadMsg;
    }

    public List<RecommendGoods> getGoods() {
        return goods;
    }

    public static class RecommendGoods {
        private String goodsName;
        private String goodsDesc;
        private String goodsImg;
        private String goodsPrice;
        private String goodsUrl;
        private String partnumber;
        private String salesCode;
        private String threeGroupId;
        private List<RecommendCoupon> couponList;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getPartnumber() {
            return partnumber;
        }

        public String getSalesCode() {
            return salesCode;
        }

        public String getThreeGroupId() {
            return threeGroupId;
        }

        public List<RecommendCoupon> getCouponList() {
            return couponList;
        }

        public static class RecommendCoupon {
            private String couponName;
            private String couponUsageRule;
            private String couponValue;
            private String couponValueType;
            private String couponRuleStartTime;
            private String couponRuleEndTime;
            private String couponType;
            private String couponState;
            private String activityId;
            private String activityKey;

            public String getCouponName() {
                return couponName;
            }

            public String getCouponUsageRule() {
                return couponUsageRule;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public String getCouponValueType() {
                return couponValueType;
            }

            public String getCouponRuleStartTime() {
                return couponRuleStartTime;
            }

            public String getCouponRuleEndTime() {
                return couponRuleEndTime;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getCouponState() {
                return couponState;
            }

            public void setCouponState(String couponState) {
                this.couponState = couponState;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getActivityKey() {
                return activityKey;
            }
        }
    }
}
