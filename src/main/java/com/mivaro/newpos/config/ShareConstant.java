/*
 * Collects share-related constants: top-level string values, plus nested interfaces that act as
 * namespaces for int tab indexes and for string keys naming source page, share type and commodity
 * source. Callers reach nested values through the interface name, e.g.
 * ShareConstant.TAB_TYPE.FACE_TO_FACE, which is 1.
 */
package com.mivaro.newpos.config;

/**
 * 分销分享跳转常量值
 */
public class ShareConstant {
    /**
     * 排序类型
     */
    public static final String ADDED_CMMDTY = "addedCmmdty";

    /**
     * 是否包含优惠券,1--包含
     */
    public static final String CONTAIN_COUPON = "1";

    /**
     * 分享领客页tab值
     */
    public interface TAB_TYPE {
        /**
         * app批量传单
         */
        int APP_POSTER = 0;
        /**
         * 面对面快速分享
         */
        int FACE_TO_FACE = 1;
        /**
         * 周期性免费居家服务单
         */
        int PERIOD_FREE = 2;
    }
    /**
     *  红孩子&国美 商品是否价格管控
     */
    public static final String PRICE_NOT_CONTROL_TYPE = "02";

    /**
     * Fields declared in an interface are implicitly public static final, so these page keys are
     * compile-time constants without those modifiers being written.
     */
    public interface SHARE_PAGE_FROM {
        // 订单首页
        String PAGE_POS_HOME = "posHome";
        // 已加货架首页
        String PAGE_STORE_HOME = "storeShelfHome";
    }

    /**
     * 分享方式
     */
    public interface SHAREORDER_TYPE{
        //普通商品
        String TYPE_COMMON_CMMDTY = "2";
        //居家服务单
        String TYPE_SERVICE_CMMDTY = "3";
        //周期性免费
        String TYPE_PERIOD_FREE_CMMDTY = "4";
    }

    /**
     * 商品来源类型
     */
    public interface COMMDTY_FROM{
        /**
         * The three source keys are distinct lowercase strings; String equals is case-sensitive,
         * so a value such as Store matches none of them.
         */
        String TYPE_STORE = "store";
        String TYPE_ELECTRIC = "electric";
        String TYPE_REDBABY = "redbaby";
    }

    /**
     * 设置中增加商品开关
     */
    public static final String ADD_CMMDTY_SHARE = "store_add_cmmdty_share";
}
