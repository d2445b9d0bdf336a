package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Each constant is a five-element array in the same order: pageid, modid, eleid, then lsyshopid
 * and roleid. Keep that order in new entries so every array lines up index by index.
 */
public interface NewStsCfg {
    /* 入库单退货申请 */
    /*-打印当前入库单信息*/
    String[] CLICK_RETURN_DETAIL_PRINT_INFO = {
            "pageid:" + "lsypos00045",
            "modid:" + "lsypos0004501",
            "eleid:" + "lsypos000450102",
            "lsyshopid:",
            "roleid:"
    };
    /*-取消提交退货*/
    String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = {
            "pageid:" + "lsypos00046",
            "modid:" + "lsypos0004601",
            "eleid:" + "lsypos000460101",
            "lsyshopid:",
            "roleid:"
    };

    /*-退货记录*/
    String[] CLICK_EC_RETURN_RECORD = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470101",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单提交*/
    String[] CLICK_EC_RETURN = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470102",
            "lsyshopid:",
            "roleid:"
    };
    /*--补换货单提交*/
    String[] CLICK_EC_EXCHANGE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470103",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单拆机数减*/
    String[] CLICK_EC_RETURN_REDACE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470104",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单拆机数加*/
    String[] CLICK_EC_RETURN_ADD = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470105",
            "lsyshopid:",
            "roleid:"
    };

    /*-退货单拆机金额*/
    String[] CLICK_EC_RETURN_MONEY = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470106",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单退货原因*/
    String[] CLICK_EC_RETURN_RESAON = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470107",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单二销方式*/
    String[] CLICK_EC_RETURN_TWO_SALE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470108",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单退货备注*/
    String[] CLICK_EC_RETURN_REMARK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470109",
            "lsyshopid:",
            "roleid:"
    };

    /*-补换货单退货备注*/
    String[] CLICK_EC_EXCHANGE_REMARK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470110",
            "lsyshopid:",
            "roleid:"
    };

    /*-退货单返回*/
    String[] CLICK_EC_RETURN_BACK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470111",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单拆机*/
    String[] CLICK_EC_RETURN_DISMANTLE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470112",
            "lsyshopid:",
            "roleid:"
    };
    /*- 拆机数加*/
    String[] DISMANTLE_COUNT_ADD_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470113",
            "lsyshopid:",
            "roleid:"
    };
    /*- 拆机数减*/
    String[] DISMANTLE_COUNT_SUB_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470114",
            "lsyshopid:",
            "roleid:"
    };
    /*- 注销数加*/
    String[] CANCEL_COUNT_ADD_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470115",
            "lsyshopid:",
            "roleid:"
    };
    /*- 注销数减*/
    String[] CANCEL_COUNT_SUB_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470116",
            "lsyshopid:",
            "roleid:"
    };

    /* 退货记录 */
    /*-退货记录拆机金额*/
    String[] CLICK_RETURN_RECORD_CANCEL_MONEY = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480101",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货记录确定*/
    String[] CLICK_RETURN_RECORD_CONFIRM = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480102",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货记录取消*/
    String[] CLICK_RETURN_RECORD_CANCEL = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480103",
            "lsyshopid:",
            "roleid:"
    };
    /* 退货记录返回*/
    String[] CLICK_RETURN_RECORD_BACK = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480104",
            "lsyshopid:",
            "roleid:"
    };
    /* 出库单列表 */
    /*-出库单列表点击一键出库*/
    String[] OUT_STOCK_LIST_CLICK_GOODS_IN = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490101",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击搜索*/
    String[] OUT_STOCK_LIST_CLICK_SEARCH = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490102",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击条目*/
    String[] OUT_STOCK_LIST_CLICK_ITEM = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490103",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击返回*/
    String[] OUT_STOCK_LIST_CLICK_BACK = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490104",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击扫码 */
    String[] OUT_STOCK_LIST_CLICK_SCAN = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490105",
            "lsyshopid:",
            "roleid:"
    };
    /* 出库单详情 */
    /*- 出库单详情点击输入码*/
    String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500101",
            "lsyshopid:",
            "roleid:"
    };

    /*-出库单详情点击填写备注*/
    String[] OUT_DETAIL_CLICK_REMARK = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500102",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单详情点击出库*/
    String[] OUT_DETAIL_CLICK_OUT_STOCK = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500103",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单详情返回*/
    String[] OUT_DETAIL_CLICK_BACK1 = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500104",
            "lsyshopid:",
            "roleid:"
    };

    /*-出库单详情点击删除*/
    String[] OUT_DETAIL_CLICK_DELETE = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500105",
            "lsyshopid:",
            "roleid:"
    };
    /* 出库成功*/
    /*-出库成功返回*/
    String[] OUT_DETAIL_CLICK_BACK2 = {
            "pageid:" + "lsypos00051",
            "modid:" + "lsypos0005101",
            "eleid:" + "lsypos000510101",
            "lsyshopid:",
            "roleid:"
    };

    /*-出库成功修改*/
    String[] OUT_DETAIL_CLICK_EDIT = {
            "pageid:" + "lsypos00051",
            "modid:" + "lsypos0005101",
            "eleid:" + "lsypos000510102",
            "lsyshopid:",
            "roleid:"
    };

    /* 入库单列表 */
    /*-入库单列表点击一键入库*/
    String[] IN_STOCK_LIST_CLICK_GOODS_OUT = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520101",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击搜索*/
    String[] IN_STOCK_LIST_CLICK_SEARCH = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520102",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击条目*/
    String[] IN_STOCK_LIST_CLICK_ITEM = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520103",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击返回*/
    String[] IN_STOCK_LIST_CLICK_BACK = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520104",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击扫码 */
    String[] STUDY_5入库单列表_入库单列表_点击扫码 = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520105",
            "lsyshopid:",
            "roleid:"
    };
    /* 入库单详情 */
    /*-入库单详情点击输入码*/
    String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530101",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库单详情点击填写备注*/
    String[] IN_DETAIL_CLICK_REMARK = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530102",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库单详情点击入库*/
    String[] IN_DETAIL_CLICK_IN_STOCK = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530103",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单详情返回*/
    String[] IN_DETAIL_CLICK_BACK1 = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530104",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库单详情点击删除*/
    String[] IN_DETAIL_CLICK_DELETE = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530105",
            "lsyshopid:",
            "roleid:"
    };
    /* 入库成功*/
    /*-入库成功返回*/
    String[] IN_DETAIL_CLICK_BACK2 = {
            "pageid:" + "lsypos00054",
            "modid:" + "lsypos0005401",
            "eleid:" + "lsypos000540101",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库成功修改*/
    String[] IN_DETAIL_CLICK_EDIT = {
            "pageid:" + "lsypos00054",
            "modid:" + "lsypos0005401",
            "eleid:" + "lsypos000540102",
            "lsyshopid:",
            "roleid:"
    };
    /* 编辑货品*/
    /*-编辑货品返回*/
    String[] EDIT_PRODUCT_CLICK_BACK = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550101",
            "lsyshopid:",
            "roleid:"
    };

    /*-编辑货品补录串码*/
    String[] EDIT_PRODUCT_CLICK_BULU = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550102",
            "lsyshopid:",
            "roleid:"
    };
    /*-编辑货品修改*/
    String[] EDIT_PRODUCT_CLICK_EDIT = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550103",
            "lsyshopid:",
            "roleid:"
    };
    /*-编辑货品删除*/
    String[] EDIT_PRODUCT_CLICK_DELETE = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550104",
            "lsyshopid:",
            "roleid:"
    };

    /*订单列表*/
    /* 返回*/
    String[] SN_ORDER_LIST_CLICK_BACK = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560101",
            "lsyshopid:",
            "roleid:"
    };
    /* 全国订单*/
    String[] SN_ORDER_LIST_CLICK_ALL_ORDER = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560102",
            "lsyshopid:",
            "roleid:"
    };
    /* 我的订单*/
    String[] SN_ORDER_LIST_CLICK_MY_ORDER = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560103",
            "lsyshopid:",
            "roleid:"
    };
    /*搜索*/
    String[] SN_ORDER_LIST_CLICK_SEARCH = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560104",
            "lsyshopid:",
            "roleid:"
    };
    /*全部*/
    String[] SN_ORDER_LIST_CLICK_ALL = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560105",
            "lsyshopid:",
            "roleid:"
    };
    /*待完结*/
    String[] SN_ORDER_LIST_CLICK_END = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560106",
            "lsyshopid:",
            "roleid:"
    };
    /*待发货*/
    String[] SN_ORDER_LIST_CLICK_PAIED = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560107",
            "lsyshopid:",
            "roleid:"
    };
    /*失效*/
    String[] SN_ORDER_LIST_CLICK_INVALID = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560108",
            "lsyshopid:",
            "roleid:"
    };
    /* 交接班结算 */
    /*- 手机打印按钮*/
    String[] SHIFT_SETTLEMENT_CLICK_PRINT = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570101",
            "lsyshopid:",
            "roleid:"
    };

    /*-点击选择时间按钮*/
    String[] SHIFT_SETTLEMENT_CLICK_TIME = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570102",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击提交交接班*/
    String[] SHIFT_SETTLEMENT_CLICK_COMMIT = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570103",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击提交交接班-确定*/
    String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570104",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击提交交接班-取消*/
    String[] SHIFT_SETTLEMENT_CLICK_CANCEL = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570105",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击返回键*/
    String[] SHIFT_SETTLEMENT_CLICK_BACK = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570106",
            "lsyshopid:",
            "roleid:"
    };
    /* 收款绑定 */
    /*-收款绑定返回*/
    String[] GATHER_MONEY_BIND_CLICK_BACK = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580101",
            "lsyshopid:",
            "roleid:"
    };
    /*- 收款绑定点击输入框*/
    String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580102",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击绑定提交*/
    String[] GATHER_MONEY_BIND_CLICK_COMMIT = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580103",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击设置完成*/
    String[] GATHER_MONEY_BIND_CLICK_COMPLETE = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580104",
            "lsyshopid:",
            "roleid:"
    };
    /*门店应用-奖励商品列表*/
    /*返回键|叉叉*/
    String[] BONUS_GOODS_CLICK_BACK = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590101",
            "lsyshopid:",
            "roleid:"
    };
    /*输入搜索框，搜索键|放大镜*/
    String[] BONUS_GOODS_CLICK_SEARCH = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590102",
            "lsyshopid:",
            "roleid:"
    };
    /*列表条目*/
    String[] BONUS_GOODS_CLICK_ITEM = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590103",
            "lsyshopid:",
            "roleid:"
    };
    /*扣减规则*/
    String[] BONUS_GOODS_CLICK_DEDUCT_RULE = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590104",
            "lsyshopid:",
            "roleid:"
    };
    /* 在线支付 */
    /*- 银行卡支付 */
    String[] PAY_METHOD_BANK_CARD = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600101",
            "lsyshopid:",
            "roleid:"
    };
    /*- 微信支付 */
    String[] PAY_METHOD_WEIXIN = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600102",
            "lsyshopid:",
            "roleid:"
    };
    /*- 支付宝支付 */
    String[] PAY_METHOD_ALIPAY = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600103",
            "lsyshopid:",
            "roleid:"
    };
    /*- 在线支付补录 */
    String[] PAY_CLICK_BULU = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600104",
            "lsyshopid:",
            "roleid:"
    };
    /*- 关闭支付弹框 */
    String[] PAY_METHOD_CLOSE_DIALOG = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600105",
            "lsyshopid:",
            "roleid:"
    };
    /* 研修学习 */
    /*- 1.点击资讯栏*/
    String[] STUDY_1_CLICK_INFO = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610101",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“消息”*/
    String[] STUDY_2_MSG = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610102",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“销售战报”*/
    String[] STUDY_3_XIAOSHOUZHANBAO = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610103",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我的提成”*/
    String[] STUDY_4_WODETICHENG = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610104",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“去日结”*/
    String[] STUDY_5_QURIJIE = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610105",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“帮助中心”*/
    String[] STUDY_6_BANGZHUZHONGXIN = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610106",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“在线客服”*/
    String[] STUDY_7_ZAIXIANKEFU = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610107",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“意见反馈”*/
    String[] STUDY_8_YIJIANFANKUI = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610108",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“新手教学”*/
    String[] STUDY_9_XINSHOUJIAOXUE = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610109",
            "lsyshopid:",
            "roleid:"
    };
    /*  点击“设置”*/
    String[] STUDY_10_SETTING = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610110",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“拉新”*/
    String[] STUDY_11_LAXIN = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "8",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“门店订单”*/
    String[] CLICK_SHOP_ORDER = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610301",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“易购订单”*/
    String[] CLICK_YG_ORDER = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610302",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“开通易购服务”*/
    String[] CLICK_ADD_GUEST = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610303",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我的易购服务专员”*/
    String[] CLICK_MY_GUEST = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610304",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“易购品券”*/
    String[] CLICK_COUPON = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610305",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“数码缴费”*/
    String[] CLICK_IN_OUT = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610306",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“礼品券提成/金币商品”*/
    String[] CLICK_BONUS = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610307",
            "lsyshopid:",
            "roleid:"
    };

    /* 个人信息 */
    /*- 个人信息返回 */
    String[] PERSONAL_INFO_CLICK_BACK = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620101",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“头像”*/
    String[] STUDY_2_TOUXIANG = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620102",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“姓名”*/
    String[] STUDY_3_XINGMING = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620103",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我要离职”*/
    String[] STUDY_4_WOYAOLIZHI = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620104",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我要离职 -确定” */
    String[] STUDY_5_WOYAOLIZHI_QUEREN = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620105",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“我要离职 -取消”*/
    String[] STUDY_6_WOYAOLIZHI_QUXIAO = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620106",
            "lsyshopid:",
            "roleid:"
    };




    /*消息中心*/
    /*返回*/
    String[] STUDY_1消息中心_消息中心_返回 = {
            "pageid:" + "lsypos00063",
            "modid:" + "lsypos0006301",
            "eleid:" + "lsypos000630101",
            "lsyshopid:",
            "roleid:"
    };
    /*点击单个消息*/
    String[] STUDY_2消息中心_消息中心_点击单个消息 = {
            "pageid:" + "lsypos00063",
            "modid:" + "lsypos0006301",
            "eleid:" + "lsypos000630102",
            "lsyshopid:",
            "roleid:"
    };

    /*我的提成*/

    /*返回*/
    String[] STUDY_1_WODETICHENG_FANHUI = {
            "pageid:" + "lsypos00065",
            "modid:" + "lsypos0006501",
            "eleid:" + "lsypos000650101",
            "lsyshopid:",
            "roleid:"
    };
    /*本月预估提成*/
    String[] STUDY_2_BENYUEYUGUTICHENG = {
            "pageid:" + "lsypos00065",
            "modid:" + "lsypos0006501",
            "eleid:" + "lsypos000650102",
            "lsyshopid:",
            "roleid:"
    };
    /*单个往月提成*/
    String[] STUDY_3_DANGEWANGYUETICHENG = {
            "pageid:" + "lsypos00065",
            "modid:" + "lsypos0006501",
            "eleid:" + "lsypos000650103",
            "lsyshopid:",
            "roleid:"
    };

    /*提成明细*/

    /*返回*/
    String[] COMMISSION_DETAIL_CLICK_BACK = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660101",
            "lsyshopid:",
            "roleid:"
    };

    /*点击“关闭提示”*/
    String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660102",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“提成订单”*/
    String[] STUDY_3提成明细_提成明细_点击提成订单 = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660103",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“退货订单”*/
    String[] STUDY_4提成明细_提成明细_点击退货订单 = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660104",
            "lsyshopid:",
            "roleid:"
    };
    /*截屏反馈*/
    /*返回*/
    String[] STUDY_1_JIEPINGFANKUI_FANHUI = {
            "pageid:" + "lsypos00072",
            "modid:" + "lsypos0007201",
            "eleid:" + "lsypos000720101",
            "lsyshopid:",
            "roleid:"
    };
    /* 截屏反馈-微信*/
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = {
            "pageid:" + "lsypos00072",
            "modid:" + "lsypos0007201",
            "eleid:" + "lsypos000720102",
            "lsyshopid:",
            "roleid:"
    };
}
