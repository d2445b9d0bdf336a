package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * 埋点常规定义
 */
public interface NewStsCfg {

	//截屏反馈页
	// 截屏反馈-微信
	String[] STUDY_2JIEPINGFANKUI_WEIXIN = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:", "roleid:"};
	// 截屏反馈-在线客服
	String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};
	// 截屏反馈-意见反馈
	String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};

	//设置页
	//设置-返回箭头
	String[] STUDY_1_SHEZHI_FANHUI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};
	// 设置-修改密码
	String[] STUDY_2_SHEZHI_XIUGAIMIMA = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};
	// 设置-消息提示设置
	String[] STUDY_3_XIAOXITISHISHEZHI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};
	// 设置-关于"零售云店员"
	String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};
	// 设置-退出登录
	String[] STUDY_5_SHEZHI_TUICHUDENGLU = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};
	// 点击退出登录页-取消
	String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};
	// 点击退出登录页-确认
	String[] STUDY_7_SHEZHI_TUICHU_QUEREN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};

	//消息提醒设置
	// 消息提醒设置-返回箭头
	String[] STUDY_1_XIAOXITIXING_FANHUI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};
	// 消息提醒设置-接收新消息通知
	String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};
	// 消息提醒设置-铃声提示
	String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};
	// 消息提醒设置-振动提示
	String[] STUDY_4_XIAOXITIXING_ZHENDONG = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};

	//关于页
	// 关于-返回箭头
	String[] STUDY_1_GUANYU_FANHUI = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};
	// 关于-检查更新
	String[] STUDY_2_GUANYU_JIANCHAGENGXIN = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};
	// 关于-客服电话
	String[] STUDY_3_GUANYU_KEFUDIANHUA = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};

	// 授权-授权-返回箭头
	String[] STUDY_1授权_授权_返回 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};
	// 授权-授权-点击账号输入框
	String[] STUDY_2授权_授权_点击账号输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};
	// 授权-授权-点击密码输入框
	String[] STUDY_3授权_授权_点击密码输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};

	//我的 优惠券页
	// 优惠券-返回箭头
	String[] STUDY_1_YOUHUIQUAN_FANHUI = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:"};
	// 优惠券-券说明
	String[] STUDY_2_QUAN_SHUOMING = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780102", "lsyshopid:", "roleid:"};
	// 优惠券-我知道了
	String[] STUDY_3_QUAN_WOZHIDAOLE = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:"};
	// 优惠券-券记录
	String[] STUDY_4_QUAN_QUANJILU = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780104", "lsyshopid:", "roleid:"};
	// 优惠券-点击分享
	String[] STUDY_5_QUAN_DIANJIFENXIANG = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780105", "lsyshopid:", "roleid:"};
	// 优惠券-点击发券
	String[] STUDY_6_QUAN_FAQUAN = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780106", "lsyshopid:", "roleid:"};

	//我的 优惠券 发券记录页
	// 发券记录-返回箭头
	String[] STUDY_1_FAQUANJILU_FANHUI = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:"};
	// 发券记录-我的发券
	String[] STUDY_2_FAQUANJILU_WODEFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:"};
	// 发券记录-全部发券
	String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:"};
	// 发券记录-搜索
	String[] STUDY_4_FAQUANJILU_SOUSUO = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:"};

	//我的 优惠券 退券记录页
	// 退券记录-返回箭头
	String[] STUDY_1_TUIQUANJILU_FANHUI = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};
	// 退券记录-我的退券
	String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};
	// 退券记录-全部退券
	String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};
	// 退券记录-搜索
	String[] STUDY_4_TUIQUANJILU_SOUSUO = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};

	//我的 优惠券 发券页
	// 发券-返回箭头
	String[] STUDY_1_FAQUAN_FANHUI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:"};
	// 发券-顾客姓名
	String[] STUDY_2_FAQUAN_GUKEXINGMING = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:"};
	// 发券-男士
	String[] STUDY_3_FAQUAN_NANSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:"};
	// 发券-女士
	String[] STUDY_4FAQUAN_NVSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:"};
	// 发券-手机号
	String[] STUDY_5_FAQUAN_SHOUJIHAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:"};
	// 发券-输入验证码
	String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:"};
	// 发券-获取验证码
	String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:"};
	// 发券-购买意向
	String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:"};
	// 发券-确认发放
	String[] STUDY_9_FAQUAN_QUERENFAFANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:"};
	// 发券-退出页-确认
	String[] STUDY_10_FAQUAN_TUICHU_QUEREN = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:"};
	// 发券-退出页-取消
	String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:"};

	//在线客服页
	// 在线客服-返回箭头
	String[] STUDY_1在线客服_在线客服_返回 = {"pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};

	//首页 底部点击
	String[] APP_HOME_TAB_BILLING = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};
	/**
	 * The home-tab entries share one pageid and modid, so only eleid tells the tabs apart. Here
	 * eleid is the modid plus a two-digit suffix: lsypos0008301 + 02 gives lsypos000830102.
	 */
	String[] APP_HOME_TAB_WORKBENCH = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};
	String[] APP_HOME_TAB_DATA = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};
	/**
	 * The "my" tab is suffix 04 in the home-tab module.
	 */
	String[] APP_HOME_TAB_MY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};
	/**
	 * The study tab is suffix 05 in the home-tab module.
	 */
	String[] APP_HOME_TAB_STUDY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};

	//扫码登录页
	String[] SCAN_LOGIN_CLICK_BACK = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};
	/**
	 * Confirm shares page and module with the back entry above it; only the eleid suffix changes,
	 * from 01 to 02.
	 */
	String[] SCAN_LOGIN_CLICK_CONFIRM = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};

	//微店订单核销
	String[] STUDY_1微店订单核销_微店订单核销_返回 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
	/**
	 * Pick-up is suffix 02 under module lsypos0008501, next to the back entry's 01.
	 */
	String[] STUDY_2微店订单核销_微店订单核销_提货 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};

	//学习消息 lsxy010
	String[] STUDY_LEARNING_FILES_NEWS_BACK = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Entries on the learning pages (lsxy) have six items, with lesid and examid in place of
	 * roleid. Code that reads an entry by position cannot assume roleid sits at index 4 or that
	 * every entry has five items.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Tab 2 is suffix 03, after the back entry at 01 and tab 1 at 02.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Reply and course clicks use the second module, lsxy01002. Here eleid is the seven-character
	 * modid plus two digits, for example lsxy01002 + 01.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * The reply entry is suffix 02, following the reply-list entry at 01 in the same module.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Praise entries form a third module, lsxy01003. Their "to reply" and "to course" ids
	 * therefore differ from the same actions in module lsxy01002.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * The course entry is suffix 02 in the praise module.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};

	//评论回复 lsxy011
	String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Tab 1 and tab 2 follow the back entry in module lsxy01101, as suffixes 02 and 03.
	 */
	String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * "To reply" is the first item in the comments module, lsxy01102.
	 */
	String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Delete on a comment is module lsxy01102, suffix 03.
	 */
	String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * "To reply" is the first item in the responses module, lsxy01103.
	 */
	String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Delete on a response has its own id, lsxy0110303, so the two deletes can be counted apart.
	 */
	String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};

	// @超级导购版本 lsypos01012
	// 点击搜索框输入
	String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:"};
	// 点击历史搜索词
	String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:"};
	// 点击热搜词
	String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:"};
	// 点击清除
	String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:"};
	// 点击搜索
	String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:"};
	// 点击关闭
	String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:"};

	// @客户档案
	// 详情页 lsypos01004
	// 点击返回
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};
	// 更多 同编辑
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};
	// 点击显示手机号
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};
	// 拨打电话
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};
	// 新增
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};
	// tab 资料
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};
	// tab 优惠券
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};
	// tab 跟踪
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};
	// tab 订单
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

	// 点击拨号结果页 lsypos01008
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};
	// "##" 为记录序号占位
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * On the 01004, 01008 and 01009 pages each id level adds three digits, so modid lsypos01008003
	 * plus 001 gives eleid lsypos01008003001. Save and save-update share that module and differ
	 * only in the suffix, 001 and 002.
	 */
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Cancel and confirm for leaving the dial-result page share module lsypos01008004, with
	 * suffixes 001 and 002.
	 */
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Confirm-out is the second item in the exit module.
	 */
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

	// 点击新增跟进记录 lsypos01009
	String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = {"pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * As on the dial-result page, "##" in this eleid is a record-index placeholder, not a literal
	 * id. Interface constants fix only the array reference, so any element written in place here
	 * changes it for every later user of this constant.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = {"pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:"};

	/**
	 * On this page the record-index entries take module 002, so manual entry moves to module 003.
	 * The same action does not keep the same module number across pages.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = {"pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Save is module 004 here but module 003 on the dial-result page. Ids cannot be copied between
	 * the two pages by changing only the pageid.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = {"pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Cancel and confirm in the exit dialog share module lsypos01009005 and differ only in the
	 * last three digits, 001 and 002.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Confirm-out is the second item in the exit module, lsypos01009005.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:"};

	// 点击新增顾客 lsypos01001
	String[] NEW_ADD_CUSTOMER_CLICK_PHONE = {"pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:"};


}
