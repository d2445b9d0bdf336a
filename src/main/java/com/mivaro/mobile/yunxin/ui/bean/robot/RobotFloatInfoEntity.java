package com.mivaro.mobile.yunxin.ui.bean.robot;

import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;
import java.util.List;

/**
 * Robot float card (message type 1002): the float's product, review, coupon, rank and self-help channels.
 */
public class RobotFloatInfoEntity {
    private FloatBeans floatBeans;
    private Template2MsgEntity.ProductObj productObj;
    private ReviewBean review;
    private Template2MsgEntity.CouponObj couponObj;
    private RecommendPortalBean recommendPortal;
    private List<RobotMsgTemplate.IconList> iconList;
    private boolean hasActiveList;

    public FloatBeans getFloatBeans() {
        return floatBeans;
    }

    public Template2MsgEntity.ProductObj getProductObj() {
        return productObj;
    }

    public ReviewBean getReview() {
        return review;
    }

    public Template2MsgEntity.CouponObj getCouponObj() {
        return couponObj;
    }

    public void setCouponObj(Template2MsgEntity.CouponObj couponObj) {
        this.couponObj = couponObj;
    }

    public RecommendPortalBean getRecommendPortal() {
        return recommendPortal;
    }

    public List<RobotMsgTemplate.IconList> getIconList() {
        return iconList;
    }

    public boolean isHasActiveList() {
        return hasActiveList;
    }

    public void setHasActiveList(boolean hasActiveList) {
        this.hasActiveList = hasActiveList;
    }

    public static class ReviewBean {
        private String reviewCount;
        private String goodRate;

        public String getReviewCount() {
            return reviewCount;
        }

        public String getGoodRate() {
            return goodRate;
        }
    }

    public static class RecommendPortalBean {
        private String categoryName;
        private String goodsIndex;

        public String getCategoryName() {
            return categoryName;
        }

        public String getGoodsIndex() {
            return goodsIndex;
        }
    }
}
