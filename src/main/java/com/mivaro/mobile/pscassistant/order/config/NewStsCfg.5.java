package com.mivaro.mobile.pscassistant.order.config;

public interface NewStsCfg {

    /**
     * 新建故障服务（点击数据）
     */
    // 点击所在地区
    String[] NEW_FAULT_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务地址
    String[] NEW_FAULT_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务时间
    String[] NEW_FAULT_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击提交按钮
    String[] NEW_FAULT_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00037",
            "modid:lsypos0003701", "eleid:lsypos000370107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 拆机服务列表（点击数据）
     */
    // 返回拆机服务列表页
    String[] TEARDOWN_SERVICE_LIST_CLICK_BACK = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机服务
    String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击新建服务按钮
    String[] TEARDOWN_SERVICE_LIST_CLICK_NEW = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击填写安装单
    String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击填写故障表
    String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT = new String[]{"pageid:lsypos00038",
            "modid:lsypos0003801", "eleid:lsypos000380105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 拆机服务详情（点击数据）
     */
    // 返回拆机服务详情页
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00039",
            "modid:lsypos0003901", "eleid:lsypos000390101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消服务单
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL = new String[]{"pageid:lsypos00039",
            "modid:lsypos0003901", "eleid:lsypos000390102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击修改
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY = new String[]{"pageid:lsypos00039",
            "modid:lsypos0003901", "eleid:lsypos000390103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 取消拆机服务（点击数据）
     */
    // 返回取消拆机服务页
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00040",
            "modid:lsypos0004001", "eleid:lsypos000400101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击输入框
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT = new String[]{
            "pageid:lsypos00040", "modid:lsypos0004001", "eleid:lsypos000400102",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击提交注销
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00040", "modid:lsypos0004001", "eleid:lsypos000400103",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};

    /**
     * 修改拆机服务（点击数据）
     */
    // 返回修改拆机服务页
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击收货人
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410102",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击联系电话
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击所在地区
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务地址
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410105",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击选择服务时间
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单原路返回
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410107",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击拆机单更换机器
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410108",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击拆机单其它
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单备注
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{
            "pageid:lsypos00041", "modid:lsypos0004101", "eleid:lsypos000410110",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击提交
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00041",
            "modid:lsypos0004101", "eleid:lsypos000410111", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 新建拆机服务（点击数据）
     */
    // 返回新建拆机服务单页
    String[] NEW_TEARDOWN_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击收货人
    String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击联系电话
    String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击所在地区
    String[] NEW_TEARDOWN_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务地址
    String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击选择服务时间
    String[] NEW_TEARDOWN_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单原路返回
    String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单更换机器
    String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420108", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单其它
    String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机单备注
    String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420110", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击提交
    String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00042",
            "modid:lsypos0004201", "eleid:lsypos000420111", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退单列表点击
     */
    // 点击订单
    String[] CLICK_RETURN_ORDER_TO_DETAIL = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击搜索
    String[] CLICK_RETURN_ORDER_TO_SEARCH = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消退单
    String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN = new String[]{
            "pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430103",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击退单商品
    String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL = new String[]{
            "pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430104",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击退款订单
    String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY = new String[]{
            "pageid:lsypos00043", "modid:lsypos0004301", "eleid:lsypos000430105",
            "lsyshopid:", "roleid:", "lsysitetp:dy"};
    // 点击全部订单
    String[] CLICK_RETURN_ORDER_ALL_ORDER = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击待处理
    String[] CLICK_RETURN_ORDER_TO_NEED = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击完成的
    String[] CLICK_RETURN_ORDER_TO_COMPLETED = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430108", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] CLICK_RETURN_ORDER_TO_BACK = new String[]{"pageid:lsypos00043",
            "modid:lsypos0004301", "eleid:lsypos000430109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退单详情点击
     */
    // 取消退单
    String[] CLICK_RETURN_DETAIL_CANCEL_RETURN = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击确定
    String[] CLICK_RETURN_DETAIL_TO_CONFIRM = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消
    String[] CLICK_RETURN_DETAIL_TO_CANCEL = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 待处理退单
    String[] CLICK_RETURN_DETAIL_NEED_RETURN = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 待打款确定
    String[] CLICK_RETURN_NEED_DETAIL_TO_PAY = new String[]{"pageid:lsypos00044",
            "modid:lsypos0004401", "eleid:lsypos000440105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 已完成退单详情(点击数据)
     */
    // 已完成退单
    String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN = new String[]{"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 打印信息
    String[] CLICK_RETURN_DETAIL_PRINT_INFO = new String[]{"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 已取消退单详情
     */
    // 已取消退单
    String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = new String[]{"pageid:lsypos00046",
            "modid:lsypos0004601", "eleid:lsypos000460101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退换货申请（点击数据）
     */
    // 点击退货记录
    String[] CLICK_EC_RETURN_RECORD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货
    String[] CLICK_EC_RETURN = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击换货
    String[] CLICK_EC_EXCHANGE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货数量减
    String[] CLICK_EC_RETURN_REDACE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货数量加
    String[] CLICK_EC_RETURN_ADD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货金额
    String[] CLICK_EC_RETURN_MONEY = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货原因
    String[] CLICK_EC_RETURN_RESAON = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击二次销售
    String[] CLICK_EC_RETURN_TWO_SALE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击退货备注
    String[] CLICK_EC_RETURN_REMARK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击换货备注
    String[] CLICK_EC_EXCHANGE_REMARK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] CLICK_EC_RETURN_BACK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击拆机
    String[] CLICK_EC_RETURN_DISMANTLE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 拆机数量加
    String[] DISMANTLE_COUNT_ADD_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 拆机数量减
    String[] DISMANTLE_COUNT_SUB_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 取消数量加
    String[] CANCEL_COUNT_ADD_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 取消数量减
    String[] CANCEL_COUNT_SUB_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 退货记录（点击数据）
     */
    // 点击取消退款
    String[] CLICK_RETURN_RECORD_CANCEL_MONEY = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击确认
    String[] CLICK_RETURN_RECORD_CONFIRM = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击取消
    String[] CLICK_RETURN_RECORD_CANCEL = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回上一页
    String[] CLICK_RETURN_RECORD_BACK = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 出库单列表
     */
    // 点击入库单
    String[] OUT_STOCK_LIST_CLICK_GOODS_IN = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击搜索
    String[] OUT_STOCK_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击出库单
    String[] OUT_STOCK_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] OUT_STOCK_LIST_CLICK_BACK = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击扫码
    String[] OUT_STOCK_LIST_CLICK_SCAN = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 创建出库单
     */
    // 点击商品码
    String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击备注
    String[] OUT_DETAIL_CLICK_REMARK = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击出库
    String[] OUT_DETAIL_CLICK_OUT_STOCK = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击创建出库单页面返回
    String[] OUT_DETAIL_CLICK_BACK1 = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击删除商品
    String[] OUT_DETAIL_CLICK_DELETE = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 出库单详情
     */
    // 点击返回
    String[] OUT_DETAIL_CLICK_BACK2 = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击编辑
    String[] OUT_DETAIL_CLICK_EDIT = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 入库单列表
     */
    // 点击出库单
    String[] IN_STOCK_LIST_CLICK_GOODS_OUT = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击搜索
    String[] IN_STOCK_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击入库单
    String[] IN_STOCK_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击返回
    String[] IN_STOCK_LIST_CLICK_BACK = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};
    // 点击扫码
    String[] STUDY_5入库单列表_入库单列表_点击扫码 = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520105", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

    /**
     * 创建入库单
     */
    // 点击商品码
    String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:", "roleid:",
            "lsysitetp:dy"};

}
