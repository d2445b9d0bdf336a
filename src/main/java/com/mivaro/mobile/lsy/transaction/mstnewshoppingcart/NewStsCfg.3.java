package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

// Click-tracking string arrays for the order detail, logistics, install,
// fault, teardown and return-order screens.
public interface NewStsCfg {
//订单详情 & 取消订单页面 & 返回订单详情页
public static final String[] CLICK_ORDER_DETAIL_CANCEL_BACK={"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250101","lsyshopid:","roleid:"};
//订单详情 (待付款)，点击拨打电话
public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY={"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230104","lsyshopid:","roleid:"};
//订单详情 (已取消)，点击拨打电话
public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL={"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250102","lsyshopid:","roleid:"};
//订单详情 (已支付)，点击拨打电话
public static final String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID={"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240112","lsyshopid:","roleid:"};

//物流跟踪页面，点击“返回上页”
public static final String[] LOGISTICS_TRACKING_CLICK_BACK={"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260101","lsyshopid:","roleid:"};
//物流跟踪页面,点击“修改配送信息”
public static final String[] LOGISTICS_TRACKING_CLICK_MODIFY={"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260102","lsyshopid:","roleid:"};

//修改配送信息页面, 点击“返回上页”
public static final String[] MODIFY_DISPATCHING_CLICK_BACK={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270101","lsyshopid:","roleid:"};
//修改配送信息页面, 点击“提交修改”
public static final String[] MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270108","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货人信息”
public static final String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270102","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货人电话号码”
public static final String[] MODIFY_DISPATCHING_CLICK_PHONE={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270103","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货地址所在地区”
public static final String[] MODIFY_DISPATCHING_CLICK_AREA={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270104","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“收货地址的街道号码”
public static final String[] MODIFY_DISPATCHING_CLICK_ADDRESS={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270105","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“到货时间”
public static final String[] MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270106","lsyshopid:","roleid:"};
//修改配送信息Dialog, 点击“安装时间”
public static final String[] MODIFY_DISPATCHING_CLICK_INSTALL_TIME={"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270107","lsyshopid:","roleid:"};


//安装服务列表页面, 点击“返回上页”
public static final String[] INSTALL_SERVICE_LIST_CLICK_BACK={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280101","lsyshopid:","roleid:"};
//安装服务列表页面, 点击“安装服务”Item
public static final String[] INSTALL_SERVICE_LIST_CLICK_ITEM={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280102","lsyshopid:","roleid:"};
//安装服务列表页面, 点击“我要报装”
public static final String[] INSTALL_SERVICE_LIST_CLICK_NEW={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280103","lsyshopid:","roleid:"};
//安装服务列表页面,点击“故障服务”tab
public static final String[] INSTALL_SERVICE_LIST_CLICK_FAULT={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280104","lsyshopid:","roleid:"};
//安装服务列表页面,点击“拆卸服务”tab
public static final String[] INSTALL_SERVICE_LIST_CLICK_TEARDOWN={"pageid:lsypos00028","modid:lsypos0002801","eleid:lsypos000280105","lsyshopid:","roleid:"};

//安装服务详情页，点击“返回上页”
public static final String[] INSTALL_SERVICE_DETAIL_CLICK_BACK={"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290101","lsyshopid:","roleid:"};
//安装服务详情页，点击“取消服务”
public static final String[] INSTALL_SERVICE_DETAIL_CLICK_CANCEL={"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290102","lsyshopid:","roleid:"};
//安装服务详情页，点击“修改服务”
public static final String[] INSTALL_SERVICE_DETAIL_CLICK_MODIFY={"pageid:lsypos00029","modid:lsypos0002901","eleid:lsypos000290103","lsyshopid:","roleid:"};

//取消安装服务页面，点击“返回上页”
public static final String[] CANCEL_INSTALL_SERVICE_CLICK_BACK={"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300101","lsyshopid:","roleid:"};
//取消安装服务页面，点击“多行文本输入框”
public static final String[] CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT={"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300102","lsyshopid:","roleid:"};
//取消安装服务页面，点击“确定”
public static final String[] CANCEL_INSTALL_SERVICE_CLICK_COMMIT={"pageid:lsypos00030","modid:lsypos0003001","eleid:lsypos000300103","lsyshopid:","roleid:"};

//修改安装服务页面，点击“返回上页”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_BACK={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310101","lsyshopid:","roleid:"};
//修改安装服务页面，点击“收货人姓名”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_RECEIVER={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310102","lsyshopid:","roleid:"};
//修改安装服务页面，点击“收货人电话号码”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_PHONE={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310103","lsyshopid:","roleid:"};
//修改安装服务页面，点击“安装地址所在地区”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_AREA={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310104","lsyshopid:","roleid:"};
//修改安装服务页面，点击“安装地址的街道号码”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_ADDRESS={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310105","lsyshopid:","roleid:"};
//修改安装服务页面，点击“上门服务时间”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_TIME={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310106","lsyshopid:","roleid:"};
//修改安装服务页面，点击“提交修改”
public static final String[] MODIFY_INSTALL_SERVICE_CLICK_COMMIT={"pageid:lsypos00031","modid:lsypos0003101","eleid:lsypos000310107","lsyshopid:","roleid:"};

//新增安装服务页面，点击“返回上页”
public static final String[] NEW_INSTALL_SERVICE_CLICK_BACK={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320101","lsyshopid:","roleid:"};
//新增安装服务页面，点击“收货人姓名”
public static final String[] NEW_INSTALL_SERVICE_CLICK_RECEIVER={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320102","lsyshopid:","roleid:"};
//新增安装服务页面，点击“收货人电话号码”
public static final String[] NEW_INSTALL_SERVICE_CLICK_PHONE={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320103","lsyshopid:","roleid:"};
//新增安装服务页面，点击“安装地址所在地区”
public static final String[] NEW_INSTALL_SERVICE_CLICK_AREA={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320104","lsyshopid:","roleid:"};
//新增安装服务页面，点击“安装地址的街道号码”
public static final String[] NEW_INSTALL_SERVICE_CLICK_ADDRESS={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320105","lsyshopid:","roleid:"};
//新增安装服务页面，点击“上门服务时间”
public static final String[] NEW_INSTALL_SERVICE_CLICK_TIME={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320106","lsyshopid:","roleid:"};
//新增安装服务页面，点击“提交报装”
public static final String[] NEW_INSTALL_SERVICE_CLICK_COMMIT={"pageid:lsypos00032","modid:lsypos0003201","eleid:lsypos000320107","lsyshopid:","roleid:"};


//故障服务列表页面, 点击“返回上页”
public static final String[] FAULT_SERVICE_LIST_CLICK_BACK={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330101","lsyshopid:","roleid:"};
//故障服务列表页面, 点击“故障服务”Item
public static final String[] FAULT_SERVICE_LIST_CLICK_ITEM={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330102","lsyshopid:","roleid:"};
//故障服务列表页面, 点击“我要报修”
public static final String[] FAULT_SERVICE_LIST_CLICK_NEW={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330103","lsyshopid:","roleid:"};
//故障服务列表页面,点击“安装服务”tab
public static final String[] FAULT_SERVICE_LIST_CLICK_INSTALL={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330104","lsyshopid:","roleid:"};
//故障服务列表页面,点击“拆卸服务”tab
public static final String[] FAULT_SERVICE_LIST_CLICK_TEARDOWN={"pageid:lsypos00033","modid:lsypos0003301","eleid:lsypos000330105","lsyshopid:","roleid:"};

//故障服务详情页，点击“返回上页”
public static final String[] FAULT_SERVICE_DETAIL_CLICK_BACK={"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340101","lsyshopid:","roleid:"};
//故障服务详情页，点击“取消服务”
public static final String[] FAULT_SERVICE_DETAIL_CLICK_CANCEL={"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340102","lsyshopid:","roleid:"};
//故障服务详情页，点击“修改服务”
public static final String[] FAULT_SERVICE_DETAIL_CLICK_MODIFY={"pageid:lsypos00034","modid:lsypos0003401","eleid:lsypos000340103","lsyshopid:","roleid:"};

//取消故障服务页面，点击“返回上页”
public static final String[] CANCEL_FAULT_SERVICE_CLICK_BACK={"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350101","lsyshopid:","roleid:"};
//取消故障服务页面，点击“多行文本输入框”
public static final String[] CANCEL_FAULT_SERVICE_CLICK_EDITTEXT={"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350102","lsyshopid:","roleid:"};
//取消故障服务页面，点击“确定”
public static final String[] CANCEL_FAULT_SERVICE_CLICK_COMMIT={"pageid:lsypos00035","modid:lsypos0003501","eleid:lsypos000350103","lsyshopid:","roleid:"};

//修改故障服务页面，点击“返回上页”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_BACK={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360101","lsyshopid:","roleid:"};
//修改故障服务页面，点击“收货人姓名”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_RECEIVER={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360102","lsyshopid:","roleid:"};
//修改故障服务页面，点击“收货人电话号码”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_PHONE={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360103","lsyshopid:","roleid:"};
//修改故障服务页面，点击“上门服务所在地区”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_AREA={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360104","lsyshopid:","roleid:"};
//修改故障服务页面，点击“上门服务的街道号码”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360105","lsyshopid:","roleid:"};
//修改故障服务页面，点击“上门服务时间”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_TIME={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360106","lsyshopid:","roleid:"};
//修改故障服务页面，点击“提交修改”
public static final String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT={"pageid:lsypos00036","modid:lsypos0003601","eleid:lsypos000360107","lsyshopid:","roleid:"};

//新增故障服务页面，点击“返回上页”
public static final String[] NEW_FAULT_SERVICE_CLICK_BACK={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370101","lsyshopid:","roleid:"};
//新增故障服务页面，点击“收货人姓名”
public static final String[] NEW_FAULT_SERVICE_CLICK_RECEIVER={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370102","lsyshopid:","roleid:"};
//新增故障服务页面，点击“收货人电话号码”
public static final String[] NEW_FAULT_SERVICE_CLICK_PHONE={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370103","lsyshopid:","roleid:"};
//新增故障服务页面，点击“上门服务所在地区”
public static final String[] NEW_FAULT_SERVICE_CLICK_AREA={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370104","lsyshopid:","roleid:"};
//新增故障服务页面，点击“上门服务的街道号码”
public static final String[] NEW_FAULT_SERVICE_CLICK_ADDRESS={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370105","lsyshopid:","roleid:"};
//新增故障服务页面，点击“上门服务时间”
public static final String[] NEW_FAULT_SERVICE_CLICK_TIME={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370106","lsyshopid:","roleid:"};
//新增故障服务页面，点击“提交报修”
public static final String[] NEW_FAULT_SERVICE_CLICK_COMMIT={"pageid:lsypos00037","modid:lsypos0003701","eleid:lsypos000370107","lsyshopid:","roleid:"};


//拆卸服务列表页面, 点击“返回上页”
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_BACK={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380101","lsyshopid:","roleid:"};
//拆卸服务列表页面, 点击“拆卸服务”Item
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380102","lsyshopid:","roleid:"};
//拆卸服务列表页面, 点击“我要拆卸”
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_NEW={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380103","lsyshopid:","roleid:"};
//拆卸服务列表页面,点击“安装服务”tab
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380104","lsyshopid:","roleid:"};
//拆卸服务列表页面,点击“故障服务”tab
public static final String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT={"pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380105","lsyshopid:","roleid:"};

//拆卸服务详情页，点击“返回上页”
public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK={"pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390101","lsyshopid:","roleid:"};
//拆卸服务详情页，点击“取消服务”
public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL={"pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390102","lsyshopid:","roleid:"};
//拆卸服务详情页，点击“修改服务”
public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY={"pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390103","lsyshopid:","roleid:"};

//取消拆卸服务页面，点击“返回上页”
public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK={"pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400101","lsyshopid:","roleid:"};
//取消拆卸服务页面，点击“多行文本输入框”
public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT={"pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400102","lsyshopid:","roleid:"};
//取消拆卸服务页面，点击“确定”
public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT={"pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400103","lsyshopid:","roleid:"};

//修改拆卸服务页面，点击“返回上页”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410101","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“收货人姓名”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410102","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“收货人电话号码”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410103","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸服务所在地区”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410104","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸服务的街道号码”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410105","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸服务时间”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410106","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸类型:返厂”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410107","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸类型:更换”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410108","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“拆卸类型:其他”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410109","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“其他拆卸类型多行文本输入框”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410110","lsyshopid:","roleid:"};
//修改拆卸服务页面，点击“提交修改”
public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT={"pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410111","lsyshopid:","roleid:"};

//新增拆卸服务页面，点击“返回上页”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_BACK={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420101","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“收货人姓名”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420102","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“收货人电话号码”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420103","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸服务所在地区”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_AREA={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420104","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸服务的街道号码”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420105","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸服务时间”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_TIME={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420106","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸类型:返厂”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420107","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸类型:更换”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420108","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“拆卸类型:其他”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420109","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“其他拆卸类型多行文本输入框”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420110","lsyshopid:","roleid:"};
//新增拆卸服务页面，点击“提交拆卸”
public static final String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT={"pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420111","lsyshopid:","roleid:"};

//退货/退款订单 , 点击“查看退货”，从订单列表 --> 详情
public static final String[] CLICK_RETURN_ORDER_TO_DETAIL={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430101","lsyshopid:","roleid:"};
//退货/退款订单  点击"退货维修"
public static final String[] CLICK_RETURN_ORDER_TO_SEARCH= {"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430102","lsyshopid:","roleid:"};
//退货/退款订单  点击"取消申请"
public static final String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN= {"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430103","lsyshopid:","roleid:"};
//退货/退款订单 点击退货订单item 进入 退货/退款详情
public static final String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430104","lsyshopid:","roleid:"};
//退货/退款订单列表 点击“查看退款” 进入退货/退款详情
public static final String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430105","lsyshopid:","roleid:"};
//退货/退款订单列表 点击“查看全部订单”
public static final String[] CLICK_RETURN_ORDER_ALL_ORDER={"pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430106","lsyshopid:","roleid:"};

}
