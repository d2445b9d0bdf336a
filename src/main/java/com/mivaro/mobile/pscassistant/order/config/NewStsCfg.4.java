package com.mivaro.mobile.pscassistant.order.config;

/**
 * 点击埋点常量，每个数组对应一个可点击元素。每个数组都是六个"键:值"字符串，顺序固定为
 * pageid、modid、eleid、lsyshopid、roleid、lsysitetp；新增条目应保持这个顺序和个数。lsyshopid 和 roleid
 * 在这里一律不带值，lsysitetp 一律是 dy。大多数条目中 modid 是 pageid 后接两位，eleid 是 modid 后接两位，例如
 * lsypos00021、lsypos0002101、lsypos000210105；但并非每个条目都如此，所以不能按这个规则从一个编号推出另一个。同一页面下 eleid
 * 末两位依次递增，新增元素前先查看同页已用到的末位。
 */
public interface NewStsCfg {
	//价格申报中点击隐藏限价
	public static final String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210105","lsyshopid:","roleid:","lsysitetp:dy"};
	//价格申报中点击确定
	public static final String[] EDIT_PRICE_CLICK_CONFIRM = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210106","lsyshopid:","roleid:","lsysitetp:dy"};
	//价格申报中点击取消
	public static final String[] EDIT_PRICE_CLICK_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210107","lsyshopid:","roleid:","lsysitetp:dy"};
	//编辑价格页面中点击取消
	public static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210108","lsyshopid:","roleid:","lsysitetp:dy"};
	//编辑价格页面中点击X，关闭
	public static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = new String[]{"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210109","lsyshopid:","roleid:","lsysitetp:dy"};
	//确认价格页面中点击确认按钮
	public static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = new String[]{"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210202","lsyshopid:","roleid:","lsysitetp:dy"};
	//确认价格页面中点击取消按钮
	public static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = new String[]{"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210201","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面进入订单详情
	public static final String[] CLICK_ORDER_ITEM_TO_DETAIL = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220101","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面进入搜索
	public static final String[] CLICK_ORDER_SEARCH = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220102","lsyshopid:","roleid:","lsysitetp:dy"};
	//从订单列表页面通过待处理订单中的取消按钮进入取消订单
	public static final String[] CLICK_ORDER_LIST_CANCEL = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220103","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击返回按钮
	public static final String[] CLICK_ORDER_BACK = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220104","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面中点击退货
	public static final String[] CLICK_ITEM_RETURN = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220105","lsyshopid:","roleid:","lsysitetp:dy"};
	//从订单列表页面通过待处理订单中的去付款
	public static final String[] CLICK_ORDER_LIST_TO_PAY = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220106","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击我的订单
	public static final String[] CLICK_MY_ORDER = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220107","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击全部订单
	public static final String[] CLICK_ALL_ORDER = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220108","lsyshopid:","roleid:","lsysitetp:dy"};
	//订单列表页面点击异常订单
	public static final String[] CLICK_ERROR_ORDER = new String[]{"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220109","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击待付款状态的取消按钮：
	public static final String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230101","lsyshopid:","roleid:","lsysitetp:dy"} ;
	//点击待付款状态的去付款按钮：
	public static final String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230102","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击待付款状态的返回按钮
	public static final String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230103","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的返回按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_BACK = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240101","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的扫一扫按钮：
	public static final String[] CLICK_ORDER_DETAIL_SCAN = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240113","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的退货换货按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240102","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的物流跟踪按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240103","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的签约服务售后按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240104","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的boss代付按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = new String[]{"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240105","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击复制提货码按钮：
	public static final String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = new String[]{"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240106","lsyshopid:","roleid:","lsysitetp:dy"};
	//点开已付款状态的购物须知按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240107","lsyshopid:","roleid:","lsysitetp:dy"};
	//已付款拨打电话
	public static final String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = new String[]{"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240108","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的联系客服按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = new String[]{"pageid:lsypos00024","modid:lsypos0002201","eleid:lsypos000240109","lsyshopid:","roleid:","lsysitetp:dy"};
	//点开已付款状态的换货记录按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = new String[]{"pageid:lsypos00024","modid:lsypos0002101","eleid:lsypos000240110","lsyshopid:","roleid:","lsysitetp:dy"};
	//点开已付款状态的打印配送信息按钮
	public static final String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO= new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240111","lsyshopid:","roleid:","lsysitetp:dy"};
	//已取消的订单详情-返回订单列表按钮
	public static final String[] CLICK_ORDER_DETAIL_CANCEL_BACK= new String[]{"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250101","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已付款状态的boss代客拨打电话
	public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID= new String[]{"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240112","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击待付款状态的boss代客拨打电话
	public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY= new String[]{"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230104","lsyshopid:","roleid:","lsysitetp:dy"};
	//点击已取消状态的boss代客拨打电话
	public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL= new String[]{"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250102","lsyshopid:","roleid:","lsysitetp:dy"};
	//物流跟踪页面中点击返回按钮
	public static final String[] LOGISTICS_TRACKING_CLICK_BACK = new String[]{"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260101","lsyshopid:","roleid:","lsysitetp:dy"};
	//物流跟踪页面中点击修改配送信息按钮
	public static final String[] LOGISTICS_TRACKING_CLICK_MODIFY = new String[]{"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击返回按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_BACK = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270101","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击收货人输入框
	public static final String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击手机号码输入框
	public static final String[] MODIFY_DISPATCHING_CLICK_PHONE = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击所在地区按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_AREA = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270104","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击详细地址输入框
	public static final String[] MODIFY_DISPATCHING_CLICK_ADDRESS = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270105","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击预约到货时间按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270106","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击预约安装时间按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_INSTALL_TIME = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270107","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改配送信息页面中点击提交修改按钮
	public static final String[] MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY = new String[]{"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270108","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击返回按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_BACK = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280101","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击服务项
	public static final String[] INSTALL_SERVICE_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280102","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击新建安装按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_NEW = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280103","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击故障处理按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_FAULT = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280104","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务列表页点击拆卸安装按钮
	public static final String[] INSTALL_SERVICE_LIST_CLICK_TEARDOWN = new String[]{"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280105","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务详情页点击返回按钮
	public static final String[] INSTALL_SERVICE_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290101","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务详情页点击取消安装按钮
	public static final String[] INSTALL_SERVICE_DETAIL_CLICK_CANCEL = new String[]{"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290102","lsyshopid:","roleid:","lsysitetp:dy"};
	//安装服务详情页点击修改安装信息按钮
	public static final String[] INSTALL_SERVICE_DETAIL_CLICK_MODIFY = new String[]{"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290103","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消安装页面点击返回按钮
	public static final String[] CANCEL_INSTALL_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300101","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消安装页面点击EditText
	public static final String[] CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT = new String[]{"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300102","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消安装页面点击提交按钮
	public static final String[] CANCEL_INSTALL_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击返回按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310101","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击收货人编辑框
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击电话编辑框
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击所在地区按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310104","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击详细地址编辑框
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310105","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击预约安装时间按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310106","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改安装信息页面点击提交按钮
	public static final String[] MODIFY_INSTALL_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310107","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面里点击返回按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320101","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击收货人编辑框
	public static final String[] NEW_INSTALL_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320102","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击电话编辑框
	public static final String[] NEW_INSTALL_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320103","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击所在地区按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320104","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击详细地址编辑框
	public static final String[] NEW_INSTALL_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320105","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击预约安装时间按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320106","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建安装服务页面点击提交按钮
	public static final String[] NEW_INSTALL_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320107","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页面点击返回按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_BACK = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330101","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页面点击服务项
	public static final String[] FAULT_SERVICE_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330102","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页面点击新建故障按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_NEW = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330103","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页点击安装服务按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_INSTALL = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330104","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务列表页点击拆卸安装按钮
	public static final String[] FAULT_SERVICE_LIST_CLICK_TEARDOWN = new String[]{"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330105","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务详情页面点击返回按钮
	public static final String[] FAULT_SERVICE_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340101","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务详情页面点击取消故障按钮
	public static final String[] FAULT_SERVICE_DETAIL_CLICK_CANCEL = new String[]{"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340102","lsyshopid:","roleid:","lsysitetp:dy"};
	//故障处理服务详情页面点击修改故障按钮
	public static final String[] FAULT_SERVICE_DETAIL_CLICK_MODIFY = new String[]{"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340103","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消故障页面点击返回按钮
	public static final String[] CANCEL_FAULT_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350101","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消故障页面点击EditText
	public static final String[] CANCEL_FAULT_SERVICE_CLICK_EDITTEXT = new String[]{"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350102","lsyshopid:","roleid:","lsysitetp:dy"};
	//取消故障页面点击提交按钮
	public static final String[] CANCEL_FAULT_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击返回按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360101","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击收货人编辑框
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360102","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击电话编辑框
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360103","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击所在地区按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_AREA = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360104","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击详细地址编辑框
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360105","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击预约时间按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_TIME = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360106","lsyshopid:","roleid:","lsysitetp:dy"};
	//修改故障信息页面点击提交按钮
	public static final String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT = new String[]{"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360107","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建故障服务页面里点击返回按钮
	public static final String[] NEW_FAULT_SERVICE_CLICK_BACK = new String[]{"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370101","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建故障服务页面点击收货人编辑框
	public static final String[] NEW_FAULT_SERVICE_CLICK_RECEIVER = new String[]{"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370102","lsyshopid:","roleid:","lsysitetp:dy"};
	//新建故障服务页面点击电话编辑框
	public static final String[] NEW_FAULT_SERVICE_CLICK_PHONE = new String[]{"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370103","lsyshopid:","roleid:","lsysitetp:dy"};
	
}
