package com.mivaro.mobile.transfersdk.pay;

import android.app.Application;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

/**
 * 转账收银台SDK的上下文，由宿主在初始化时设置
 */
public class CashierApplication {
    public static void setmContext(Application context) {
        PayKernelApplication.setmContext(context);
    }
}
