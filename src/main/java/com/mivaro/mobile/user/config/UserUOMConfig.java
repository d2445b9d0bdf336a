/*
 * Maps task classes, keyed by the full name from Class.getName(), to a UOMBean holding a module
 * label, a code and a message. The static block fills the map once, when the class is first
 * loaded.
 */
package com.mivaro.mobile.user.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.user.homepage.task.GetOrderNumTask;
import com.mivaro.mobile.user.homepage.task.QueryPaymentTask;
import com.mivaro.mobile.user.payment.task.InitPayInfoTask;

import java.util.HashMap;

public class UserUOMConfig {
    /**
     * Public, static and mutable, so any caller can read or replace the shared entries.
     */
    public static HashMap<String,UOMBean> umoBeans;
    static {
        umoBeans = new HashMap<>();
        // 待缴费用页面异常
        umoBeans.put(QueryPaymentTask.class.getName(),new UOMBean("个人中心","sc-grzx-1001","个人中心-缴费-待缴费用页面异常"));
        // 初始化缴费信息异常
        umoBeans.put(InitPayInfoTask.class.getName(),new UOMBean("个人中心","sc-grzx-1002","个人中心-缴费-我要缴费-缴费失败"));
        // 缴费记录查询异常
        umoBeans.put(QueryPaymentTask.class.getName(),new UOMBean("个人中心","sc-grzx-1003","个人中心-缴费-缴费记录页面异常"));

        umoBeans.put(GetOrderNumTask.class.getName(),new UOMBean("订单列表/详情","sc-order-1035","查询角标数量"));
    }
}
