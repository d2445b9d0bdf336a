package com.mivaro.mobile.lsy.goodsdetail;

public interface NewStsCfg {

    /*--------------意见反馈页面--------------*/
    //意见反馈页面微信按钮
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = {
            "pageid:lsypos00072",
            "modid:lsypos0007201",
            "eleid:lsypos000720102",
            "lsyshopid:",
            "roleid:"
    };
    //意见反馈页面在线客服按钮
    String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = {
            "pageid:lsypos00072",
            "modid:lsypos0007201",
            "eleid:lsypos000720103",
            "lsyshopid:",
            "roleid:"
    };
    //意见反馈页面意见反馈按钮
    String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = {
            "pageid:lsypos00072",
            "modid:lsypos0007201",
            "eleid:lsypos000720104",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面返回
    String[] STUDY_1_SHEZHI_FANHUI = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740101",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面修改密码
    String[] STUDY_2_SHEZHI_XIUGAIMIMA = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740102",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面消息提示设置
    String[] STUDY_3_XIAOXITISHISHEZHI = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740103",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面-点击关于零售云店员按钮
    String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740104",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面 退出登录按钮
    String[] STUDY_5_SHEZHI_TUICHUDENGLU = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740105",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面 取消按钮
    String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740106",
            "lsyshopid:",
            "roleid:"
    };
    //设置页面 确认按钮
    String[] STUDY_7_SHEZHI_TUICHU_QUEREN = {
            "pageid:lsypos00074",
            "modid:lsypos0007401",
            "eleid:lsypos000740107",
            "lsyshopid:",
            "roleid:"
    };
    //消息提醒返回
    String[] STUDY_1_XIAOXITIXING_FANHUI = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750101",
            "lsyshopid:",
            "roleid:"
    };
    //消息提醒 接收新消息通知
    String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750102",
            "lsyshopid:",
            "roleid:"
    };
    //消息提示 铃声提示
    String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750103",
            "lsyshopid:",
            "roleid:"
    };
    //消息提醒 -点击震动按钮
    String[] STUDY_4_XIAOXITIXING_ZHENDONG = {
            "pageid:lsypos00075",
            "modid:lsypos0007501",
            "eleid:lsypos000750104",
            "lsyshopid:",
            "roleid:"
    };
    //关于页面 返回
    String[] STUDY_1_GUANYU_FANHUI = {
            "pageid:lsypos00076",
            "modid:lsypos0007601",
            "eleid:lsypos000760101",
            "lsyshopid:",
            "roleid:"
    };
    //关于页面 检查更新
    String[] STUDY_2_GUANYU_JIANCHAGENGXIN = {
            "pageid:lsypos00076",
            "modid:lsypos0007601",
            "eleid:lsypos000760102",
            "lsyshopid:",
            "roleid:"
    };
    //关于页面 咨询客服电话
    String[] STUDY_3_GUANYU_KEFUDIANHUA = {
            "pageid:lsypos00076",
            "modid:lsypos0007601",
            "eleid:lsypos000760103",
            "lsyshopid:",
            "roleid:"
    };
    //授权页面-返回
    String[] STUDY_1授权_授权_返回 = {
            "pageid:lsypos00077",
            "modid:lsypos0007701",
            "eleid:lsypos000770101",
            "lsyshopid:",
            "roleid:"
    };
    //授权-页面-点击账号输入框
    String[] STUDY_2授权_授权_点击账号输入框 = {
            "pageid:lsypos00077",
            "modid:lsypos0007701",
            "eleid:lsypos000770102",
            "lsyshopid:",
            "roleid:"
    };
    //授权-页面-点击密码输入框
    String[] STUDY_3授权_授权_点击密码输入框 = {
            "pageid:lsypos00077",
            "modid:lsypos0007701",
            "eleid:lsypos000770103",
            "lsyshopid:",
            "roleid:"
    };

    //优惠券 返回
    String[] STUDY_1_YOUHUIQUAN_FANHUI = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780101",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 说明
    String[] STUDY_2_QUAN_SHUOMING = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780102",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 我知道了
    String[] STUDY_3_QUAN_WOZHIDAOLE = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780103",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 券记录
    String[] STUDY_4_QUAN_QUANJILU = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780104",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 分享
    String[] STUDY_5_QUAN_DIANJIFENXIANG = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780105",
            "lsyshopid:",
            "roleid:"
    };
    //优惠券 发券
    String[] STUDY_6_QUAN_FAQUAN = {
            "pageid:lsypos00078",
            "modid:lsypos0007801",
            "eleid:lsypos000780106",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 返回
    String[] STUDY_1_FAQUANJILU_FANHUI = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790101",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 我的发券
    String[] STUDY_2_FAQUANJILU_WODEFAQUAN = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790102",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 全部发券
    String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790103",
            "lsyshopid:",
            "roleid:"
    };
    //发券记录 搜索
    String[] STUDY_4_FAQUANJILU_SOUSUO = {
            "pageid:lsypos00079",
            "modid:lsypos0007901",
            "eleid:lsypos000790104",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 返回
    String[] STUDY_1_TUIQUANJILU_FANHUI = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800101",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 我的退券
    String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800102",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 全部退券
    String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800103",
            "lsyshopid:",
            "roleid:"
    };
    //退券纪录 搜索
    String[] STUDY_4_TUIQUANJILU_SOUSUO = {
            "pageid:lsypos00080",
            "modid:lsypos0008001",
            "eleid:lsypos000800104",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面         返回
    String[] STUDY_1_FAQUAN_FANHUI = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810101",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面         顾客姓名
    String[] STUDY_2_FAQUAN_GUKEXINGMING = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810102",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面          男士
    String[] STUDY_3_FAQUAN_NANSHI = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810103",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面        女士
    String[] STUDY_4FAQUAN_NVSHI = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810104",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面         手机号
    String[] STUDY_5_FAQUAN_SHOUJIHAO = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810105",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面          输入验证码
    String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810106",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            获取验证码
    String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810107",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面          购买意向
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810108",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            确认发放
    String[] STUDY_9_FAQUAN_QUERENFAFANG = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810109",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            退出按钮 - 确认
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810110",
            "lsyshopid:",
            "roleid:"
    };
    //发券页面            退出按钮 - 取消
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = {
            "pageid:lsypos00081",
            "modid:lsypos0008101",
            "eleid:lsypos000810111",
            "lsyshopid:",
            "roleid:"
    };
    //在线客服 - 返回
    String[] STUDY_1在线客服_在线客服_返回 = {
            "pageid:lsypos00082",
            "modid:lsypos0008201",
            "eleid:lsypos000820101",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 开单
    String[] APP_HOME_TAB_BILLING = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830101",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 工作台
    String[] APP_HOME_TAB_WORKBENCH = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830102",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 数据
    String[] APP_HOME_TAB_DATA = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:6",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 我的
    String[] APP_HOME_TAB_MY = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830104",
            "lsyshopid:",
            "roleid:"
    };
    //APP首页底部Tab - 学习
    String[] APP_HOME_TAB_STUDY = {
            "pageid:lsypos00083",
            "modid:lsypos0008301",
            "eleid:lsypos000830105",
            "lsyshopid:",
            "roleid:"
    };
    //模块：扫码登录，元素：返回按钮
    String[] SCAN_LOGIN_CLICK_BACK = {
            "pageid:lsypos00084",
            "modid:lsypos0008401",
            "eleid:lsypos000840101",
            "lsyshopid:",
            "roleid:"
    };
    //模块：扫码登录，元素：确认框确认按钮
    String[] SCAN_LOGIN_CLICK_CONFIRM = {
            "pageid:lsypos00084",
            "modid:lsypos0008401",
            "eleid:lsypos000840102",
            "lsyshopid:",
            "roleid:"
    };
    //微店订单核销  - 返回
    String[] STUDY_1微店订单核销_微店订单核销_返回 = {
            "pageid:lsypos00085",
            "modid:lsypos0008501",
            "eleid:lsypos000850101",
            "lsyshopid:",
            "roleid:"
    };
    //微店订单核销  - 提货
    String[] STUDY_2微店订单核销_微店订单核销_提货 = {
            "pageid:lsypos00085",
            "modid:lsypos0008501",
            "eleid:lsypos000850102",
            "lsyshopid:",
            "roleid:"
    };

    /* ====== 学习 ====== */

    //学习-新闻页面-返回按钮
    String[] STUDY_LEARNING_FILES_NEWS_BACK = {
            "pageid:lsxy010", "modid:lsxy01001",
            "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-标签1
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {
            "pageid:lsxy010", "modid:lsxy01001",
            "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-标签2
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {
            "pageid:lsxy010", "modid:lsxy01001",
            "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-评论回复
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = {
            "pageid:lsxy010", "modid:lsxy01002",
            "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-跳转回复
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {
            "pageid:lsxy010", "modid:lsxy01002",
            "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-回复跳转课程
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {
            "pageid:lsxy010", "modid:lsxy01002",
            "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-点赞回复
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {
            "pageid:lsxy010", "modid:lsxy01003",
            "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
    //学习-新闻页面-点赞课程
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {
            "pageid:lsxy010", "modid:lsxy01003",
            "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-返回按钮
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {
            "pageid:lsxy011", "modid:lsxy01101",
            "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论标签
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {
            "pageid:lsxy011", "modid:lsxy01101",
            "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞标签
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {
            "pageid:lsxy011", "modid:lsxy01101",
            "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论跳转回复
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {
            "pageid:lsxy011", "modid:lsxy01102",
            "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论跳转课程
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {
            "pageid:lsxy011", "modid:lsxy01102",
            "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-评论删除
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {
            "pageid:lsxy011", "modid:lsxy01102",
            "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞回复
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {
            "pageid:lsxy011", "modid:lsxy01103",
            "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞跳转课程
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {
            "pageid:lsxy011", "modid:lsxy01103",
            "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
    //学习-评论点赞页面-点赞删除
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {
            "pageid:lsxy011", "modid:lsxy01103",
            "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:点击搜索
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:历史热词
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:热搜热词
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:清空
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120104",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:搜索
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120105",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //点击模块：超导在线指引页顶部搜索模块,元素:取消
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = {"pageid:lsypos01012",
            "modid:lsypos0101201",
            "eleid:lsypos010120106",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

//  -------------------------客户信息详情页-----------------------------
    //客户信息详情页返回按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004",
            "modid:lsypos01004001",
            "eleid:lsypos01004001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页更新按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004",
            "modid:lsypos01004001",
            "eleid:lsypos01004001002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页显示号码
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004",
            "modid:lsypos01004002",
            "eleid:lsypos01004002001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页拨打
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004",
            "modid:lsypos01004002",
            "eleid:lsypos01004002002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情页新增
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004",
            "modid:lsypos01004002",
            "eleid:lsypos01004002003",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 详情Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 优惠券Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 关注Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003003",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //客户信息详情 - 订单Tab
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004",
            "modid:lsypos01004003",
            "eleid:lsypos01004003004",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

//    -------------------------拨号结果页-----------------------------
    //返回
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008",
            "modid:lsypos01008001",
            "eleid:lsypos01008001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //点击录音单项
    //lsypos0100800200## - 具体的index
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008",
            "modid:lsypos01008002",
            "eleid:lsypos0100800200##",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //保存(新增客户信息)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008",
            "modid:lsypos01008003",
            "eleid:lsypos01008003001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //保存(更新客户信息)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008",
            "modid:lsypos01008003",
            "eleid:lsypos01008003002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //取消(退出功能 - 拨号结果页)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008",
            "modid:lsypos01008004",
            "eleid:lsypos01008004001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //确认(退出功能 - 拨号结果页)
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008",
            "modid:lsypos01008004",
            "eleid:lsypos01008004002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};


    //-------------------------手动记录页-拨号-----------------------------
    //返回
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = {"pageid:lsypos01009",
            "modid:lsypos01009001",
            "eleid:lsypos01009001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //点击录音单项
    //lsypos0100900200## - 具体的index
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = {"pageid:lsypos01009",
            "modid:lsypos01009002",
            "eleid:lsypos0100900200##",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //手动记录
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = {"pageid:lsypos01009",
            "modid:lsypos01009003",
            "eleid:lsypos01009003001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //保存(保存单条打电话记录)
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = {"pageid:lsypos01009",
            "modid:lsypos01009004",
            "eleid:lsypos01009004001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //取消(退出功能-拨打记录)
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = {"pageid:lsypos01009",
            "modid:lsypos01009005",
            "eleid:lsypos01009005001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    //确认(退出功能-拨打记录)
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = {"pageid:lsypos01009",
            "modid:lsypos01009005",
            "eleid:lsypos01009005002",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //新增客户的打电话埋点
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = {"pageid:lsypos01001",
            "modid:lsypos01001001",
            "eleid:lsypos01001001001",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
}
