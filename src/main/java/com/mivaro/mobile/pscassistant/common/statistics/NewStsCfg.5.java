package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * Every field here is implicitly public, static and final, so each name always points at one
 * shared array. The elements can still be reassigned, and a write to one changes it for every
 * later reader. Each array holds five entries in the same order: pageid, modid, eleid, lsyshopid,
 * roleid. Each entry is written as key, colon, value. Keep that order in new entries so every
 * index means the same key in every array.
 */
public interface NewStsCfg {

    // ------------退货退款相关----
    String CLICK_RETURN_DETAIL_COMPLETED_RETURN[] = {"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450101", "lsyshopid:",
            "roleid:"}; // 完成退单

    /**
     * This shares page and module with the entry above and differs only in the final two eleid
     * digits, 02 against 01.
     */
    String CLICK_RETURN_DETAIL_PRINT_INFO[] = {"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:",
            "roleid:"}; // 打印信息

    /**
     * This entry sits on page lsypos00046, not 00045 like its neighbours, so it is counted under a
     * different page.
     */
    String CLICK_RETURN_DETAIL_CANCELED_RETURN[] = {"pageid:lsypos00046",
            "modid:lsypos0004601", "eleid:lsypos000460101", "lsyshopid:",
            "roleid:"}; // 依据原单退单

    String CLICK_EC_RETURN_RECORD[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:",
            "roleid:"}; // 退货记录

    /**
     * Entries on page lsypos00047, module 01, run from element 01 here to element 16 further down.
     * A new element on this module takes the next unused number, 17.
     */
    String CLICK_EC_RETURN[] = {"pageid:lsypos00047", "modid:lsypos0004701",
            "eleid:lsypos000470102", "lsyshopid:", "roleid:"}; // 退货

    String CLICK_EC_EXCHANGE[] = {"pageid:lsypos00047", "modid:lsypos0004701",
            "eleid:lsypos000470103", "lsyshopid:", "roleid:"}; // 换货

    String CLICK_EC_RETURN_REDACE[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:",
            "roleid:"}; // 减1

    String CLICK_EC_RETURN_ADD[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:",
            "roleid:"}; // 加1

    String CLICK_EC_RETURN_MONEY[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:",
            "roleid:"}; // 退货金额栏

    String CLICK_EC_RETURN_RESAON[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:",
            "roleid:"}; // 退货原因

    String CLICK_EC_RETURN_TWO_SALE[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:",
            "roleid:"}; // 两小时拆机退换货

    String CLICK_EC_RETURN_REMARK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:",
            "roleid:"}; // 退货备注

    String CLICK_EC_EXCHANGE_REMARK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:",
            "roleid:"}; // 换货备注

    String CLICK_EC_RETURN_BACK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:",
            "roleid:"}; // 返回

    String CLICK_EC_RETURN_DISMANTLE[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:",
            "roleid:"}; // 退货单 拆机点击 btn_Dismantle

    /**
     * The dismantle and cancel count buttons share page 00047 with the return form. They are told
     * apart only by elements 13 to 16.
     */
    String DISMANTLE_COUNT_ADD_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:",
            "roleid:"}; // 拆机界面添加数量点击

    String DISMANTLE_COUNT_SUB_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:",
            "roleid:"}; // 拆机界面减少数量点击

    String CANCEL_COUNT_ADD_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:",
            "roleid:"}; // 撤机界面添加数量点击

    String CANCEL_COUNT_SUB_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:",
            "roleid:"}; // 撤机界面减少数量点击

    String CLICK_RETURN_RECORD_CANCEL_MONEY[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480101", "lsyshopid:",
            "roleid:"}; // 取消收款

    /**
     * Page 00048 holds four entries, elements 01 to 04 of module 01.
     */
    String CLICK_RETURN_RECORD_CONFIRM[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:",
            "roleid:"}; // 为客户下单

    String CLICK_RETURN_RECORD_CANCEL[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:",
            "roleid:"}; // 返回取消

    String CLICK_RETURN_RECORD_BACK[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:",
            "roleid:"}; // 返回

    // --- 出库 ---
    String OUT_STOCK_LIST_CLICK_GOODS_IN[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:",
            "roleid:"}; // 商品入库

    /**
     * Page 00049 is the out-stock list. Its entries are elements 01 to 05 of module 01.
     */
    String OUT_STOCK_LIST_CLICK_SEARCH[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:",
            "roleid:"}; // 查询按钮

    String OUT_STOCK_LIST_CLICK_ITEM[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:",
            "roleid:"}; // item

    String OUT_STOCK_LIST_CLICK_BACK[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:",
            "roleid:"}; // 返回

    String OUT_STOCK_LIST_CLICK_SCAN[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:",
            "roleid:"}; // 扫码按钮

    String OUT_DETAIL_CLICK_INPUT_GOODS_ID[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:",
            "roleid:"}; // 输入商品编码

    String OUT_DETAIL_CLICK_REMARK[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:",
            "roleid:"}; // 添加备注

    String OUT_DETAIL_CLICK_OUT_STOCK[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:",
            "roleid:"}; // 确认出库

    /**
     * BACK1 and BACK2 sit on different pages, 00050 and 00051. The suffix marks which page the
     * back click came from, so the two are counted apart.
     */
    String OUT_DETAIL_CLICK_BACK1[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:",
            "roleid:"}; // 返回 1

    String OUT_DETAIL_CLICK_DELETE[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:",
            "roleid:"}; // 清空扫描项

    /**
     * This entry starts page 00051, so its element numbering restarts at 01.
     */
    String OUT_DETAIL_CLICK_BACK2[] = {"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:",
            "roleid:"}; // 返回 2

    String OUT_DETAIL_CLICK_EDIT[] = {"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:",
            "roleid:"}; // 编辑出库项

    // --- 入库 ---
    String IN_STOCK_LIST_CLICK_GOODS_OUT[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:",
            "roleid:"}; // 商品出库

    /**
     * The in-stock list mirrors the out-stock list's element layout on page 00052.
     */
    String IN_STOCK_LIST_CLICK_SEARCH[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:",
            "roleid:"}; // 查询

    String IN_STOCK_LIST_CLICK_ITEM[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:",
            "roleid:"}; // item

    String IN_STOCK_LIST_CLICK_BACK[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Identifiers may contain non-ASCII letters in Java. The source must be compiled with the same
     * encoding it was saved in, here and at the other entries named this way, or these names will
     * not compile.
     */
    String STUDY_5入库单列表_入库单列表_点击扫码[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520105", "lsyshopid:",
            "roleid:"};

    String IN_DETAIL_CLICK_INPUT_GOODS_ID[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:",
            "roleid:"}; // 输入商品编码

    String IN_DETAIL_CLICK_REMARK[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530102", "lsyshopid:",
            "roleid:"}; // 添加备注

    String IN_DETAIL_CLICK_IN_STOCK[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530103", "lsyshopid:",
            "roleid:"}; // 确认入库

    /**
     * As on the out-stock side, the two back entries are split across pages 00053 and 00054.
     */
    String IN_DETAIL_CLICK_BACK1[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530104", "lsyshopid:",
            "roleid:"}; // 返回

    String IN_DETAIL_CLICK_DELETE[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530105", "lsyshopid:",
            "roleid:"}; // 清空扫描项

    String IN_DETAIL_CLICK_BACK2[] = {"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * This shares page 00054 with the back entry above, as element 02.
     */
    String IN_DETAIL_CLICK_EDIT[] = {"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:",
            "roleid:"};

    String EDIT_PRODUCT_CLICK_BACK[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * This and PAY_CLICK_BULU are on different pages, 00055 and 00060, so they never share an id.
     */
    String EDIT_PRODUCT_CLICK_BULU[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:",
            "roleid:"}; // 补录

    String EDIT_PRODUCT_CLICK_EDIT[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:",
            "roleid:"}; // 编辑数量

    String EDIT_PRODUCT_CLICK_DELETE[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:",
            "roleid:"}; // 删除商品

    // --- 购物列表 ---
    String SN_ORDER_LIST_CLICK_BACK[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Page 00056 entries run from element 01 to 08 of module 01.
     */
    String SN_ORDER_LIST_CLICK_ALL_ORDER[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:",
            "roleid:"}; // 全天下单

    String SN_ORDER_LIST_CLICK_MY_ORDER[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:",
            "roleid:"}; // 我的下单

    String SN_ORDER_LIST_CLICK_SEARCH[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:",
            "roleid:"}; // 查询

    String SN_ORDER_LIST_CLICK_ALL[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:",
            "roleid:"}; // 全部

    String SN_ORDER_LIST_CLICK_END[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:",
            "roleid:"}; // 完成付款

    String SN_ORDER_LIST_CLICK_PAIED[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:",
            "roleid:"}; // 已付款

    String SN_ORDER_LIST_CLICK_INVALID[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:",
            "roleid:"}; // 已废弃

    // -- 班结相关 ---
    String SHIFT_SETTLEMENT_CLICK_PRINT[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:",
            "roleid:"}; // 打印

    /**
     * Page 00057 entries run from element 01 to 06 of module 01.
     */
    String SHIFT_SETTLEMENT_CLICK_TIME[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:",
            "roleid:"}; // 选择时间

    String SHIFT_SETTLEMENT_CLICK_COMMIT[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:",
            "roleid:"}; // 提交

    String SHIFT_SETTLEMENT_CLICK_CONFIRM[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:",
            "roleid:"}; // 确认

    String SHIFT_SETTLEMENT_CLICK_CANCEL[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:",
            "roleid:"}; // 取消

    String SHIFT_SETTLEMENT_CLICK_BACK[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * This sits under the shift-settlement heading but on its own page, lsypos00058.
     */
    String GATHER_MONEY_BIND_CLICK_BACK[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:",
            "roleid:"}; // 返回

    String GATHER_MONEY_BIND_CLICK_EDITTEXT[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580102", "lsyshopid:",
            "roleid:"}; // edittext

    String GATHER_MONEY_BIND_CLICK_COMMIT[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:",
            "roleid:"}; // 提交

    String GATHER_MONEY_BIND_CLICK_COMPLETE[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:",
            "roleid:"}; // 完成

    // --- 赠品查询 ---
    String BONUS_GOODS_CLICK_BACK[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Page 00059 entries run from element 01 to 04 of module 01.
     */
    String BONUS_GOODS_CLICK_SEARCH[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:",
            "roleid:"}; // 查询

    String BONUS_GOODS_CLICK_ITEM[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:",
            "roleid:"}; // item

    String BONUS_GOODS_CLICK_DEDUCT_RULE[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:",
            "roleid:"}; // 购买规则

    // --- 支付相关 ---
    String PAY_METHOD_BANK_CARD[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:",
            "roleid:"};

    String PAY_METHOD_WEIXIN[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:",
            "roleid:"};

    String PAY_METHOD_ALIPAY[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:",
            "roleid:"};

    /**
     * Same page and module as the three payment-method entries above; it differs only by element
     * 04.
     */
    String PAY_CLICK_BULU[] = {"pageid:lsypos00060", "modid:lsypos0006001",
            "eleid:lsypos000600104", "lsyshopid:", "roleid:"};

    String PAY_METHOD_CLOSE_DIALOG[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:",
            "roleid:"};

    // ---- 学习计划 ----

    String STUDY_1_CLICK_INFO[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:",
            "roleid:"}; // 1基础信息

    /**
     * For page 00061, module 01, the number in each STUDY name matches the last two eleid digits.
     * For example, STUDY_10_SETTING ends in element 10.
     */
    String STUDY_2_MSG[] = {"pageid:lsypos00061", "modid:lsypos0006101",
            "eleid:lsypos000610102", "lsyshopid:", "roleid:"}; // 2消息
    String STUDY_3_XIAOSHOUZHANBAO[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:",
            "roleid:"}; // 3销售战报
    String STUDY_4_WODETICHENG[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:",
            "roleid:"}; // 4我的提成

    /**
     * Written on one line, but it holds the same five entries in the same order as the rest.
     */
    String STUDY_5_QURIJIE[] = {"pageid:lsypos00061", "modid:lsypos0006101","eleid:lsypos000610105", "lsyshopid:", "roleid:"}; // 5去日结

    String STUDY_6_BANGZHUZHONGXIN[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:",
            "roleid:"}; // 6帮助中心
    String STUDY_7_ZAIXIANKEFU[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:",
            "roleid:"}; // 7在线客服

    String STUDY_8_YIJIANFANKUI[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:",
            "roleid:"}; // 8意见反馈

    String STUDY_9_XINSHOUJIAOXUE[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:",
            "roleid:"}; // 9新手教学

    String STUDY_10_SETTING[] = {"pageid:lsypos00061", "modid:lsypos0006101",
            "eleid:lsypos000610110", "lsyshopid:", "roleid:"}; // 10设置

    /**
     * From here on, page 00061 uses module 03, so these ids start lsypos0006103 instead of
     * lsypos0006101.
     */
    String STUDY_11_LAXIN[] = {"pageid:lsypos00061", "modid:lsypos0006103","eleid:8", "lsyshopid:", "roleid:"}; // 11探索球型菜单

    /**
     * Elements 01 to 07 of module 03 follow in order down to CLICK_BONUS.
     */
    String CLICK_SHOP_ORDER[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301","lsyshopid:", "roleid:" }; // 店员订单
    String CLICK_YG_ORDER[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302","lsyshopid:", "roleid:" }; // 员工订单
    String CLICK_ADD_GUEST[] = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610303","lsyshopid:", "roleid:" }; // 添加重要顾客
    String CLICK_MY_GUEST[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610304","lsyshopid:", "roleid:" }; // 我的重要
    String CLICK_COUPON[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610305","lsyshopid:", "roleid:" }; // 销售红包
    String CLICK_IN_OUT[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306","lsyshopid:", "roleid:" }; // 手机进销存
    String CLICK_BONUS[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610307","lsyshopid:", "roleid:" }; // 零售工具

    // ------------个人信息-----
    String PERSONAL_INFO_CLICK_BACK[] = {"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:",
            "roleid:"}; // 返回
    /**
     * The STUDY numbers restart in each section. STUDY_2 here is page 00062, element 02, and has
     * no link to STUDY_2_MSG on page 00061.
     */
    String STUDY_2_TOUXIANG[] = {"pageid:lsypos00062", "modid:lsypos0006201",
            "eleid:lsypos000620102", "lsyshopid:", "roleid:"}; // 头像
    String STUDY_3_XINGMING[] = {"pageid:lsypos00062", "modid:lsypos0006201",
            "eleid:lsypos000620103", "lsyshopid:", "roleid:"}; // 姓名

    /**
     * The confirm and cancel entries that follow are elements 05 and 06 of the same page and
     * module.
     */
    String STUDY_4_WOYAOLIZHI[] = {"pageid:lsypos00062", "modid:lsypos0006201",
            "eleid:lsypos000620104", "lsyshopid:", "roleid:"}; // 我要离职
    String STUDY_5_WOYAOLIZHI_QUEREN[] = {"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:",
            "roleid:"}; // 我要离职_确定
    String STUDY_6_WOYAOLIZHI_QUXIAO[] = {"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:",
            "roleid:"}; // 我要离职_取消

    // -----消息中心------------
    String STUDY_1消息中心_消息中心_返回[] = {"pageid:lsypos00063",
            "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Uses a non-ASCII identifier like the entry above it, on page 00063, element 02.
     */
    String STUDY_2消息中心_消息中心_点击单个消息[] = {"pageid:lsypos00063",
            "modid:lsypos0006301", "eleid:lsypos000630102", "lsyshopid:",
            "roleid:"}; // 点击单个消息

    // -----我的提成------------

    String STUDY_1_WODETICHENG_FANHUI[] = {"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * On page 00065 the STUDY number again equals the element number: 2 maps to element 02, and 3
     * to element 03.
     */
    String STUDY_2_BENYUEYUGUTICHENG[] = {"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:",
            "roleid:"}; // 本月预估提成

    String STUDY_3_DANGEWANGYUETICHENG[] = {"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:",
            "roleid:"}; // 单个往月提成

    // -----提成明细------------

    String COMMISSION_DETAIL_CLICK_BACK[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:",
            "roleid:"}; // 返回

    // -----提成明细------说明


    String STUDY_2_TICHENGMINGXI_GUANBITISHI[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660102", "lsyshopid:",
            "roleid:"}; // 关闭提示

    /**
     * Elements 03 and 04 of page 00066 continue after the close-tip entry, which is element 02.
     */
    String STUDY_3提成明细_提成明细_点击提成订单[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660103", "lsyshopid:",
            "roleid:"}; // 提成订单

    /**
     * Same page and module as the entry above; only the last eleid digits differ.
     */
    String STUDY_4提成明细_提成明细_点击退货订单[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660104", "lsyshopid:",
            "roleid:"}; // 退单

    // -----截屏反馈------------

    String STUDY_1_JIEPINGFANKUI_FANHUI[] = {"pageid:lsypos00072",
            "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:",
            "roleid:"}; // 返回

}
