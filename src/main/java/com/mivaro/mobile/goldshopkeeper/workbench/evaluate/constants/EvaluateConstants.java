/*
 * Shared keys and codes for the store evaluation and store prize screens. The int ids 1000 to 1003
 * are set on network tasks by the repositories and are matched again in each presenter's
 * onNetResult switch; the string constants are keys and values passed between screens.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants;

/**
 * RETURN_CODE has four digits and SUCCESS_CODE has six, so the two cannot stand in for each other
 * when compared with a returned code; STORE_PRIZE_ADD and STORE_PRIZE_EDIT are the values that go
 * under the prizeType key.
 */
public class EvaluateConstants {

    //卡券编码
    public static final String COUPON_CODE = "couponCode";

    //卡券名称
    public static final String COUPON_VALUE = "couponValue";

    /**
     * 返回结果状态0000，代表成功
     */
    public static final String RETURN_CODE = "0000";

    /**
     * 成功返回码
     */
    public static final String SUCCESS_CODE = "000000";

    /**
     * 版本号
     */
    public static final String VERSION_CODE = "1.0.0";

    /**
     * 请求动画执行时间
     */
    public static final int DURATION = 800;

    //请求门店评价
    public static final int REQUEST_EVALUATE_TASK = 1000;

    //请求卡券
    public static final int REQUEST_COUPON_TASK = 1001;

    //删除卡券
    public static final int REQUEST_COUPON_DELETE_TASK = 1002;

    //编辑卡券
    public static final int REQUEST_COUPON_EDIT_TASK = 1003;

    //跳转门店有奖
    public static final int REQUEST_CODE_EVALUATE_PRIZE = 1004;

    //门店编码
    public static final String STORE_CODE = "storeCode";

    //跳转门店有奖页面方式区分
    public static final String STORE_PRIZE_FUNCTION_TYPE = "prizeType";

    //门店有奖添加
    public static final String STORE_PRIZE_ADD = "add";

    //门店有奖编辑
    public static final String STORE_PRIZE_EDIT = "edit";
}
