/*
 * Shared string and int constants for the coupon screens: Intent and request-parameter keys,
 * string codes that match fields of the coupon beans, and int task ids. Codes are compared by
 * value, so two names with the same value cannot be told apart.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.constants;

public class CouponConstant {

    /**
     * Key for passing a value between screens, not a value itself.
     */
    public static final String DOUYIN_COUPON_ID = "douyin_coupon_id";


    //获取分类和获取指定单品-页面开始标识
    public static final int START_CATEGORY = 1;
    public static final int START_GOODS = 2;

    //添加优惠券操作类型标识(添加、修改)
    public static final String OPERATE_TYPE = "operate_type";
    /**
     * Values "0" to "5" are the strings compared with DataBean.couponType; "2" means full-cut.
     */
    public static final String COUPON_TYPE_CASH = "0";//代金券
    public static final String COUPON_TYPE_PRE_DEPOSIT = "1";//预存类
    public static final String COUPON_TYPE_FULL_CUT = "2";//满减券
    public static final String COUPON_TYPE_LUCK_DRAW = "3";// 领取类抽奖券
    public static final String COUPON_TYPE_UNMATCHED = "4";//未匹配模式
    public static final String COUPON_TYPE_DISCOUNT = "5";//折扣券
    public static final String COUPON_ONLY_DETAIL = "coupon_only_detail";
    public static final String COUPON_BEAN = "coupon_bean";
    public static final int AUTHORITY_ENABLE = 2;
    public static final String OPERATE_TYPE_ADD = "1";
    public static final String OPERATE_TYPE_MODIFY = "2";
    //参数
    public static final String PARAMS = "params";
    /**
     * Both money codes and time codes use "1" for "fixed", so a code only means something next to
     * the field it came from.
     */
    public static final String RANDOM_MONEY = "0";//随机浮动面值
    public static final String NO_CHANGE_MONEY = "1";//固定面值
    public static final String RANDOM_TIME = "2";//随机浮动时间
    public static final String NO_CHANGE_TIME = "1";//固定时间
    public static final String GOODS_TYPE_SINGLE = "0";//单品
    /**
     * Only "0" and "2" are defined as goods types here.
     */
    public static final String GOODS_TYPE_CATEGORY = "2";//分类
    /**
     * Three separate store keys exist here: "storeCode", "store_name" and "storeName". Each must
     * match what its own reader expects.
     */
    public static final String STORE_CODE = "storeCode";

    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_NUM = "pageNum";
    public static final String COUPON_ID = "couponTemplateId";
    public static final String RANGE_SCOPE = "RangeScope";
    public static final String COUPON_STATUS = "couponStatus";
    public static final String ALL_CATEGORY = "all_category";
    public static final String LIST_CATEGORY = "list_category";
    public static final String LIST_GOODS = "list_goods";
    public static final String STORE_NAME = "store_name";

    //活动状态
    public static final String NOT_START = "0";//未开始
    public static final String STARTING = "1";//进行中
    public static final String DONE = "2";//已结束
    public static final String MERCHANT_CODE = "merchantCode";
    public static final String GS_STORE_NAME = "storeName";
    //任务ID
    public static final int TASK_GET_CATEGORY = 1;//获取分类
    public static final int TASK_GET_SINGLE_GOODS = 2;//获取指定单品
    public static final int TASK_GET_COUPONL_LIST = 3;//获取优惠券列表
    public static final int TASK_GET_COUPONL_ADD = 4;//添加优惠券
    public static final int TASK_ID_QUERY_COUPON_DETAIL = 5;//查询优惠券详情
    public static final int TASK_ID_COUPON_DELETE =6;//删除优惠券
    public static final int TASK_ID_COUPON_OFF_LINE = 7;//关闭优惠券
    public static final int TASK_ID_ADD_COUPON_FIRST = 8;//添加优惠券
    public static final int TASK_ID_QUERY_COUPON_IMG = 9;//查询优惠券图片

    //智慧营销--到店有礼
    public static final int TASK_ID_QUERY_OPEN_STATUS=19;//查询开通状态
    public static final int TASK_ID_MARKETING_TO_OPEN=20;//开通智慧营销
    //签约
    public static final int TASK_ID_MARKETING_STORE_SIGN=21;//智慧营销签约

    //优惠券 适用范围
    public static final int TASK_ID_COUPON_RULE_GOODS_RANGE=22;
    //指定商品列表
    public static final int TASK_ID_COUPON_RULE_GOODS_LIST=23;

    //优惠券分享
    public static final int TASK_ID_ADD_COUPON_SHARE = 9;//新会员首推
    public static final int TASK_ID_ADD_FRIEND_SHARE = 16;//好友分享
    public static final int TASK_ID_ADD_MOMENT_SHARE = 17;//朋友圈分享

    /**
     * 18 is also the next id after the moments share id, 17.
     */
    public  static final  int TASK_ID_QUERY_WHITE_STATUS = 18;
}
