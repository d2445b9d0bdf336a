package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

/**
 * Click-tracking arrays for the return, stock, payment, settings and message pages.
 */
public interface NewStsCfg {

    /**
     * 点击“待寄回”状态订单
     */
    public final static String[] CLICK_RETURN_ORDER_TO_NEED = {"pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430107", "lsyshopid:", "roleid:"};
    /**
     * 点击“完结”状态订单
     */
    public final static String[] CLICK_RETURN_ORDER_TO_COMPLETED = {"pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430108", "lsyshopid:", "roleid:"};
    /**
     * 点击“返回”按钮
     */
    public final static String[] CLICK_RETURN_ORDER_TO_BACK = {"pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430109", "lsyshopid:", "roleid:"};
    /**
     * 点击“撤销退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_CANCEL_RETURN = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440101", "lsyshopid:", "roleid:"};
    /**
     * 点击“确认退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_TO_CONFIRM = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440102", "lsyshopid:", "roleid:"};
    /**
     * 点击“退款”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_TO_CANCEL = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440103", "lsyshopid:", "roleid:"};
    /**
     * 点击“去退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_NEED_RETURN = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440104", "lsyshopid:", "roleid:"};
    /**
     * 点击“去支付”按钮
     */
    public final static String[] CLICK_RETURN_NEED_DETAIL_TO_PAY = {"pageid:lsypos00044", "modid:lsypos0004401", "eleid:lsypos000440105", "lsyshopid:", "roleid:"};
    /**
     * 点击“退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN = {"pageid:lsypos00045", "modid:lsypos0004501", "eleid:lsypos000450101", "lsyshopid:", "roleid:"};
    /**
     * 点击“打印”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_PRINT_INFO = {"pageid:lsypos00045", "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:", "roleid:"};
    /**
     * 点击“撤销退货”按钮
     */
    public final static String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = {"pageid:lsypos00046", "modid:lsypos0004601", "eleid:lsypos000460101", "lsyshopid:", "roleid:"};
    /**
     * 点击“扫一扫”
     */
    public final static String[] CLICK_EC_RETURN_RECORD = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:", "roleid:"};
    /**
     * 退货按钮
     */
    public final static String[] CLICK_EC_RETURN = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470102", "lsyshopid:", "roleid:"};
    /**
     * 换货按钮
     */
    public final static String[] CLICK_EC_EXCHANGE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470103", "lsyshopid:", "roleid:"};
    /**
     * 修改按鈕
     */
    public final static String[] CLICK_EC_RETURN_REDACE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:", "roleid:"};
    /**
     * 添加按鈕
     */
    public final static String[] CLICK_EC_RETURN_ADD = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:", "roleid:"};
    /**
     * 点击"输入退款金额"
     */
    public final static String[] CLICK_EC_RETURN_MONEY = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:", "roleid:"};
    /**
     * 点击"输入退货原因"
     */
    public final static String[] CLICK_EC_RETURN_RESAON = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:", "roleid:"};
    /**
     * 点击"二次销售"
     */
    public final static String[] CLICK_EC_RETURN_TWO_SALE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:", "roleid:"};
    /**
     * 点击"退货详情"备注按钮
     */
    public final static String[] CLICK_EC_RETURN_REMARK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:", "roleid:"};
    /**
     * 点击"换货详情"备注按钮
     */
    public final static String[] CLICK_EC_EXCHANGE_REMARK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:", "roleid:"};

    /**
     * 面板按键返回
     */
    public final static String[] CLICK_EC_RETURN_BACK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:", "roleid:"};

    /**
     * 拆件
     */
    public final static String[] CLICK_EC_RETURN_DISMANTLE = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:", "roleid:"};

    /**
     * 拆件：数量＋
     */
    public final static String[] DISMANTLE_COUNT_ADD_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:", "roleid:"};
    /**
     * 拆件 ：数量-
     */
    public final static String[] DISMANTLE_COUNT_SUB_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:", "roleid:"};

    /**
     * 撤销：数量+
     */
    public final static String[] CANCEL_COUNT_ADD_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:", "roleid:"};
    /**
     * 撤销：数量-
     */
    public final static String[] CANCEL_COUNT_SUB_CLICK = {"pageid:lsypos00047", "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:", "roleid:"};

    /**
     * 撤销
     */
    public final static String[] CLICK_RETURN_RECORD_CANCEL_MONEY = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480101", "lsyshopid:", "roleid:"};
    /**
     * 确定
     */
    public final static String[] CLICK_RETURN_RECORD_CONFIRM = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:", "roleid:"};
    /**
     * 取消
     */
    public final static String[] CLICK_RETURN_RECORD_CANCEL = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:", "roleid:"};
    /**
     * 返回
     */
    public final static String[] CLICK_RETURN_RECORD_BACK = {"pageid:lsypos00048", "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:", "roleid:"};

    // 出库单
    /**
     * 点击“添加商品”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_GOODS_IN = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:", "roleid:"};
    /**
     * 点击“搜索”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_SEARCH = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:", "roleid:"};
    /**
     * 点击“Item”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_ITEM = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:", "roleid:"};
    /**
     * 点击“返回”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_BACK = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:", "roleid:"};
    /**
     * 点击“扫码”按钮
     */
    public final static String[] OUT_STOCK_LIST_CLICK_SCAN = {"pageid:lsypos00049", "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:", "roleid:"};
    /**
     * 点击商品搜索按钮
     */
    public final static String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注按钮
     */
    public final static String[] OUT_DETAIL_CLICK_REMARK = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:", "roleid:"};
    /**
     * 点击出库按钮
     */
    public final static String[] OUT_DETAIL_CLICK_OUT_STOCK = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] OUT_DETAIL_CLICK_BACK1 = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:", "roleid:"};
    /**
     * 点击删除图标
     */
    public final static String[] OUT_DETAIL_CLICK_DELETE = {"pageid:lsypos00050", "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] OUT_DETAIL_CLICK_BACK2 = {"pageid:lsypos00051", "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注编辑按钮
     */
    public final static String[] OUT_DETAIL_CLICK_EDIT = {"pageid:lsypos00051", "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:", "roleid:"};

    // 入库单
    /**
     * 点击“添加商品”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_GOODS_OUT = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:", "roleid:"};
    /**
     * 点击“搜索”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_SEARCH = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:", "roleid:"};
    /**
     * 点击“Item”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_ITEM = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:", "roleid:"};
    /**
     * 点击“返回”按钮
     */
    public final static String[] IN_STOCK_LIST_CLICK_BACK = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:", "roleid:"};
    /**
     * 点击“扫码”按钮
     */
    public final static String[] STUDY_5入库单列表_入库单列表_点击扫码 = {"pageid:lsypos00052", "modid:lsypos0005201", "eleid:lsypos000520105", "lsyshopid:", "roleid:"};
    /**
     * 点击商品搜索按钮
     */
    public final static String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注按钮
     */
    public final static String[] IN_DETAIL_CLICK_REMARK = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530102", "lsyshopid:", "roleid:"};
    /**
     * 点击入库按钮
     */
    public final static String[] IN_DETAIL_CLICK_IN_STOCK = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530103", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] IN_DETAIL_CLICK_BACK1 = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530104", "lsyshopid:", "roleid:"};
    /**
     * 点击删除图标
     */
    public final static String[] IN_DETAIL_CLICK_DELETE = {"pageid:lsypos00053", "modid:lsypos0005301", "eleid:lsypos000530105", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] IN_DETAIL_CLICK_BACK2 = {"pageid:lsypos00054", "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:", "roleid:"};
    /**
     * 点击备注编辑按钮
     */
    public final static String[] IN_DETAIL_CLICK_EDIT = {"pageid:lsypos00054", "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:", "roleid:"};

    // 修改商品
    /**
     * 点击返回按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_BACK = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:", "roleid:"};
    /**
     * 点击补录按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_BULU = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:", "roleid:"};
    /**
     * 点击编辑商品信息按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_EDIT = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:", "roleid:"};
    /**
     * 点击删除SN商品信息按钮
     */
    public final static String[] EDIT_PRODUCT_CLICK_DELETE = {"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:", "roleid:"};

    // SN订单列表
    /**
     * 点击返回按钮
     */
    public final static String[] SN_ORDER_LIST_CLICK_BACK = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:", "roleid:"};
    /**
     * 点击全部订单TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_ALL_ORDER = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:", "roleid:"};
    /**
     * 点击我的订单TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_MY_ORDER = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:", "roleid:"};
    /**
     * 点击搜索按钮
     */
    public final static String[] SN_ORDER_LIST_CLICK_SEARCH = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:", "roleid:"};
    /**
     * 点击全部状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_ALL = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:", "roleid:"};
    /**
     * 点击已关闭状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_END = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:", "roleid:"};
    /**
     * 点击已付款状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_PAIED = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:", "roleid:"};
    /**
     * 点击已失效状态TAB
     */
    public final static String[] SN_ORDER_LIST_CLICK_INVALID = {"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:", "roleid:"};

    //交接班设置
    /**
     * 点击打印结算面板按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_PRINT = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:", "roleid:"};
    /**
     * 选择时间
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_TIME = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:", "roleid:"};
    /**
     * 点击提交按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_COMMIT = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:", "roleid:"};
    /**
     * 点击弹窗确定按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:", "roleid:"};
    /**
     * 点击弹窗取消按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_CANCEL = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] SHIFT_SETTLEMENT_CLICK_BACK = {"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:", "roleid:"};

    //收款设备绑定
    /**
     * 点击返回
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_BACK = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:", "roleid:"};
    /**
     * 点击EditText控件
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580102", "lsyshopid:", "roleid:"};
    /**
     * 点击完成并提交
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_COMMIT = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:", "roleid:"};
    /**
     * 点击完成
     */
    public final static String[] GATHER_MONEY_BIND_CLICK_COMPLETE = {"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:", "roleid:"};


    //奖品商品选择 埋点
    /**
     * 点击返回
     */
    public final static String[] BONUS_GOODS_CLICK_BACK = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:", "roleid:"};
    /**
     * 点击搜索
     */
    public final static String[] BONUS_GOODS_CLICK_SEARCH = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:", "roleid:"};
    /**
     * 点击Item
     */
    public final static String[] BONUS_GOODS_CLICK_ITEM = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:", "roleid:"};
    /**
     * 点击扣减规则
     */
    public final static String[] BONUS_GOODS_CLICK_DEDUCT_RULE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:", "roleid:"};

    //结算填写 埋点
    /**
     * 点击开通单张刷卡
     */
    public final static String[] PAY_METHOD_BANK_CARD = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:", "roleid:"};
    /**
     * 点击开通微信支付
     */
    public final static String[] PAY_METHOD_WEIXIN = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:", "roleid:"};
    /**
     * 点击开通支付宝
     */
    public final static String[] PAY_METHOD_ALIPAY = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:", "roleid:"};
    /**
     * 点击补录
     */
    public final static String[] PAY_CLICK_BULU = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:", "roleid:"};
    /**
     * 关闭弹窗
     */
    public final static String[] PAY_METHOD_CLOSE_DIALOG = {"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:", "roleid:"};
    /**
     * 点击消息
     */
    public final static String[] STUDY_1_CLICK_INFO = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:", "roleid:"};
    /**
     * 点击消息1
     */
    public final static String[] STUDY_2_MSG = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610102", "lsyshopid:", "roleid:"};
    /**
     * 点击销售战报
     */
    public final static String[] STUDY_3_XIAOSHOUZHANBAO = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:", "roleid:"};
    /**
     * 点击我的提成
     */
    public final static String[] STUDY_4_WODETICHENG = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:", "roleid:"};
    /**
     * 点击去日结
     */
    public final static String[] STUDY_5_QURIJIE = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610105", "lsyshopid:", "roleid:"};
    /**
     *点击帮助中心
     */
    public final static String[] STUDY_6_BANGZHUZHONGXIN = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:", "roleid:"};
    /**
     *点击在线客服
     */
    public final static String[] STUDY_7_ZAIXIANKEFU = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:", "roleid:"};
    /**
     *点击意见反馈
     */
    public final static String[] STUDY_8_YIJIANFANKUI = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:", "roleid:"};
    /**
     *点击新手教学
     */
    public final static String[] STUDY_9_XINSHOUJIAOXUE = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:", "roleid:"};
    /**
     * 点击设置
     */
    public final static String[] STUDY_10_SETTING = {"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610110", "lsyshopid:", "roleid:"};
    /**
     * 点击拉新图标
     */
    public final static String[] STUDY_11_LAXIN = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:8", "lsyshopid:", "roleid:"};
    /**
     * 点击店长订单
     */
    public final static String[] CLICK_SHOP_ORDER = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301", "lsyshopid:", "roleid:"};
    /**
     * 点击员工订单
     */
    public final static String[] CLICK_YG_ORDER = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302", "lsyshopid:", "roleid:"};
    /**
     * 点击增加顾客
     */
    public final static String[] CLICK_ADD_GUEST = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610303", "lsyshopid:", "roleid:"};
    /**
     * 点击我的顾客
     */
    public final static String[] CLICK_MY_GUEST = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610304", "lsyshopid:", "roleid:"};
    /**
     * 点击优惠券
     */
    public final static String[] CLICK_COUPON = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610305", "lsyshopid:", "roleid:"};
    /**
     * 点击出入库
     */
    public final static String[] CLICK_IN_OUT = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306", "lsyshopid:", "roleid:"};
    /**
     * 点击奖品
     */
    public final static String[] CLICK_BONUS = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610307", "lsyshopid:", "roleid:"};
    /**
     * 点击返回按钮
     */
    public final static String[] PERSONAL_INFO_CLICK_BACK = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:", "roleid:"};
    /**
     * 点击头像
     */
    public final static String[] STUDY_2_TOUXIANG = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620102", "lsyshopid:", "roleid:"};
    /**
     * 点击姓名
     */
    public final static String[] STUDY_3_XINGMING = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620103", "lsyshopid:", "roleid:"};
    /**
     * 点击我要离职
     */
    public final static String[] STUDY_4_WOYAOLIZHI = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620104", "lsyshopid:", "roleid:"};
    /**
     * 点击我要离职-确定
     */
    public final static String[] STUDY_5_WOYAOLIZHI_QUEREN = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:", "roleid:"};
    /**
     * 点击我要离职-取消
     */
    public final static String[] STUDY_6_WOYAOLIZHI_QUXIAO = {"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:", "roleid:"};
    /**
     * 点击消息中心返回
     */
    public final static String[] STUDY_1消息中心_消息中心_返回= {"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:", "roleid:"};
    /**
     * 点击单个消息
     */
    public final static String[] STUDY_2消息中心_消息中心_点击单个消息= {"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630102", "lsyshopid:", "roleid:"};
}
