package com.mivaro.mobile.paysdk.pay.common;

/**
 * 收银台常量
 */
public class NewStrs {
    /** 未指定选中的支付方式 */
    public static final int SDKDEFAULTMODULE = -1;
}
