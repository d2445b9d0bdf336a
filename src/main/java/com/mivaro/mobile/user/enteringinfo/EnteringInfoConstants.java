package com.mivaro.mobile.user.enteringinfo;

/**
 * @类描述：信息录入常量类
 */
public class EnteringInfoConstants {
    //状态--数据校验
    public static final String STATUS_DATA_VALIDATION = "0";
    //状态--完成校验
    public static final String STATUS_COMPLATE_VALIDATION = "1";
    //状态--签署合同
    public static final String STATUS_SIGN_CONTRACT = "2";
    //状态--支付
    public static final String STATUS_TO_PAY = "3";
    //状态--审核失败
    public static final String STATUS_FAILURE_AUDIT = "-1";
    //状态--审核失败2
    public static final String STATUS_FAILURE_AUDIT_2 = "-2";
    //状态--默认失败
    public static final String STATUS_FAILURE_DEAFAULT = "-3";
}
