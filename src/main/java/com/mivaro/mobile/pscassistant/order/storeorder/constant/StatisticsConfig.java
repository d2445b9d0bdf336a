/*
 * Holds the tracking constants for the customer-reject order pages: three page-id strings, four
 * module ids, and one parameter array per page. In each array the modid and eleid entries carry
 * the positional placeholders %1$s and %2$s, which string formatting fills with a module id and an
 * element id. The shop, company and role keys are left with empty values, and only the first entry
 * differs between the three arrays.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.constant;

/**
 * Moudles：订单详情--拒收订单详情
 */
public interface StatisticsConfig {
    /**
     * 页面id
     */
    //顾客拒收提醒页
    String PAGE_REJECT_ORDER_LIST = "pageid:Bggjdtaaaa_pgcate:10009_pgtitle:顾客拒收提醒_lsysitetp:dy_lsyshopid_roleid";
    //转送门店页面
    String PAGE_REJECT_ORDER_TRANSFER = "pageid:bGgzDpAaaa_pgcate:10009_pgtitle:转送门店_lsysitetp:dy_lsyshopid_roleid";
    //再次配送页面
    String PAGE_REJECT_ORDER_DELIVERY = "pageid:bgGwdRaaAa_pgcate:10009_pgtitle:再次配送_lsysitetp:dy_lsyshopid_roleid";
    /**
     * 模块id
     */
    String MOD_REJECT_ITEM = "0cts8l9";   //订单item（商品维度）
    String MOD_REJECT_DIALOG = "1rnsitl";   //拒收提醒弹框
    String MOD_REJECT_TRANSFER = "0jigy8s";   //转送门店
    String MOD_REJECT_DELIVERY = "0ghnptw";   //再次配送

    //子页面埋点对应的参数，modid 和 eleid 通过格式化填入

    //顾客拒收提醒订单列表
    String[] REJECT_ORDER_LIST = new String[]{"pageid:Bggjdtaaaa", "modid:%1$s",
            "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};

    //转送订单列表
    String[] REJECT_ORDER_TRANSFER = new String[]{"pageid:bGgzDpAaaa", "modid:%1$s",
            "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};

    //再次配送订单列表
    String[] REJECT_ORDER_DELIVERY = new String[]{"pageid:bgGwdRaaAa", "modid:%1$s",
            "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};
}
