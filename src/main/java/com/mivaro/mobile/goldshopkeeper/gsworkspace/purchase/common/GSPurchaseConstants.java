/*
 * Holds the constant values shared across the purchase workspace: integer task ids, keys and a
 * success code for reading a response, relative request paths, staff role codes, string codes for
 * content type, price applications and authorization, int order-state and pay-type codes,
 * broadcast action strings and a few key strings. The only state it keeps is the cached "add" menu
 * entry behind getAddMenuBean, which is created on the first call and then shared by every later
 * caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.purchase.common;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;

/**
 * 常量工具类
 */
public class GSPurchaseConstants {

    public static final boolean DEBUG = false;

    /**
     * The task ids in this file are all distinct ints: 1, 2, 17, 18, 19 and 20.
     */
    public static final int TASK_GET_HTTPDNS_SWITCH_TASK = 19;//httpdns开关
    public static final int TASK_GET_NOTICE_LIST = 20;//获取新闻列表

    public static final int TASK_ID_HOME = 1;                       // 获取首页数据
    public static final int TASK_ID_QUERY_MENU_LIST      = 2;
    public static final int TASK_ID_GET_APPLY_INFO       = 17;
    public static final int TASK_ID_SUBMIT_APPLY_RESULT  = 18;

    // 状态
    public static final String RESULT_CODE    = "resultCode";
    /**
     * RESULT_SUCCESS below is the String "0", not an int, so a comparison with equals matches only
     * a result code that is also held as text.
     */
    public static final String RESULT_MSG     = "resultMsg";
    public static final String RESULT_DATA    = "resultData";
    public static final String RESULT_SUCCESS = "0";

    /**
     * 网络请求接口
     */
    public static final String GET_STAFF_LIST_URL = "employee/query_{storeCode}_{roleCode}_{param}_{pageNum}_{pageSize}_.htm";
    /**
     * The staff-list path above carries five braced placeholders separated by underscores:
     * storeCode, roleCode, param, pageNum and pageSize. The add, delete and shop-list paths have
     * none.
     */
    public static final String ADD_MODIFY_STAFF_URL = "employee/add.do";
    public static final String REMOVE_STAFF_URL = "employee/delete.do";
    public static final String GET_SHOP_LIST_URL = "store/getStoreInfosByCustNo_.htm";

    /**
     * 员工角色
     */
    public static final String ROLE_DIVIDER = ",";      // 角色id分隔符
    /**
     * The role codes are the consecutive ints 1 to 5, one for each role.
     */
    public static final int ROLE_CODE_MANAGER   = 1;    // 管理员
    public static final int ROLE_CODE_ASSISTANT = 2;    // 导购
    public static final int ROLE_CODE_CASHIER   = 3;    // 收银员
    public static final int ROLE_CODE_KEEPER    = 4;    // 保管员
    public static final int ROLE_CODE_BUYER     = 5;    //采购员

    /**
     * 内容类型
     * 0:商品，1:平台
     */
    public static final String PLATFORM_PRODUCT = "1";

    public static final String SHOP_PRODUCT     = "0";
    public static final String SUNING_ZIYING    = "0000000000"; // 金店自营shopCode

    /**
     * 价格申请结果 1:同意, 2:不同意
     */
    public static final String APPLY_PRICE_AGREE    = "1";
    public static final String APPLY_PRICE_DISAGREE = "2";

    /**
     * 商品授权状态 1:待授权, 2:无权限, 3:已授权, 4:已驳回, 5:已失效
     */
    public static final String APPLY_WAIT_AUTHORIZE = "1";
    /**
     * The authorization states are the String codes "1" to "5", kept apart from the int order
     * states below, so they compare with equals and not with ==.
     */
    public static final String APPLY_NO_AUTHORITY   = "2";
    public static final String APPLY_AUTHORIZED     = "3";
    public static final String APPLY_REJECT         = "4";
    public static final String APPLY_INVALID        = "5";

    /**
     * 配货价格
     */
    public static final String PRICE_DEFICIT = "1";              // 配货价格缺口

    public final static String GET_ORDER_LIST_URL           = "order/getList.htm";
    public final static String GET_ORDER_DETAILS_URL        = "order/getOrderDetails.htm";

    /**
     * 订单状态:(-1已取消0未支付1已支付2已完成)
     */
    public static final int ORDER_STATE_CANCELED = -1;
    /**
     * Unlike the string status codes above, order states are ints, and the cancelled state is the
     * negative value -1.
     */
    public static final int ORDER_STATE_UNPAYED  = 0;
    public static final int ORDER_STATE_PAYED    = 1;
    public static final int ORDER_STATE_COMPLETED = 2;

    /**
     * 支付方式:(1.现金）2.支付宝3.店易付4.银联刷卡5.微信支付).
     */
    public static final int PAY_TYPE_CASH = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_EPAY = 3;
    public static final int PAY_TYPE_UNIONPAY = 4;
    public static final int PAY_TYPE_WECHAT = 5;

    public static final String ENTRY_BEAN_LIST = "EntryBeanList";

    public static final String DAY = "day";

    public static final int SCAN_CODE_TAG = 1001;

    /**
     * Backs getAddMenuBean and stays null until that method is first called.
     */
    private static GSPageEntryBean addMenuBean;

    /**
     * 最大拖动格子数量（包括空格子）
     */
    public static final int DRAGLIST_MAX_SIZE = 11;

    /**
     * 消息
     */
    public static final String MSG_UI_REFRESH = "com.mivaro.mobile.psc.workbench.ui.refresh";// 刷新UI
    public static final String MSG_REMOVE_STAFF = "com.mivaro.mobile.psc.workbench.remove.staff";// 删除员工

    public static final int KEY_VALUE_SIZE = 2;

    public static final String SUNING_ZIYING_VALUE = "示例自营";

    /**
     * Creates the add entry on the first call with the image name "gs_home_add_menu" and the label
     * "添加", then returns that same object on every later call, so any change a caller makes to it
     * is seen by all other callers.
     */
    public static GSPageEntryBean getAddMenuBean() {
        if (addMenuBean == null) {
            addMenuBean = new GSPageEntryBean();
            addMenuBean.setImg("gs_home_add_menu");
            addMenuBean.setName("添加");
        }
        return addMenuBean;
    }

    public static final String STORE_CODE = "storeCode";

}
