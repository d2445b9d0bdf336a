package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * 统计常量
 */
public interface GSCfg {

    /*手动调库*/
    String[] GS_SMR_CLICK_CHANGE_REC =            {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //手动建议单，添加建议单录入数量,不修改模块,元素ID为3
    String[] GS_SMR_CLICK_ADD_REC =               {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //扫码盘点，开始盘点按钮
    String[] GS_CHECK_START = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:1", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，扫描记录按钮
    String[] GS_CHECK_HISTORY = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:2", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，添加盘点量按钮
    String[] GS_CHECK_ADD = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:1", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，提交按钮
    String[] GS_CHECK_COMMIT = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:2", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，过滤按钮
    String[] GS_CHECK_FILTER = {"pageid:AVOP9saaAa", "modid:2z1sgyi", "eleid:1", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点->开始盘点->添加量按钮->冲印
    String[] GS_CHECK_ADD_SCAN = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:3", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};

    /********************************************************************每日助销************************************************************/
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Interface fields are implicitly public static final. Only the array reference is final, so
     * writing into an element changes it for every user of the constant. Within module 21ldgby,
     * only the eleid distinguishes these events.
     */
    String[] GS_CLOUD_WAREHOUSE_SEARCH = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_SCAN = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_BRANCH_FLITER = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ADD_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_DETAILED_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 1fgzgpw starts again at eleid 1. The same numbers as module 21ldgby are allowed
     * because the modid differs.
     */
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module 07tqyur uses eleids 1 to 3 for edit, quantity change and submit.
     */
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**************************************************************************样机管理**********************************************/
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleids 2 to 5 of module ysy0315 continue after the search entry, which holds eleid 1.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module dsy0315 restarts at eleid 1 on the same page.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module pszp315 covers the five photo actions with eleids 1 to 5. Submit is the last of them.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    /**************************************************************************样机管理**********************************************/
    String[] GS_PROTOTYPE_MANAGEMENT_ALL = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_1", "eleid:A8k4qBaAAA_1_1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * On page A8k4qBaAAA the eleid is built from the module id plus a position. For example,
     * A8k4qBaAAA_1_2 is item 2 of module A8k4qBaAAA_1. A new entry should follow the same pattern
     * so that the eleid and modid stay consistent.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_VSSA = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_1", "eleid:A8k4qBaAAA_1_2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TO_BE_OPTIMIZED = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_1", "eleid:A8k4qBaAAA_1_3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The filter module A8k4qBaAAA_4 numbers its items 1 to 5. This entry and the four after it
     * must stay distinct.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_ALL = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_1", "lsyshopid:", "roleid:", "companyid:"};
    //待采型
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_TO_BE_SAMPLED = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_2", "lsyshopid:", "roleid:", "companyid:"};
    //已采型
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_SAMPLED = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_3", "lsyshopid:", "roleid:", "companyid:"};
    //拟出场
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_COMING_OUT_OF_THE_MARKET = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_4", "lsyshopid:", "roleid:", "companyid:"};
    //近60天无销量

    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_NO_SALES_IN_THE_PAST_60_DAYS = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_5", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Each of modules A8k4qBaAAA_6, _8, _9 and _10 starts its own item count at 1.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_PRODUCT_DETAILS = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_6", "eleid:A8k4qBaAAA_6_1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The two entries of module A8k4qBaAAA_8 differ only in their trailing item number.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_TO_SELL = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_8", "eleid:A8k4qBaAAA_8_1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_GO_TO_SAMPLE = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_8", "eleid:A8k4qBaAAA_8_2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_SCAN_CODE_TO_LOAD = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_9", "eleid:A8k4qBaAAA_9_1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_PROCUREMENT_PROTOTYPE = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_10", "eleid:A8k4qBaAAA_10_1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The element id here is a java.util.Formatter positional placeholder rather than a fixed id.
     * It must be filled with String.format before use, otherwise the literal text "%1$s" is what
     * gets sent. For example, String.format("eleid:%1$s", "3") gives "eleid:3". The other entries
     * in the array contain no format specifier, so formatting them the same way leaves them
     * unchanged.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_CATEGORY = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_3", "eleid:%1$s", "lsyshopid:", "roleid:", "companyid:"};

    /**************************************************************************样机管理*************************************************************/
    //样机分析-前往上传
    String[] GS_PROTOTYPE_ANALYSIS_GO_UPLOAD = {"pageid:A0QsuRAaaA", "modid:yjzl315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //样机分析-查看详情
    String[] GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL = {"pageid:A0QsuRAaaA", "modid:yyws315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /***********************************************************************      统计相关       ***********************************************/
    /**
     * 个人账户安全
     */
    String[] PERSONAL_ACCOUNT_SECURITY_STATS =        {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    /**
     * 个人 Tab 已完成 服务订单退换货
     */
    String[] PERSONAL_ORDER_RETURN_STATS =            {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"};
    /**
     * 个人 Tab 已完成 服务工单
     */
    String[] PERSONAL_SERVICE_ORDER_STATS =           {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"};
    /**
     * 个人增值税证认证
     */
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS =   {"13801014", "个人增票认证"};
    /**
     * 个人 Tab 待办 服务费比价
     */
    String[] PERSONAL_WAIT_FEE_STATS =                {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"};

    /**
     * 订单状态切换 全部
     */
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS =         {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03",
            "lsyshopid:", "roleid:"};
    /**
     * 订单状态 待付款
     */
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS =      {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04",
            "lsyshopid:", "roleid:"};
    /**
     * 订单状态 待收货
     */
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05",
            "lsyshopid:", "roleid:"};
    /**
     * 订单状态 完成
     */
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS =      {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06",
            "lsyshopid:", "roleid:"};
    /**
     * This array carries shop and role keys but no companyid. It shares pageid a1kxrAAaAA with
     * GS_RECOVERY_LIST_CLICK_SHARE, and only the modid separates the two.
     */
    String[] PART_EXCHANGE_PLACE_PRDER =                 {"pageid:a1kxrAAaAA", "modid:2islmvk", "eleid:1", "lsyshopid:"
            , "roleid:"};
    //选择机型-第一类旧机型
    String[] CHOOSE_OLD_MODEL_FIRST_CLASS =                {"pageid:a3Hfgbaaaa", "modid:06egqsr", "eleid:1", "lsyshopid:", "roleid:"};     //"点击第一类旧机型"

    //选择机型-第二类旧机型
    String[] CHOOSE_OLD_MODEL_SECOND_CLASS =                {"pageid:a3Hfgbaaaa", "modid:06egqsr", "eleid:2", "lsyshopid:", "roleid:"};    //点击第二类旧机型"

    //确认回收
    String[] CONFIRM_RECOVERY_BTN =                {"pageid:A3hMGdAAAa", "modid:04x6d4e", "eleid:1", "lsyshopid:", "roleid:"};  //"点击首页上部的「确认回收」按钮"

    //确认回收弹窗-是
    String[] CONFIRM_RECOVERY_DIALOG_OK =                {"pageid:A3hMGdAAAa", "modid:1m9cfsn", "eleid:1", "lsyshopid:", "roleid:"};  //"点击〖确认回收〗弹窗「是」"

    //确认回收弹窗-否
    String[] CONFIRM_RECOVERY_DIALOG_CANCLE =                {"pageid:A3hMGdAAAa", "modid:1m9cfsn", "eleid:2", "lsyshopid:", "roleid:"};   //"点击〖确认回收〗弹窗「否」"

    //查看订单
    String[] RECOVERY_RESULT_LOOK_ORDER =                {"pageid:A3HqGqaaaa", "modid:0qfg366", "eleid:1", "lsyshopid:", "roleid:"};
    //回收大厅-回收列表界面-分享
    String[] GS_RECOVERY_LIST_CLICK_SHARE = {"pageid:a1kxrAAaAA", "modid:3519bey", "eleid:1"};

    //物料/微宣界面-点击商品
    String[] GS_SALES_PROMOTION_CLICK_GOODS = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:1"};
    //物料/微宣界面-点击预览
    String[] GS_SALES_PROMOTION_CLICK_PREVIEW = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:2"};
    //物料/微宣界面-预览界面-点击拷贝编码
    String[] GS_SALES_PROMOTION_CLICK_COPY_MSG = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:3"};
    //物料/微宣界面-点击分享到微信好友
    String[] GS_SALES_PROMOTION_CLICK_SHARE_FRIEND = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:4"};
    //物料/微宣界面-点击分享到微信朋友圈
    String[] GS_SALES_PROMOTION_CLICK_SHARE_COMMENTS = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:5"};
    //物料/微宣界面-点击保存海报
    String[] GS_SALES_PROMOTION_CLICK_SAVE_POST = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:6"};


    //门店作业-作业分析
    String[] GS_WORK_MEMBER_ANALYSIS = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0913"};

    /**StoreKeeper首页工作台部件埋点**/
    String[] WORKBENCH_CLICK_GOODS_SHELVES = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:17", "lsyshopid:"
            , "roleid:", "companyid:"};
    /**
     * This continues module lsypos0000601 after eleid 17. The ids 18 to 20 follow declaration
     * order here.
     */
    String[] WORKBENCH_CLICK_SHELF_EXPLOSION = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:18", "lsyshopid:"
            , "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_MANAGER_REC = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:19", "lsyshopid:"
            , "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_SALE_ISSUANCE = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:20", "lsyshopid:"
            , "roleid:", "companyid:"};



    /***********************************************************************      首页相关       ***********************************************/
    // StoreKeeper 首页部件埋点

    String[] HOMEPAGE_CLICK_GOODS_SHELVES = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:71", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * These mirror the workbench arrays above under a different page and module. The eleids are
     * unrelated to the 17 to 20 used there.
     */
    String[] HOMEPAGE_CLICK_SHELF_EXPLOSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:72", "lsyshopid:",
            "roleid:", "companyid:"};
    String[] HOMEPAGE_CLICK_MANAGER_REC = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:73", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * Homepage eleids are not consecutive in declaration order. This one is 76, and the array
     * below is 70, so order of declaration says nothing about the id.
     */
    String[] HOMEPAGE_CLICK_PRE_DEPOSIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:76", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * Eleid 70 is declared last but is the lowest id in module alde5qAAaa04.
     */
    String[] HOMEPAGE_CLICK_YHJTG = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:70", "lsyshopid:",
            "roleid:", "companyid:"};

    /**************县域大店*****************/
    //县域大店->通用家电库存
    String[] COUNTY_GENERAL_RE_ITEM_CLICK =                {"pageid:BK5JTmaaaA", "modid:0az8ug2", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};  //"点击「通用家电」中的库存项
    //县域大店->通用家电库存—>搜索
    String[] COUNTY_GENERAL_DETAIL_SEARCH =                {"pageid:bK5KTdAaAA", "modid:0ldmaet", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //县域大店->通用家电库存—>扫码
    String[] COUNTY_GENERAL_DETAIL_SCAN =                {"pageid:bK5KTdAaAA", "modid:0ldmaet", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //县域大店->通用家电库存—>商品详情
    String[] COUNTY_GENERAL_DETAIL_GOODS_DETAIL =                {"pageid:bK5KTdAaAA", "modid:0ldmaet", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /*
    门店分配页-点击分配调整
     */

    String[] CLICK_STAFF_DISTRIBUTION_CHANGE =            {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:1", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击分配调整",

    /**
     * Like the array above it, this one lists companyid before roleid, the reverse of every other
     * array in this file. Code that reads these entries by key is unaffected, but code that reads
     * them by position would find the two swapped.
     */
    String[] CLICK_STAFF_DISTRIBUTION_SEARCH =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:2", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击搜索",

    /**
     * Only the eleid separates the arrays on page BtygdgAaAa, module 1een17j. They run 1 to 5 in
     * declaration order.
     */
    String[] CLICK_STAFF_DISTRIBUTION_SELECTED =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:3", "lsyshopid:",
            "companyid:", "roleid:"};  //",点击全选",

    /**
     * This array keeps the same companyid-then-roleid order as its neighbours.
     */
    String[] CLICK_STAFF_DISTRIBUTION_PART_SELECTED =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:4", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击多选",

    /**
     * This is the last of the five ids in module 1een17j. A new entry here needs an unused eleid,
     * or it cannot be told apart from an existing event.
     */
    String[] CLICK_STAFF_DISTRIBUTION_DISTRIBUTE =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:5", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击分配",


}
