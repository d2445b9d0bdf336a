package com.mivaro.mobile.pscassistant.order.config;

/**
 * Statistics page ids and event tracking arrays for the various screens of the app.
 */
public interface NewStsCfg {
	// PAGE ITEM
	// 工作台
	String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";
	// 未支付订单详情页
	String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
	// 微店订单核销
	String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";
	// 优惠券发放成功页面
	String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";
	// 关于零售云店员页面
	String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";
	//购物车2
	String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
	//拆机单
	String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
	//拆机单详情
	String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";
	// 学习_类目名称_我的消息
	String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
	// 学习_类目名称_我的评论和回复
	String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";
	//超级导购搜索页
	String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";
	//分享页面分享成功页面
	String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
	// 学习banner——关闭
	String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 学习banner——跳转H5
	String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 主页banner——工作台
	String[] MAIN_CLICK_WORK = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——购物车
	String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——学习
	String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——我的
	String[] MAIN_CLICK_MY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页banner——点击
	String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 主页banner——关闭
	String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:", "lsysitetp:dy"};
	// 登录页面——点击输入账号
	String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击输入密码
	String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击显示所有账号
	String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——登录按钮
	String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击显示或隐藏密码
	String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击注册按钮
	String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——点击忘记密码
	String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——展示提示语
	String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 登录页面——滑动切换验证码和短信验证
	String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页—商品分类
	String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页—三级分类
	String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000302", "eleid:lsypos000030202", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 主页—搜索框
	String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//主页—扫描二维码
	String[] HOME_SCAN_CODE = {"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030302", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——入口
	String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s", "lsysitetp:dy"};
	// 分享推广数据我的——返回
	String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——日期选择
	String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——查看微店导购佣金详情
	String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享推广数据我的——查看CPS佣金详情
	String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—搜索框
	String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—二维码
	String[] SHARE_SCAN_CODE = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—banner 1
	String[] SHARE_BANNER_ONE = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—banner 2
	String[] SHARE_BANNER_TWO = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—最新动态
	String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 睁眼
	String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 闭眼
	String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 YG点击
	String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 零售云点击
	String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 商品点击
	String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—今日推广 商品分享
	String[] SHARE_PUSH_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 睁眼
	String[] SHARE_RECOMMEND_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 闭眼
	String[] SHARE_RECOMMEND_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 商品点击
	String[] SHARE_RECOMMEND_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 分享—为您推荐 商品分享
	String[] SHARE_RECOMMEND_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—点击搜索框
	String[] SEARCH_CLICK_EDITTEXT = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—搜索记录
	String[] SEARCH_CLICK_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—清除搜索记录
	String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—取消按钮
	String[] SEARCH_CLICK_CANCEL = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—搜索按钮
	String[] SEARCH_CLICK_SEARCH_BTN = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 搜索—扫描二维码
	String[] SEARCH_CLICK_SCAN_CODE = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 扫描二维码-二维码识别
	String[] SCAN_CODE_DISTINGUISH = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 扫描二维码-返回
	String[] SCAN_CODE_CLICK_BACK = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 扫描二维码-闪光灯
	String[] SCAN_CODE_CLICK_FLASH_LAMP = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—订单查询
	String[] WORKBENCH_ORDER_SEARCH = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—出入库
	String[] WORKBENCH_OUT_OR_INSTOCK = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—交班结算
	String[] WORKBENCH_SHIFT_SETTLEMENT = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—收款码绑定
	String[] WORKBENCH_GATHER_MONEY_BIND = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—易购订单
	String[] WORKBENCH_EBUY_ORDER = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—优惠券
	String[] WORKBENCH_COUPONS = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—导购返佣
	String[] WORKBENCH_BONUS = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060107", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—在线客服
	String[] WORKBENCH_ONLINE_SERVICE = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—新闻公告
	String[] WORKBENCH_NEWS = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—新增客户
	String[] WORKBENCH_NEW_ADD_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060110", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 工作台—我的客户
	String[] WORKBENCH_MY_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060111", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C返回
	String[] SEARCH_RESULT_B2C_BACK = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C搜索输入框
	String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C扫码
	String[] SEARCH_RESULT_B2C_SCAN = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C切换B2B
	String[] SEARCH_RESULT_B2C_CLICK_B2B = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C切换易购
	String[] SEARCH_RESULT_B2C_CLICK_EBUY = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C商品item
	String[] SEARCH_RESULT_B2C_GOODS_ITEM = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "", "lsysitetp:dy"};
	// 售卖—B2C加入购物车
	String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "", "lsysitetp:dy"};
	// 售卖—B2C进入购物车
	String[] SEARCH_RESULT_B2C_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C查看限价
	String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C上滑动
	String[] SEARCH_RESULT_B2C_MOVE_UP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C回到顶部
	String[] SEARCH_RESULT_B2C_GO_TOP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C搜索输入框中的搜索
	String[] SEARCH_RESULT_B2C_SEARCH = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C批发价格提示框-我知道了
	String[] SEARCH_RESULT_B2C_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C限价提示框-我知道了
	String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2C限价提示框-查看走批发
	String[] SEARCH_RESULT_B2C_PRICE_LOOK = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B限价提示框-我知道了
	String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B限价提示框-查看走零售
	String[] SEARCH_RESULT_B2B_PRICE_LOOK = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B关闭
	String[] SEARCH_RESULT_B2B_BACK = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B搜索输入框
	String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B扫码
	String[] SEARCH_RESULT_B2B_SCAN = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// 售卖—B2B购买价格按钮-查看
	String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:dy"};
	// 售卖—B2B购买价格按钮-取消
	String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:dy"};
}
