package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Click-tracking keys for the clerk app. Each constant is an array of "key:value" strings, always
 * in the order pageid, modid, eleid, lsyshopid, roleid.
 */
public interface NewStsCfg {
	//后退按钮
	public static final String[] EDIT_PRODUCT_CLICK_BACK = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:", "roleid:"};
	//补录按钮
	public static final String[] EDIT_PRODUCT_CLICK_BULU = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:", "roleid:"};
	//编辑按钮
	public static final String[] EDIT_PRODUCT_CLICK_EDIT = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:", "roleid:"};
	//删除按钮
	public static final String[] EDIT_PRODUCT_CLICK_DELETE = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:", "roleid:"};

	//返回按钮
	public static final String[] SN_ORDER_LIST_CLICK_BACK = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:", "roleid:"};
	//全部订单按钮
	public static final String[] SN_ORDER_LIST_CLICK_ALL_ORDER = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:", "roleid:"};
	//我的订单按钮
	public static final String[] SN_ORDER_LIST_CLICK_MY_ORDER = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:", "roleid:"};
	//搜索按钮
	public static final String[] SN_ORDER_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:", "roleid:"};
	//全部点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_ALL = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:", "roleid:"};
	//已结算点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_END = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:", "roleid:"};
	//未结算点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_PAIED = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:", "roleid:"};
	//退货点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_INVALID = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:", "roleid:"};

	//打印点击按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_PRINT = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:", "roleid:"};
	//设置交接班时间按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_TIME = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:", "roleid:"};
	//提交信息数据按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_COMMIT = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:", "roleid:"};
	//确认交接班结算按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:", "roleid:"};
	//取消交接班结算按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_CANCEL = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:", "roleid:"};
	//返回
	public static final String[] SHIFT_SETTLEMENT_CLICK_BACK = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:", "roleid:"};

	//返回按钮
	public static final String[] GATHER_MONEY_BIND_CLICK_BACK = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:", "roleid:"};
	//输入框
	public static final String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580102", "lsyshopid:", "roleid:"};
	//提交数据按钮
	public static final String[] GATHER_MONEY_BIND_CLICK_COMMIT = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:", "roleid:"};
	//完成按钮
	public static final String[] GATHER_MONEY_BIND_CLICK_COMPLETE = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:", "roleid:"};
	//返回按钮
	public static final String[] BONUS_GOODS_CLICK_BACK = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:", "roleid:"};
	//搜索按钮
	public static final String[] BONUS_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:", "roleid:"};
	//商品项
	public static final String[] BONUS_GOODS_CLICK_ITEM = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:", "roleid:"};
	//扣减规则按钮
	public static final String[] BONUS_GOODS_CLICK_DEDUCT_RULE = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:", "roleid:"};

	//点击银行卡支付方式
	public static final String[] PAY_METHOD_BANK_CARD = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:", "roleid:"};
	//点击微信支付方式
	public static final String[] PAY_METHOD_WEIXIN = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:", "roleid:"};
	//点击支付宝支付方式
	public static final String[] PAY_METHOD_ALIPAY = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:", "roleid:"};
	//点击补录
	public static final String[] PAY_CLICK_BULU = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:", "roleid:"};
	//点击关闭
	public static final String[] PAY_METHOD_CLOSE_DIALOG = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:", "roleid:"};

	//点击头像、用户名、店员编号进入个人信息页
	public static final String[] STUDY_1_CLICK_INFO = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:", "roleid:"};
	//点击信息
	public static final String[] STUDY_2_MSG = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610102", "lsyshopid:", "roleid:"};
	//点击销售战报
	public static final String[] STUDY_3_XIAOSHOUZHANBAO = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:", "roleid:"};
	//我的提成
	public static final String[] STUDY_4_WODETICHENG = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:", "roleid:"};
	//去热街
	public static final String[] STUDY_5_QURIJIE = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610105", "lsyshopid:", "roleid:"};
	//帮助中心
	public static final String[] STUDY_6_BANGZHUZHONGXIN = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:", "roleid:"};
	//在线客服
	public static final String[] STUDY_7_ZAIXIANKEFU = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:", "roleid:"};
	//意见反馈
	public static final String[] STUDY_8_YIJIANFANKUI = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:", "roleid:"};
	//新手教学
	public static final String[] STUDY_9_XINSHOUJIAOXUE = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:", "roleid:"};
	//设置
	public static final String[] STUDY_10_SETTING = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610110", "lsyshopid:", "roleid:"};
	//7个拉新模块点击
	public static final String[] STUDY_11_LAXIN = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:8", "lsyshopid:", "roleid:"};
	//点击商家单
	public static final String[] CLICK_SHOP_ORDER = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301", "lsyshopid:", "roleid:"};
	//点击易购单
	public static final String[] CLICK_YG_ORDER = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302", "lsyshopid:", "roleid:"};
	//点击新增顾客
	public static final String[] CLICK_ADD_GUEST = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610303", "lsyshopid:", "roleid:"};
	//点击我的顾客
	public static final String[] CLICK_MY_GUEST = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610304", "lsyshopid:", "roleid:"};
	//点击优惠券
	public static final String[] CLICK_COUPON = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610305", "lsyshopid:", "roleid:"};
	//点击出入库
	public static final String[] CLICK_IN_OUT = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306", "lsyshopid:", "roleid:"};
	//点击激励
	public static final String[] CLICK_BONUS = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610307", "lsyshopid:", "roleid:"};



	//返回
	public static final String[] PERSONAL_INFO_CLICK_BACK = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:", "roleid:"};
	//点击更换头像
	public static final String[] STUDY_2_TOUXIANG = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620102", "lsyshopid:", "roleid:"};
	//修改姓名
	public static final String[] STUDY_3_XINGMING = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620103", "lsyshopid:", "roleid:"};
	//我要离职
	public static final String[] STUDY_4_WOYAOLIZHI = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620104", "lsyshopid:", "roleid:"};
	//我要离职确定
	public static final String[] STUDY_5_WOYAOLIZHI_QUEREN = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:", "roleid:"};
	//我要离职取消
	public static final String[] STUDY_6_WOYAOLIZHI_QUXIAO = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:", "roleid:"};
	//消息中心-消息中心-返回
	public static final String[] STUDY_1消息中心_消息中心_返回 = new String[]{"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:", "roleid:"};
	//消息中心-消息中心-点击单个消息
	public static final String[] STUDY_2消息中心_消息中心_点击单个消息 = new String[]{"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630102", "lsyshopid:", "roleid:"};

	//我的提成返回
	public static final String[] STUDY_1_WODETICHENG_FANHUI = new String[]{"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//本月预估提成
	public static final String[] STUDY_2_BENYUEYUGUTICHENG = new String[]{"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//当个玩月提成
	public static final String[] STUDY_3_DANGEWANGYUETICHENG = new String[]{"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:", "roleid:", "lsysitetp:dy"};

	//提成明细返回
	public static final String[] COMMISSION_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//去看关闭提示
	public static final String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//提成明细-提成明细-点击提成订单
	public static final String[] STUDY_3提成明细_提成明细_点击提成订单 = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660103", "lsyshopid:", "roleid:"};
	//提成明细-提成明细-点击退货订单
	public static final String[] STUDY_4提成明细_提成明细_点击退货订单 = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660104", "lsyshopid:", "roleid:"};


	//结频反馈返回
	public static final String[] STUDY_1_JIEPINGFANKUI_FANHUI = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:", "roleid:"};
	//结频反馈微信
	public static final String[] STUDY_2JIEPINGFANKUI_WEIXIN = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:", "roleid:"};
	//结频反馈在线客服
	public static final String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};
	//结频反馈意见反馈
	public static final String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};

	//设置返回
	public static final String[] STUDY_1_SHEZHI_FANHUI = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};
	//设置修改密码
	public static final String[] STUDY_2_SHEZHI_XIUGAIMIMA = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};
	//消息提示设置
	public static final String[] STUDY_3_XIAOXITISHISHEZHI = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};
	//设置关于零售云店员app
	public static final String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};
	//设置推出登陆
	public static final String[] STUDY_5_SHEZHI_TUICHUDENGLU = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};
	//退出登陆取消
	public static final String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};
	//退出确认
	public static final String[] STUDY_7_SHEZHI_TUICHU_QUEREN = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};

	//消息提醒返回
	public static final String[] STUDY_1_XIAOXITIXING_FANHUI = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};
	//消息提示接收新消息通知
	public static final String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};
	//消息提示设置铃声提醒
	public static final String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};
	//消息提醒震动
	public static final String[] STUDY_4_XIAOXITIXING_ZHENDONG = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};

	//关于返回
	public static final String[] STUDY_1_GUANYU_FANHUI = new String[]{"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};
	//关于检查更新
	public static final String[] STUDY_2_GUANYU_JIANCHAGENGXIN = new String[]{"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};
	//关于客服电话
	public static final String[] STUDY_3_GUANYU_KEFUDIANHUA = new String[]{"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};

	//授权-授权-返回
	public static final String[] STUDY_1授权_授权_返回 = new String[]{"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};
	//授权-授权-点击账号输入框
	public static final String[] STUDY_2授权_授权_点击账号输入框 = new String[]{"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};
	//授权-授权-点击密码输入框
	public static final String[] STUDY_3授权_授权_点击密码输入框 = new String[]{"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};

	//优惠券返回
	public static final String[] STUDY_1_YOUHUIQUAN_FANHUI = new String[]{"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券规则说明
	public static final String[] STUDY_2_QUAN_SHUOMING = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:3", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券我知道了
	public static final String[] STUDY_3_QUAN_WOZHIDAOLE = new String[]{"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录
	public static final String[] STUDY_4_QUAN_QUANJILU = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:2", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券点击分享
	public static final String[] STUDY_5_QUAN_DIANJIFENXIANG = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:4", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券
	public static final String[] STUDY_6_QUAN_FAQUAN = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:5", "lsyshopid:", "roleid:", "lsysitetp:dy"};

	//优惠券发券记录-优惠券发券记录
	public static final String[] STUDY_1_FAQUANJILU_FANHUI = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录-优惠券发券记录-我的发券
	public static final String[] STUDY_2_FAQUANJILU_WODEFAQUAN = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录-优惠券发券记录-全部发券
	public static final String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录-优惠券发券记录-搜索
	public static final String[] STUDY_4_FAQUANJILU_SOUSUO = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:", "lsysitetp:dy"};

	//退券记录返回
	public static final String[] STUDY_1_TUIQUANJILU_FANHUI = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};
	//退券记录我的退券
	public static final String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};
	//退券记录全部退券
	public static final String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};
	//退券记录搜索
	public static final String[] STUDY_4_TUIQUANJILU_SOUSUO = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};

	//发券返回
	public static final String[] STUDY_1_FAQUAN_FANHUI = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券顾客姓名
	public static final String[] STUDY_2_FAQUAN_GUKEXINGMING = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券男士
	public static final String[] STUDY_3_FAQUAN_NANSHI = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券女士
	public static final String[] STUDY_4FAQUAN_NVSHI = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券手机号码
	public static final String[] STUDY_5_FAQUAN_SHOUJIHAO = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券输入验证码
	public static final String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券获取验证码
	public static final String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:", "lsysitetp:dy"};


}
