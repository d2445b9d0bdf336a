/*
 * Holds the coupon feature's codes: tab kinds, task ids, error codes, coupon type numbers, query
 * kinds, and keys for passing results between screens. The nested classes give each int group its
 * own name space, so TaskId, CouponsReturnResult and CouponsType can reuse low numbers without a
 * clash in naming.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/*
 * 优惠券功能相关常量类
 */
public class CouponsConstants {
    public static final String TAB_TYPE = "TAB_TYPE";
    public static final String ISSUE = "0"; //发券
    public static final String RETURN = "1";//返券
    public static final String ISSUE_COUPONS_CODE_NEED_TO_SHOW = "DAS_COUPON_";//通过这个来判断是不是领券优惠券

    //优惠券接口返回错误代码
    public static final class CouponsReturnResult{
        public static final int COUPON_RETURN_ERROR = 1;
        public static final int SYSTEM_ERROR = 2; //系统错误
    }

    public static final class TaskId{
       /**
        * Task ids run from 1 to 11 with no gaps. A new task should take 12 so that ids stay
        * distinct within this group.
        */
       public static final  int QUERY_STORE_COUPONS = 1;//查询店铺名下的优惠券信息
       public static final  int QUERY_USER_COUPONS_INFO = 2;//查询用户优惠券信息
       public static final  int SEND_CONFIRM_ISSUE_COUPONS_TASK = 3;//优惠券发送审批
       public static final  int SEND_VALIDATE_CODE_TASK = 4;//对买家账号校验验证码任务
       public static final  int QUERY_COUPONS_DETAIL_TASK = 5;//查询优惠券详情，在这里是查询线下券的二维码
       public static final  int QUERY_COUPONS_PARAMS_TASK = 6;//查询优惠券核销时所需要使用的参数
       public static final  int QUERY_COUPONS_WXACODE_TASK = 7;//查询优惠券核销二维码
       public static final  int GET_MOMENTS_IMG_TASK = 8;//获取朋友圈分享图片
       public static final  int GET_FRIENDS_IMG_TASK = 9;//获取微信好友分享图片
       public static final  int GET_NEW_MOMENTS_IMG_TASK = 10;//获取朋友圈分享图片
       public static final  int GET_NEW_FRIENDS_IMG_TASK = 11;//获取微信好友分享图片
    }

    public static final class CouponsType{
        /**
         * Type numbers start at 0 and run to 4, unlike the task ids, which start at 1.
         */
        public static final  int DAIJIN = 0; //代金券
        public static final  int YUCUN = 1; //预存返利
        public static final  int MANJIAN = 2; //满减券
        public static final  int CHOUJIANG = 3; //幸运抽奖券
        public static final  int WUDI = 4; //无敌券
    }

    /**
     * The coupon success text differs from REQUEST_TASK_RESULT_CODE below, so the two are not
     * interchangeable.
     */
    public static final String COUPONS_RESULT_OK = "0";//优惠券接口正常的返回
    /**
     * Query kinds "1" to "3" hold the same texts as COUPON_ALL, COUPON_MINE and COUPON_PHONE in
     * MSTCouponConstants.
     */
    public static final String COUPON_ALL = "1";//我的优惠券查询类型-- 全部
    public static final String COUPON_MY = "2";//我的优惠券查询类型-- 我的优惠券
    public static final String COUPON_BY_TEL = "3";//我的优惠券查询类型-- 根据手机号
    public static final String REQUEST_TASK_RESULT_CODE = "000000";

    public static final String KEY_QUERY_COUPONS_PARAMS = "keyQueryCouponsParams";//查询优惠券查询界面参数时的key
    public static final String KEY_VALIDATE_RESULT = "keyValidateResult";//输入验证码是否成功界面的key
    public static final String KEY_VALIDATE_FAIL_REASON = "keyValidateFailReason";//输入验证码是否成功界面的key
}
