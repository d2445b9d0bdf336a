/*
 * Central constants for the workbench screens: task IDs, role, payment, bill-check and day-end
 * codes with their display texts, key and message strings, empty-state messages and JSON strings,
 * plus one helper that turns a role code into a localized role name. Every code is a String, so
 * callers must compare with equals or a string switch, as getRoleCodeToName does. The neighbouring
 * *_TXT and *_NAME constants give the label for each code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.constants;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 工作台常量类.
 */

public class GSworkbenchConstants {

    public static final String STORE_CODE = "storeCode";
    /**
     * Identifier string for a UI refresh message; it differs from MSG_REMOVE_STAFF and
     * MSG_RESET_PWD, so a receiver can tell the three apart by exact comparison.
     */
    public static final String MSG_UI_REFRESH = "com.mivaro.mobile.psc.workbench.ui.refresh";
    /**
     * Task IDs 301 to 306 here, and 119 to 126 further down, are all distinct, so each number
     * names one request kind; pick an unused number when adding a task.
     */
    public static final int TASK_ID_GET_SHOP_LIST = 301;
    public static final int TASK_ID_GET_STAFF_LIST = 302;
    public static final int TASK_ID_REMOVE_STAFF = 303;
    public static final int TASK_ID_RESET_PWD = 304;

    /**
     * Role codes are numeric strings, and getRoleCodeToName maps exactly these nine to string
     * resources; any other code, such as "11", yields an empty name.
     */
    public static final String ROLE_CODE_MANAGER = "1";
    public static final String ROLE_CODE_ASSISTANT = "2";
    public static final String ROLE_CODE_CASHIER = "3";
    public static final String ROLE_CODE_KEEPER = "4";
    public static final String ROLE_CODE_BUYER = "5";
    public static final String ROLE_CODE_FINANCIAL = "6";
    public static final String ROLE_CODE_ACCOUNTANT = "7";
    public static final String ROLE_CODE_TK = "9";
    public static final String ROLE_CODE_ENGINEER = "10";

    /**
     * SPORTS_STORE and ONE_POS share the value "1", so a bare "1" only has meaning next to the
     * field it was read from.
     */
    public static final String SPORTS_STORE = "1";// 体育门店
    public static final String WEB_POS = "2";
    public static final String ONE_POS = "1";

    /**
     * Empty-state message texts, one for each kind of list or search result.
     */
    public static final String GET_STAFF_EMPTY = "暂无员工记录";
    public static final String SEARCH_STAFF_EMPTY = "暂无找到该员工记录";
    public static final String GET_POS_EMPTY = "您还没有POS机";
    public static final String GET_FUNDS_EMPTY = "您还没有资金监控";
    public static final String GET_BULE_A_EMPTY = "没有找到符合条件的记录";
    public static final String GET_DATA_EMPTY = "没有搜索到您要的结果";
    public static final String GET_BILL_EMPTY = "您还没有对账记录";
    public static final String NO_DATA = "暂无数据";
    public static final String CASH_LIST_NONE = "您还没有进行过收银设置哦~";


    //快速收银-我的账单
    public static final String data1 = "{\"code\":\"0000\",\"resultData\":[{\"payWay\":\"1\",\"status\":\"-1\",\"outDate\":\"2017-06-19\",\"mrchNo\":\"898320153110981\",\"transAmount\":\"16.9\"},{\"payWay\":\"1\",\"status\":\"1\",\"outDate\":\"2017-06-19\",\"mrchNo\":\"898320153110981\",\"transAmount\":\"16.9\"},{\"payWay\":\"1\",\"status\":\"1\",\"outDate\":\"2017-06-19\", \"mrchNo\":\"898320153110981\",\"transAmount\":\"16.9\"}],\"msg\":\"处理成功\"}";
    /**
     * JSON string shaped like a bill-check detail response: code and msg at the top level, and
     * resultData holding summary fields plus a detail array of per-transaction rows (billTime,
     * exceptionType, posPayType, orderCode and so on).
     */
    public static final String data2 = "{\"resultData\":{\"payAmount\":\"1\",\"mrchNo\":\"898320153110981\",\"billCheckDate\":\"2017-06-19\",\"detail\":[{\"billTime\":\"10:00:00\",\"exceptionType\":\"1\",\"posPayType\":\"2\",\"orderCode\":\"12312413414\",\"issuingBank\":\"中国建设银行\",\"posPayAmount\":\"325\",\"certificateNum\":\"1234567890\",\"cardNum\":\"622700000000001\"},{\"billTime\":\"10:00:00\",\"exceptionType\":\"1\",\"posPayType\":\"1\",\"orderCode\":\"12312413414\",\"issuingBank\":\"中国建设银行\",\"posPayAmount\":\"325\",\"certificateNum\":\"1234567890\",\"cardNum\":\"622700000000001\"},{\"billTime\":\"10:00:00\",\"exceptionType\":\"1\",\"posPayType\":\"1\",\"orderCode\":\"12312413414\",\"issuingBank\":\"中国建设银行\",\"posPayAmount\":\"325\",\"certificateNum\":\"1234567890\",\"cardNum\":\"622700000000001\"}],\"posPayWay\":\"16.9\"},\"msg\":\"处理成功\",\"code\":\"0000\"}";
    /**
     * A preformatted zero amount with currency sign, unlike the neighbouring constants, which are
     * key names.
     */
    public static final String PAYABLE_PRICE = "￥0.00";//应付金额
    public static final String ACTUAL_AMOUNT = "actualAmount";//实付金额
    public static final String POS_CODE = "posCode";//pos机编号
    public static final String SETTLEMENT_ID = "settlementId";//结算单号
    public static final String SELECT_DATE = "SelectDate";//筛选时间回传值
    public static final String DATA_BEAN = "DataBean";

    /**
     * Bill-check result codes are "-2", "-1", "0" and "1", each followed by its display text;
     * CHECK_BILL_BANK_NOT_GET is the text for the "-2" code even though it lacks the _TXT suffix.
     */
    public static final String CHECK_BILL_SUCCESS = "1";//对账结果为成功
    public static final String CHECK_BILL_SUCCESS_TXT = "对账成功";
    public static final String CHECK_BILL_FAIL = "-1";//对账结果为失败
    public static final String CHECK_BILL_FAIL_TXT = "对账差异";
    public static final String CHECK_BILL_BANK_NO_GET = "-2";//银行端未达
    public static final String CHECK_BILL_BANK_NOT_GET = "银行账单未达";
    public static final String CHECK_BILL_ING = "0";//处理中
    public static final String CHECK_BILL_ING_TXT = "未对账";

    public static final String END_OF_DAY_NO = "0";//未日结
    public static final String END_OF_DAY_DONE = "1";//已日结

    /**
     * Payment type codes run from "1" to "7", and each is immediately followed by its _NAME label.
     * The same digits also appear in the role and store code families, so a payment code must
     * never be compared against constants from another family.
     */
    public static final String PAY_TYPE_CASH = "1";//现金
    public static final String PAY_TYPE_CASH_NAME = "现金";
    public static final String PAY_TYPE_ALIPAY = "2";//支付宝
    public static final String PAY_TYPE_ALIPAY_NAME = "支付宝";
    public static final String PAY_TYPE_EPAY = "3";//苏宁支付
    public static final String PAY_TYPE_EPAY_NAME = "苏宁支付";
    public static final String PAY_TYPE_UNIONPAY = "4";//银行卡
    public static final String PAY_TYPE_UNIONPAY_NAME = "银行卡";
    public static final String PAY_TYPE_WECHAT = "5";//微信
    public static final String PAY_TYPE_WECHAT_NAME = "微信";
    public static final String PAY_TYPE_JIEXIN = "6";// 捷信分期
    public static final String PAY_TYPE_JIEXIN_NAME = "捷信分期";
    public static final String PAY_TYPE_YOUHUIQUAN = "7";// 优惠券
    public static final String PAY_TYPE_YOUHUIQUAN_NAME = "优惠券";

    public static final String ROLE_DIVIDER = ",";
    /**
     * 员工管理系列操作
     */
    public static final String MSG_REMOVE_STAFF = "com.mivaro.mobile.psc.workbench.remove.staff";
    public static final String MSG_RESET_PWD = "com.mivaro.mobile.psc.workbench.reset.pwd";

    /**
     * 工作台功能模块
     */
    public static final String goodsModule = "[{\"imgUrl\":\"icon_yuangongguanli\",\"name\":\"员工管理\",\"content\":\"员工账号设置\"},{\"imgUrl\":\"icon_posguanli\",\"name\":\"POS机管理\",\"content\":\"添加或解绑POS机\"},{\"imgUrl\":\"icon_gs_sale_shouyinpeizhi\",\"name\":\"收银配置\",\"content\":\"POS机收款方式设置\"},{\"imgUrl\":\"icon_zijinjiankong\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\"},{\"imgUrl\":\"icon_duizhang\",\"name\":\"收款对账\",\"content\":\"对账信息查询\"},{\"imgUrl\":\"icon_pingjia\",\"name\":\"评价管理\",\"content\":\"门店评价统计\"},{\"imgUrl\":\"icon_jinrong\",\"name\":\"金融服务佣金\",\"content\":\"捷信分期佣金返利\"},{\"imgUrl\":\"icon_monitor\",\"name\":\"远程巡店\",\"content\":\"实时查看门店视频\"},{\"imgUrl\":\"icon_super_guide\",\"name\":\"零售云货架\",\"content\":\"零售云货架配置\"},{\"imgUrl\":\"icon_wei_shop\",\"name\":\"微店\",\"content\":\"微店维护配置\"}]";

    /**
     * 资金监控接口
     */
    public static final int BGM_TASK_ID_GET_CHECK_LIST = 120;
    /**
     * The funds-monitoring task IDs 120 to 126 sit next to GS_TASK_ID_QURREY_BLUEA_LIST at 119 and
     * stay clear of the 301 to 306 range.
     */
    public static final int BGM_TASK_ID_GET_CHECK_DETAIL = 121;
    public static final int BGM_TASK_ID_GET_FUNDS_LIST = 122;
    public static final int BGM_TASK_ID_GET_POS_FUNDS = 123;
    public static final int BGM_TASK_ID_GET_PAY_DETAILE = 124;
    public static final int BGM_TASK_ID_GET_SWEEP_CODE_PAYMENT = 125;
    public static final int BGM_TASK_ID_GET_MOBILE_CASH_RECEIPT = 126;

    public static final int GS_TASK_ID_QURREY_BLUEA_LIST = 119;

    public static final int TASK_ID_GET_MEMBER_LIST = 305;//会员列表
    public static final int TASK_ID_GET_MEMBER_PHONE = 306;//会员电话

    /**
     * Returns the localized name for a role code by reading the matching string resource through
     * the context. A null, empty or unknown code gives an empty string; for example, "3" gives the
     * text of R.string.staff_role_cashier and "11" gives "". The context must be non-null for any
     * known code.
     */
    public static String getRoleCodeToName(Context context, String roleCode) {
        // The emptiness check must come first, because a switch on a null String throws
        // NullPointerException.
        if (GeneralUtils.isNullOrZeroLenght((roleCode))) {
            return "";
        }
        // A string switch matches with equals, so codes must match exactly; " 3" or "03" fall
        // through to the default case.
        switch (roleCode) {
            case ROLE_CODE_MANAGER:
                return context.getResources().getString(R.string.staff_role_manager);
            case ROLE_CODE_ASSISTANT:
                return context.getResources().getString(R.string.staff_role_assistant);
            case ROLE_CODE_CASHIER:
                return context.getResources().getString(R.string.staff_role_cashier);
            case ROLE_CODE_KEEPER:
                return context.getResources().getString(R.string.staff_role_keeper);
            case ROLE_CODE_BUYER:
                return context.getResources().getString(R.string.staff_role_buyer);
            case ROLE_CODE_FINANCIAL:
                return context.getResources().getString(R.string.staff_role_financial);
            case ROLE_CODE_ACCOUNTANT:
                return context.getResources().getString(R.string.staff_role_accountant);
            case ROLE_CODE_TK:
                return context.getResources().getString(R.string.staff_role_tk);
            case ROLE_CODE_ENGINEER:
                return context.getResources().getString(R.string.staff_role_engineer);
            default:
                return "";
        }
    }
}
