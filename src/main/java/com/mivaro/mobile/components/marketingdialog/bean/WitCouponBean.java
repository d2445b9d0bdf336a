/*
 * Holds the data for a coupon-style marketing dialog as plain fields with getters and setters, on
 * top of whatever MarketingDialogBaseBean adds. Values go in through the setters and come out
 * through the getters. No method reads another field, validates, parses or copies anything. Coupon
 * entries sit in a list of ResourceDetail, and each entry can carry its own list of Goods, so the
 * data forms a three-level tree. Every scalar is a String, so amounts, counts and times arrive and
 * leave as text, and any parsing is up to the caller.
 */
package com.mivaro.mobile.components.marketingdialog.bean;

import java.util.List;

/**
 * There is no constructor of its own, so the implicit no-argument one leaves every field declared
 * here null, except the two ...Strings fields further down.
 */
public class WitCouponBean extends MarketingDialogBaseBean {

    /**
     * Starts null, so callers must null-check before iterating. Nothing here turns null into an
     * empty list or the reverse, so the two stay distinct.
     */
    private List<ResourceDetail> resourceDetail;
    private String memberShip;
    private String bgImg;
    private String memberNo;
    private String actCode;
    private String couponInfo;
    private String text;
    private String sceneCode;

    public List<ResourceDetail> getResourceDetail() {
        return resourceDetail;
    }

    /**
     * Keeps the caller's list object itself, not a copy. Later edits to that list, made by the
     * caller or through getResourceDetail, show up here too.
     */
    public void setResourceDetail(List<ResourceDetail> resourceDetail) {
        this.resourceDetail = resourceDetail;
    }

    public String getMemberShip() {
        return memberShip;
    }

    public void setMemberShip(String memberShip) {
        this.memberShip = memberShip;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
    /**
     * Field declarations are spread between accessor groups. Java ignores member order, so moving
     * a group has no effect on behaviour.
     */
    private String materialName;
    private String materialId;
    private String sugType;
    private String actType;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getSugType() {
        return sugType;
    }

    public void setSugType(String sugType) {
        this.sugType = sugType;
    }
    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    /**
     * These ten strings, like the rest, are stored exactly as given. Nothing checks that hrefUrl
     * or any field ending in Img is non-empty or well-formed, so a malformed value passes straight
     * through to whoever reads it.
     */
    private String afterBgImg;
    private String afterButImg;
    private String beforeBgImg;
    private String beforeButImg;
    private String channelCode;
    private String deImg;
    private String couponBgImg;
    private String haveReceiveImg;
    private String hrefUrl;
    private String title;
    public String getAfterBgImg() {
        return afterBgImg;
    }

    public void setAfterBgImg(String afterBgImg) {
        this.afterBgImg = afterBgImg;
    }

    public String getAfterButImg() {
        return afterButImg;
    }

    public void setAfterButImg(String afterButImg) {
        this.afterButImg = afterButImg;
    }

    public String getBeforeBgImg() {
        return beforeBgImg;
    }

    public void setBeforeBgImg(String beforeBgImg) {
        this.beforeBgImg = beforeBgImg;
    }

    public String getBeforeButImg() {
        return beforeButImg;
    }

    public void setBeforeButImg(String beforeButImg) {
        this.beforeButImg = beforeButImg;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDeImg() {
        return deImg;
    }

    public void setDeImg(String deImg) {
        this.deImg = deImg;
    }

    public String getCouponBgImg() {
        return couponBgImg;
    }

    public void setCouponBgImg(String couponBgImg) {
        this.couponBgImg = couponBgImg;
    }

    public String getHaveReceiveImg() {
        return haveReceiveImg;
    }

    public void setHaveReceiveImg(String haveReceiveImg) {
        this.haveReceiveImg = haveReceiveImg;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Held as text, not a number, so a value like "12.50" comes back exactly as set, trailing zero
     * included. A non-numeric value is accepted just the same.
     */
    private String accruingAmounts;

    private String accruingNum;

    public String getAccruingAmounts() {
        return accruingAmounts;
    }

    public void setAccruingAmounts(String accruingAmounts) {
        this.accruingAmounts = accruingAmounts;
    }

    public String getAccruingNum() {
        return accruingNum;
    }

    public void setAccruingNum(String accruingNum) {
        this.accruingNum = accruingNum;
    }

    /**
     * These accessors come before the field they use. Java resolves fields across the whole class
     * body, so this behaves the same as if integralQuantity were declared first.
     */
    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    private String integralQuantity;

    /**
     * A static nested class, so each instance stands alone with no hidden reference to an
     * enclosing WitCouponBean and can be built with new WitCouponBean.ResourceDetail(). All
     * sixteen of its fields start null.
     */
    public static class ResourceDetail {

        /**
         * The start and end times here, and the two couponRule times below, are plain strings with
         * no format enforced. This class neither parses nor compares them, so any expiry or
         * ordering check has to parse them first.
         */
        private String startTime;
        private String couponRuleId;
        /**
         * Stored as text like every amount in this bean. For example, "5" and "5.00" are kept as
         * different strings even though they are numerically equal.
         */
        private String couponAmount;
        private String couponCode;
        private String endTime;
        private String couponSecretkey;
        private String couponName;
        private String couponRuleCode;
        private String couponType;
        private String couponRssCode;
        private String couponStatus;
        private String couponRuleStartTime;
        private String couponRuleEndTime;
        private String prizeRule;
        private String resType;
        /**
         * May be null, empty or filled. Like resourceDetail, it is kept by reference, so the list
         * returned by getGoods is the very one passed to setGoods.
         */
        private List<Goods> goods;

        public String getCouponRuleCode() {
            return couponRuleCode;
        }

        public void setCouponRuleCode(String couponRuleCode) {
            this.couponRuleCode = couponRuleCode;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponRssCode() {
            return couponRssCode;
        }

        public void setCouponRssCode(String couponRssCode) {
            this.couponRssCode = couponRssCode;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getCouponRuleStartTime() {
            return couponRuleStartTime;
        }

        public void setCouponRuleStartTime(String couponRuleStartTime) {
            this.couponRuleStartTime = couponRuleStartTime;
        }

        public String getCouponRuleEndTime() {
            return couponRuleEndTime;
        }

        public void setCouponRuleEndTime(String couponRuleEndTime) {
            this.couponRuleEndTime = couponRuleEndTime;
        }

        public String getPrizeRule() {
            return prizeRule;
        }

        public void setPrizeRule(String prizeRule) {
            this.prizeRule = prizeRule;
        }

        public String getResType() {
            return resType;
        }

        public void setResType(String resType) {
            this.resType = resType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getCouponRuleId() {
            return couponRuleId;
        }

        public void setCouponRuleId(String couponRuleId) {
            this.couponRuleId = couponRuleId;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCouponSecretkey() {
            return couponSecretkey;
        }

        public void setCouponSecretkey(String couponSecretkey) {
            this.couponSecretkey = couponSecretkey;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public List<Goods> getGoods() {
            return goods;
        }

        /**
         * Replaces the whole list reference. The previous list object is not cleared or changed,
         * so anyone still holding it keeps its old contents.
         */
        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }

        /**
         * A static nested class inside ResourceDetail, giving the path WitCouponBean to
         * resourceDetail list to goods list to Goods. Its seven fields start null.
         */
        public static class Goods {

            private String pictureUrl;
            /**
             * price and realPrice are separate strings with no relation enforced between them. For
             * example, price "99" with realPrice "129" is accepted, so any price comparison must
             * be done and checked by the caller.
             */
            private String price;
            private String realPrice;
            private String sugGoodsCode;
            private String sugGoodsName;
            private String shopCode;
            private String supplierCode;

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

            public String getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public String getSugGoodsCode() {
                return sugGoodsCode;
            }

            public void setSugGoodsCode(String sugGoodsCode) {
                this.sugGoodsCode = sugGoodsCode;
            }

            public String getSugGoodsName() {
                return sugGoodsName;
            }

            public void setSugGoodsName(String sugGoodsName) {
                this.sugGoodsName = sugGoodsName;
            }

            public String getShopCode() {
                return shopCode;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }
        }
    }
    /**
     * Unlike every other field in the bean, these two start as empty strings rather than null.
     * Their getters therefore return a non-null value until a setter explicitly stores null.
     */
    private String couponCodeStrings = "";
    private String actCodeStrings = "";

    public String getCouponCodeStrings() {
        return couponCodeStrings;
    }

    /**
     * Replaces the whole value. No append helper exists, so any combined value has to be built
     * before this call.
     */
    public void setCouponCodeStrings(String couponCodeStrings) {
        this.couponCodeStrings = couponCodeStrings;
    }

    public String getActCodeStrings() {
        return actCodeStrings;
    }

    public void setActCodeStrings(String actCodeStrings) {
        this.actCodeStrings = actCodeStrings;
    }
    /**
     * Another plain holder with no logic. No method in this class reads it, so its meaning comes
     * entirely from the code that fills and reads the bean.
     */
    private String actRegistType;

    public String getActRegistType() {
        return actRegistType;
    }

    public void setActRegistType(String actRegistType) {
        this.actRegistType = actRegistType;
    }

    /**
     * These four fields start null and, like the others, are never read by any method in this
     * class apart from their own getters.
     */
    private String actSources;

    private String dataFlag;

    private String materialType;

    private String materialPage;

    public String getActSources() {
        return actSources;
    }

    public void setActSources(String actSources) {
        this.actSources = actSources;
    }

    public String getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialPage() {
        return materialPage;
    }

    public void setMaterialPage(String materialPage) {
        this.materialPage = materialPage;
    }
}
