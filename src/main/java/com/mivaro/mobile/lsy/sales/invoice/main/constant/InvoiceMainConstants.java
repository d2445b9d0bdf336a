/*
 * Integer tags for the invoice category directories, plus a key name for a tab index. Two tags,
 * INVOICE_ORDER_TAG and INVOICE_ZI_YING, share the value 0.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.constant;

public class InvoiceMainConstants {
    public static final String CONSTANT_TAB_INDEX = "constant_tab_index";
    public static int INVOICE_ORDER_TAG = 0;//代表默认目录
    public static int INVOICE_C_SHOP = 1;//代表C店目录
    public static int INVOICE_FREIGHT = 2;//代理运费目录
    public static int INVOICE_PLATFORM_MAINTENANCE = 3;//平台维护佣金目录
    public static int INVOICE_MONTHLY = 5;//月租标志
    public static int INVOICE_ZI_YING = 0;

}
