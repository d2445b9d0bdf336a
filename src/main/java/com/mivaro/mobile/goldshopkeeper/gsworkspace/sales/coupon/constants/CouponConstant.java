/*
 * Holds the shared constants of the coupon screens: names of request parameters and extras, string
 * codes for coupon types, statuses and goods-scope kinds, and integer tags for network tasks. Type
 * and status codes are strings, so callers compare them with equals, as GSCouponDetailView does,
 * not with ==. Two flag groups share values: NO_CHANGE_MONEY and NO_CHANGE_TIME are both "1", so
 * what such a value means depends on which field it was read from.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.constants;

public class CouponConstant {
    //网络请求页数和每页返回数据大小参数名
    public static final String PAGE_NUM = "pageNum";
    public static final String PAGE_SIZE = "pageSize";
    public static final String MERCHANT_CODE = "merchantCode";
    public static final String STORE_CODE = "storeCode";
    public static final String PARAMS = "params";

    /**
     * 优惠券类型
     */
    public static final String COUPON_TYPE_CASH = "0";//现金券
    public static final String COUPON_TYPE_PRE_DEPOSIT = "1";//定金券
    public static final String COUPON_TYPE_FULL_CUT = "2";//满减券
    public static final String COUPON_TYPE_LUCK_DRAW = "3";//分享赢大礼
    public static final String COUPON_TYPE_UNMATCHED = "4";//不符合以上4种类型
    public static final String COUPON_TYPE_DISCOUNT = "5";//折扣券

    /**
     * 是否随机口令
     */
    public static final String NO_CHANGE_MONEY = "1";//收款码和券不体现口令金额
    public static final String NO_CHANGE_TIME = "1";//表示定时口令的有效时间必须包含在券的使用有效时间内
    public static final String RANDOM_MONEY = "0";//收款码和券以口令金额为准
    public static final String RANDOM_TIME = "2";//定时口令不用在意有效时间


    public static final String OPERATE_TYPE = "operate_type";

    public static final String OPERATE_TYPE_ADD = "1";
    public static final String OPERATE_TYPE_MODIFY = "2";

    public static final String COUPON_ID = "couponTemplateId";

    public static final String COUPON_STATUS = "couponStatus";

    /**
     * Status codes are strings, ordered from not started through active to expired.
     */
    public static final String NOT_START = "0";//优惠券未开始
    public static final String STARTING = "1";//优惠券活动中
    public static final String DONE = "2";//优惠券过期
    public static final String GS_STORE_NAME = "storeName";

    public static final String COUPON_BEAN = "coupon_bean";


    public static final String STORE_NAME = "store_name";
    public static final String RANGE_SCOPE = "RangeScope";

    /**
     * Goods-scope codes; "1" is not defined here.
     */
    public static final String GOODS_TYPE_SINGLE = "0";        //适用商品类型为单品
    public static final String GOODS_TYPE_CATEGORY = "2";    //适用商品类型为分类

    /**
     * Integer markers, separate from the string goods-scope codes above.
     */
    public static final int START_CATEGORY = 1;
    public static final int START_GOODS = 2;

    /**
     * 网络请求网络方法标记值
     */
    public static final int TASK_GET_CATEGORY = 1;


    public static final int TASK_GET_SINGLE_GOODS = 2;

    public static final int TASK_GET_COUPONL_LIST = 3;

    public static final int TASK_GET_COUPONL_ADD = 4;

    public static final int TASK_ID_QUERY_COUPON_DETAIL = 5;

    public static final int TASK_ID_COUPON_DELETE = 6;

    public static final int TASK_ID_COUPON_OFF_LINE = 7;

    public static final int TASK_ID_ADD_COUPON_FIRST = 8;

    public static final int TASK_ID_ADD_COUPON_SHARE = 9;

    public static final int TASK_ID_QUERY_COUPON_IMG = 9;

    public static final String ALL_CATEGORY = "all_category";//分类传递到分类页面的参数

    public static final String LIST_CATEGORY = "list_category";//list传递到分类页面的参数

    public static final String LIST_GOODS = "list_goods";//list传递到商品页面的参数

    public static final int TASK_ID_ADD_FRIEND_SHARE = 16;

    public static final int TASK_ID_ADD_MOMENT_SHARE = 17;

    public static final int TASK_ID_QUERY_WHITE_STATUS = 18;

    public static final int TASK_ID_QUERY_OPEN_STATUS = 19;

    public static final int TASK_ID_MARKETING_TO_OPEN = 20;

    public static final int TASK_ID_MARKETING_STORE_SIGN = 21;

    public static final int TASK_ID_COUPON_RULE_GOODS_RANGE = 22;

    public static final int TASK_ID_COUPON_RULE_GOODS_LIST = 23;

    /**
     * Kept as an int, unlike the string codes above, so it is compared with == rather than equals.
     */
    public static final int AUTHORITY_ENABLE = 2;//拥有权限、已开启

}
