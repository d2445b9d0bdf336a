package com.mivaro.mobile.paysdk.pay;

import android.app.Application;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

/**
 * 收银台SDK的上下文，由宿主在初始化时设置
 */
public class CashierApplication {
    private static Application mContext;

    public static void setmContext(Application context) {
        mContext = context;
        PayKernelApplication.setmContext(context);
    }

    public static Application getInstance() {
        return mContext;
    }
}
