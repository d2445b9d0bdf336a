package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Pos机相关模块统计定义
 */
public interface NewStsCfg {


	//检修服务单模块
    /**
     * 修改检修安装服务单—地区
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_AREA = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360104", "lsyshopid:", "roleid:"
    };
    /**
     * 修改检修安装服务单—详细地址
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360105", "lsyshopid:", "roleid:"
    };
    /**
     * 修改检修安装服务单—服务时间
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_TIME = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360106", "lsyshopid:", "roleid:"
    };
    /**
     * 修改检修安装服务单—提交
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360107", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—返回上一级
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_BACK = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370101", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—收货人
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_RECEIVER = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370102", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—固定电话
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_PHONE = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370103", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—地区
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_AREA = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370104", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—详细地址
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_ADDRESS = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370105", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—服务时间
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_TIME = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370106", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—提交
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_COMMIT = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370107", "lsyshopid:", "roleid:"
    };


    //拆旧安装服务单
    /**
     * 拆旧安装服务单—切换返回上一级
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_BACK = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380101","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换点击item
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380102","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换新建安装服务单
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_NEW = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380103","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换安装检修服务单
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380104","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换新建安装检修服务单
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380105","lsyshopid:","roleid:"
    };

    /**
     * 安装服务单详情-点击返回上一级
     */
    public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK = new String[]{
            "pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390101","lsyshopid:","roleid:"
    };

    /**
     * 安装服务单详情-取消安装单
     */
    public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL = new String[]{
            "pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390102","lsyshopid:","roleid:"
    };

    /**
     * 安装服务单详情-修改
     */
    public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY = new String[]{
            "pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390103","lsyshopid:","roleid:"
    };

    /**
     * 取消安装服务单—返回上一级
     */
    public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK = new String[]{
            "pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400101","lsyshopid:","roleid:"
    };

    /**
     * 取消安装服务单—点击输入框
     */
    public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT = new String[]{
            "pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400102","lsyshopid:","roleid:"
    };

    /**
     * 取消安装服务单—提交
     */
    public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400103","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—返回上一级
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410101","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—收货人
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410102","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—固定电话
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410103","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—地区
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410104","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—详细地址
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410105","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—服务时间
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410106","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—旧机是否归还
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410107","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—客户需更换产品
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410108","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—其他安装服务
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410109","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—备注
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410110","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—提交
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410111","lsyshopid:","roleid:"
    };


    /**
     * 新增拆旧安装服务单—返回上一级
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_BACK = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420101","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—收货人
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420102","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—固定电话
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420103","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—地区
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_AREA = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420104","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—详细地址
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420105","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—服务时间
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_TIME = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420106","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—旧机是否归还
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420107","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—客户需更换产品
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420108","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—其他安装服务
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420109","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—备注
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420110","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—提交
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420111","lsyshopid:","roleid:"
    };


    //退货单模块
    /**
     * 退货单列表页-点击退货明细
     */
    public static final String[] CLICK_RETURN_ORDER_TO_DETAIL = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430101","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击搜索
     */
    public static final String[] CLICK_RETURN_ORDER_TO_SEARCH = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430102","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击取消退货申请
     */
    public static final String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430103","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击退货申请
     */
    public static final String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430104","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击是否需要退货
     */
    public static final String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430105","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击全部订单
     */
    public static final String[] CLICK_RETURN_ORDER_ALL_ORDER = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430106","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击需退货
     */
    public static final String[] CLICK_RETURN_ORDER_TO_NEED = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430107","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击已完成
     */
    public static final String[] CLICK_RETURN_ORDER_TO_COMPLETED = new String[]{
              "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430108","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击返回上一级
     */
    public static final String[] CLICK_RETURN_ORDER_TO_BACK = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430109","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击取消退款
     */
    public static final String[] CLICK_RETURN_DETAIL_CANCEL_RETURN = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440101","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击确定退货
     */
    public static final String[] CLICK_RETURN_DETAIL_TO_CONFIRM = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440102","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击取消退货
     */
    public static final String[] CLICK_RETURN_DETAIL_TO_CANCEL = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440103","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击需退款
     */
    public static final String[] CLICK_RETURN_DETAIL_NEED_RETURN = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440104","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击退款订单
     */
    public static final String[] CLICK_RETURN_NEED_DETAIL_TO_PAY = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440105","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击已退款
     */
    public static final String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN = new String[]{
            "pageid:lsypos00045","modid:lsypos0004501","eleid:lsypos000450101","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击打印
     */
    public static final String[] CLICK_RETURN_DETAIL_PRINT_INFO = new String[]{
            "pageid:lsypos00045","modid:lsypos0004501","eleid:lsypos000450102","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击已取消
     */
    public static final String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = new String[]{
            "pageid:lsypos00046","modid:lsypos0004601","eleid:lsypos000460101","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货记录
     */
    public static final String[] CLICK_EC_RETURN_RECORD = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470101","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货
     */
    public static final String[] CLICK_EC_RETURN = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470102","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击换货
     */
    public static final String[] CLICK_EC_EXCHANGE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470103","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击减少
     */
    public static final String[] CLICK_EC_RETURN_REDACE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470104","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击增加
     */
    public static final String[] CLICK_EC_RETURN_ADD = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470105","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退款金额
     */
    public static final String[] CLICK_EC_RETURN_MONEY = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470106","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货原因
     */
    public static final String[] CLICK_EC_RETURN_RESAON = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470107","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击二次销售
     */
    public static final String[] CLICK_EC_RETURN_TWO_SALE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470108","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货备注
     */
    public static final String[] CLICK_EC_RETURN_REMARK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470109","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击换货备注
     */
    public static final String[] CLICK_EC_EXCHANGE_REMARK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470110","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击上一级
     */
    public static final String[] CLICK_EC_RETURN_BACK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470111","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击拆件
     */
    public static final String[] CLICK_EC_RETURN_DISMANTLE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470112","lsyshopid:","roleid:"
    };

    /**
     * 退换货 拆件数量 点击加
     */
    public static final String[] DISMANTLE_COUNT_ADD_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470113","lsyshopid:","roleid:"
    };
    /**
     * 退换货 拆件数量 点击减
     */
    public static final String[] DISMANTLE_COUNT_SUB_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470114","lsyshopid:","roleid:"
    };
    /**
     * 退换货 取消数量 点击加
     */
    public static final String[] CANCEL_COUNT_ADD_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470115","lsyshopid:","roleid:"
    };
    /**
     * 退换货 取消数量 点击减
     */
    public static final String[] CANCEL_COUNT_SUB_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470116","lsyshopid:","roleid:"
    };
    /**
     * 已取消 取消提现 点击
     */
    public static final String[] CLICK_RETURN_RECORD_CANCEL_MONEY = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480101","lsyshopid:","roleid:"
    };
    /**
     * 退货记录 确定提现 点击
     */
    public static final String[] CLICK_RETURN_RECORD_CONFIRM = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480102","lsyshopid:","roleid:"
    };
    /**
     * 退货记录 取消 点击
     */
    public static final String[] CLICK_RETURN_RECORD_CANCEL = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480103","lsyshopid:","roleid:"
    };
    /**
     * 退货记录 返回 点击
     */
    public static final String[] CLICK_RETURN_RECORD_BACK = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480104","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 切换入库单
     */
    public static final String[] OUT_STOCK_LIST_CLICK_GOODS_IN = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490101","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 搜索订单
     */
    public static final String[] OUT_STOCK_LIST_CLICK_SEARCH = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490102","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 点击订单详情
     */
    public static final String[] OUT_STOCK_LIST_CLICK_ITEM = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490103","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 返回上一级
     */
    public static final String[] OUT_STOCK_LIST_CLICK_BACK = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490104","lsyshopid:","roleid:"
    };
    /**
     *  出库单列表页 点击扫码
     */
    public static final String[] OUT_STOCK_LIST_CLICK_SCAN = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490105","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 输入商品id
     */
    public static final String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500101","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 编辑备注
     */
    public static final String[] OUT_DETAIL_CLICK_REMARK = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500102","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 点击出库
     */
    public static final String[] OUT_DETAIL_CLICK_OUT_STOCK = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500103","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 返回上一级
     */
    public static final String[] OUT_DETAIL_CLICK_BACK1 = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500104","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 删除订单
     */
    public static final String[] OUT_DETAIL_CLICK_DELETE = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500105","lsyshopid:","roleid:"
    };
    /**
     * 出库单订单详情 返回上一级
     */
    public static final String[] OUT_DETAIL_CLICK_BACK2 = new String[]{
            "pageid:lsypos00051","modid:lsypos0005101","eleid:lsypos000510101","lsyshopid:","roleid:"
    };
    /**
     * 出库单订单详情 编辑订单
     */
    public static final String[] OUT_DETAIL_CLICK_EDIT = new String[]{
            "pageid:lsypos00051","modid:lsypos0005101","eleid:lsypos000510102","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 切换出库单
     */
    public static final String[] IN_STOCK_LIST_CLICK_GOODS_OUT = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520101","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 搜索订单
     */
    public static final String[] IN_STOCK_LIST_CLICK_SEARCH = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520102","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 点击订单详情
     */
    public static final String[] IN_STOCK_LIST_CLICK_ITEM = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520103","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 返回上一级
     */
    public static final String[] IN_STOCK_LIST_CLICK_BACK = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520104","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 点击扫码
     */
    public static final String[] STUDY_5入库单列表_入库单列表_点击扫码 = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520105","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 输入商品id
     */
    public static final String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530101","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 编辑备注
     */
    public static final String[] IN_DETAIL_CLICK_REMARK = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530102","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 点击入库
     */
    public static final String[] IN_DETAIL_CLICK_IN_STOCK = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530103","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 返回上一级
     */
    public static final String[] IN_DETAIL_CLICK_BACK1 = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530104","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 删除订单
     */
    public static final String[] IN_DETAIL_CLICK_DELETE = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530105","lsyshopid:","roleid:"
    };
    /**
     * 入库单订单详情 返回上一级
     */
    public static final String[] IN_DETAIL_CLICK_BACK2 = new String[]{
            "pageid:lsypos00054","modid:lsypos0005401","eleid:lsypos000540101","lsyshopid:","roleid:"
    };
    /**
     * 入库单订单详情 编辑订单
     */
    public static final String[] IN_DETAIL_CLICK_EDIT = new String[]{
            "pageid:lsypos00054","modid:lsypos0005401","eleid:lsypos000540102","lsyshopid:","roleid:"
    };
}
