/*
 * Holds the string keys, codes and status values that the cash-collection settings screens put in
 * requests and compare against replies, plus the int ids that the repositories stamp on each net
 * task with setId. Since the shared net task runner carries every request, these ids are how a
 * result is matched to the request that produced it. The ids are hex literals, so the sequence
 * jumps after 0x00000009 (9) to 0x00000010 (16), 0x00000011 (17) and 0x00000012 (18); ids 10 to 15
 * are not used. All other values are strings, so a reply field must be compared as text, for
 * example "1" and not the number 1.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.constants;

/**
 * 收现设置-常量
 */
public class GsCashConfigurationConstant {
    /*================请求参数===============*/
    /**商店商户号*/
    public static final String MER_NO = "merNo";
    /**商店商户名*/
    public static final String MER_NAME = "merName";
    /**商户帐号类型*/
    public static final String COMPANY_ACCOUNT = "comAccount";
    /**门店编码*/
    public static final String STORE_CODE = "storeCode";
    /**支付通道标识*/
    public static final String TRADE_CODE = "tradeCode";
    /**支付类型*/
    public static final String PAY_TYPE = "payType";
    /**是否是修改*/
    public static final String IS_MODIFY = "is_modify";
    /**终端id*/
    public static final String TERMINAL_NUM = "terminal_num";
    /**银联商户号*/
    public static final String UNIONPAY_NUM = "unionpay_num";
    /**拒绝修改的状态*/
    public static final String CHECK_STATUS = "check_status";

    /*================新零售店铺支付通道标识===============*/
    /*收银*/
    public static final String TRADE_CODE_CASH = "cash";
    /*云闪付*/
    public static final String TRADE_CODE_YLSMF = "BSCANC";
    /*金融*/
    public static final String TRADE_CODE_SNJR = "EPP1000";
    /*捷信分期*/
    public static final String TRADE_CODE_JXZF = "J207";

    /*================QBP支付通道ID现状===============*/
    /*寄售方式-现收*/
    public static final String PAY_TYPE_CASH = "1";
    /*零售云支付宝*/
    public static final String PAY_TYPE_ZHIFUBAO = "2";
    /*零售云银联宝*/
    public static final String PAY_TYPE_YIFUBAO = "3";
    /*银联支付*/
    public static final String PAY_TYPE_YINLIAN = "4";
    /*零售云微信支付*/
    public static final String PAY_TYPE_WEIXIN = "5";
    /*捷信*/
    public static final String PAY_TYPE_JIEXIN = "6";
    /*扫码收银*/
    public static final String PAY_TYPE_SAOMASHOUYIN = "10";

    /*================QBP支付通道类型===============*/
    /*收现配置开启*/
    public static final String CONFIG_ALSO = "1";
    /*收现配置关闭*/
    public static final String SEE_ONLY = "0";

    /*================银联支付数据请求参数===============*/
    /*银联个人扫码账户*/
    public static final String UNION_PAY_PERSONAL_ACCOUNT = "0";
    /*银联企业扫码账户*/
    public static final String UNION_PAY_COMPANY_ACCOUNT = "1";
    /*签约中*/
    public static final String UNION_PAY_SIGNING = "00";
    /*审核中*/
    public static final String UNION_PAY_AUDITING = "02";
    /*审核通过*/
    public static final String UNION_PAY_AUDIT_SUCCESS = "03";
    /*审核失败*/
    public static final String UNION_PAY_AUDIT_FAILURE = "04";
    /*红点提示已申请状态*/
    public static final String CHECK_NO = "-1";
    /**
     * Apply state pair: "0" means not applied and "1" means applied. These are the same strings as
     * CHECK_ING and CHECK_SUCCESS below, so a raw value cannot show which group it belongs to; the
     * reply field it was read from has to decide.
     */
    public static final String NO_APPLY = "0";
    public static final String ALREADY_APPLY = "1";
    /**
     * Review states run "0" in review, "1" passed, "2" failed; together with CHECK_NO ("-1")
     * above, these are the four strings this group can be compared against.
     */
    public static final String CHECK_ING = "0";
    public static final String CHECK_SUCCESS = "1";
    public static final String CHECK_FAIL = "2";

    /*================收现配置调用QBP接口成功的状态===============*/
    public static final String PAY_TYPE_UNACTIVE = "0";
    /**
     * "1" for active and "0" for inactive are the same strings as CONFIG_ALSO and SEE_ONLY, so any
     * of these constants matches the same reply value.
     */
    public static final String PAY_TYPE_ACTIVE = "1";

    /*================门店类型===============*/
    /*零售云门店*/
    public static final String COMPANY_TYPE_NOM = "0";
    /*宁小店门店*/
    public static final String COMPANY_TYPE_LITTEL = "1";

    /*================网络请求独有的ID===============*/
    /*请求开通状态*/
    public static final int GET_CASH_STATUS = 0x00000001;
    /*提交后台 收现方式对应的开通状态*/
    public static final int SWITCH_CASH_STATUS = 0x00000002;
    /*获取金融申请状态*/
    public static final int TASK_ID_APPLY_SUNING_JINRONG = 0x00000003;
    /*获取捷信分期申请状态*/
    public static final int TASK_ID_APPLY_JIEXIN = 0x00000004;
    /*获取支付类型列表*/
    public static final int TASK_ID_GET_PAYMENT_TYPE_LIST = 0x00000005;
    /*获取银联商户号*/
    public static final int TASK_GET_UNIONPAY_SCAN_INFO = 0x00000006;
    /*更新银联支付状态*/
    public static final int TASK_GET_UNIONPAY_SCAN_SWITCH_STATUS = 0x00000007;
    /*提交银联支付开通申请*/
    public static final int TASK_SUBMIT_OPEN_APPLICATION = 0x00000008;
    /*修改银联支付开通申请*/
    public static final int TASK_UPDATE_OPEN_APPLICATION = 0x00000009;
    /*获取银行卡信息*/
    public static final int TASK_GET_ACCOUNT_LIST = 0x00000010;
    /*提交绑定申请*/
    public static final int TASK_BIND_ACCOUNT = 0x00000011;
    /*新零售查询收银配置列表*/
    public static final int TASK_GET_CONFIG_LIST = 0x00000012;
}
