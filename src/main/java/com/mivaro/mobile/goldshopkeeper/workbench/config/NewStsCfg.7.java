package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 各站点统计ID和参数
 */

public interface NewStsCfg {

    /**
     * Each array is a list of "key:value" strings in a fixed order: pageid, modid, eleid, then
     * lsyshopid and roleid. The last two have nothing after the colon in these constants. The ids
     * nest: modid is pageid plus "01", and eleid is modid plus a two-digit element number. For
     * example, lsypos00072 becomes lsypos0007201, which becomes lsypos000720103.
     */
    String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = { "pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};

    /**
     * This uses the same page and module as the line above. Only the last two digits of eleid
     * change, from 03 to 04, matching the number after STUDY_ in the name.
     */
    String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = { "pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00074 runs from here through STUDY_7_SHEZHI_TUICHU_QUEREN, with eleid endings 01
     * to 07 in the order of the STUDY_n numbers.
     */
    String[] STUDY_1_SHEZHI_FANHUI = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};


    /**
     * Interface fields are implicitly public static final, but the array elements can still be
     * written. A write through any reference changes the constant for every user.
     */
    String[] STUDY_2_SHEZHI_XIUGAIMIMA = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};


    String[] STUDY_3_XIAOXITISHISHEZHI = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};


    String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};


    String[] STUDY_5_SHEZHI_TUICHUDENGLU = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};


    /**
     * Cancel (06) and confirm (07) of the logout prompt are separate elements, so the two choices
     * have different eleid values.
     */
    String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};


    String[] STUDY_7_SHEZHI_TUICHU_QUEREN = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00075 covers elements 01 to 04. The middle part of the names varies between
     * constants, but the page and module stay the same.
     */
    String[] STUDY_1_XIAOXITIXING_FANHUI = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};


    String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};

    String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};


    String[] STUDY_4_XIAOXITIXING_ZHENDONG = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00076 covers elements 01 to 03 under module lsypos0007601.
     */
    String[] STUDY_1_GUANYU_FANHUI = { "pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};


    String[] STUDY_2_GUANYU_JIANCHAGENGXIN = { "pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};


    String[] STUDY_3_GUANYU_KEFUDIANHUA = { "pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};


    /**
     * Java accepts these Unicode identifiers. Every reference must use this exact spelling, so
     * renaming one means updating all its uses.
     */
    String[] STUDY_1授权_授权_返回 = { "pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};


    String[] STUDY_2授权_授权_点击账号输入框 = { "pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};


    String[] STUDY_3授权_授权_点击密码输入框 = { "pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00078 covers elements 01 to 06. As elsewhere, the eleid ending follows the
     * STUDY_n number.
     */
    String[] STUDY_1_YOUHUIQUAN_FANHUI = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:"};


    String[] STUDY_2_QUAN_SHUOMING = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780102", "lsyshopid:", "roleid:"};


    String[] STUDY_3_QUAN_WOZHIDAOLE = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:"};


    String[] STUDY_4_QUAN_QUANJILU = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780104", "lsyshopid:", "roleid:"};


    String[] STUDY_5_QUAN_DIANJIFENXIANG = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780105", "lsyshopid:", "roleid:"};


    String[] STUDY_6_QUAN_FAQUAN = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780106", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00079 covers back, mine, all and search as elements 01 to 04.
     */
    String[] STUDY_1_FAQUANJILU_FANHUI = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:"};


    String[] STUDY_2_FAQUANJILU_WODEFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:"};


    String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:"};


    String[] STUDY_4_FAQUANJILU_SOUSUO = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00080 repeats the element layout of lsypos00079: back 01, mine 02, all 03, search
     * 04.
     */
    String[] STUDY_1_TUIQUANJILU_FANHUI = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};


    String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};


    String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};


    String[] STUDY_4_TUIQUANJILU_SOUSUO = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00081 holds eleven elements. The two-digit suffix keeps eleid the same length
     * past nine, for example lsypos000810110 for element 10.
     */
    String[] STUDY_1_FAQUAN_FANHUI = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:"};


    String[] STUDY_2_FAQUAN_GUKEXINGMING = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:"};


    String[] STUDY_3_FAQUAN_NANSHI = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:"};


    /**
     * This constant's element number is 04, between STUDY_3_FAQUAN_NANSHI and
     * STUDY_5_FAQUAN_SHOUJIHAO.
     */
    String[] STUDY_4FAQUAN_NVSHI = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:"};


    String[] STUDY_5_FAQUAN_SHOUJIHAO = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:"};


    String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:"};


    String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:"};


    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:"};


    String[] STUDY_9_FAQUAN_QUERENFAFANG = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:"};


    /**
     * STUDY_10 maps to eleid ending 10, and the next constant, STUDY_11, maps to 11. Both are in
     * the same module as STUDY_1 to STUDY_9.
     */
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:"};


    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00082 has a single element here, 01.
     */
    String[] STUDY_1在线客服_在线客服_返回 = { "pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};


    /**
     * The home tabs share page lsypos00083 and module lsypos0008301. Billing is element 01 and
     * workbench is element 02.
     */
    String[] APP_HOME_TAB_BILLING = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};


    String[] APP_HOME_TAB_WORKBENCH = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};


    String[] APP_HOME_TAB_DATA = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};


    /**
     * My is element 04 and study, on the next constant, is 05. Both follow the same
     * pageid/modid/eleid pattern as billing.
     */
    String[] APP_HOME_TAB_MY = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};


    String[] APP_HOME_TAB_STUDY = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};

    /**
     * Page lsypos00084: back is element 01 and confirm is element 02.
     */
    String[] SCAN_LOGIN_CLICK_BACK = { "pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};

    String[] SCAN_LOGIN_CLICK_CONFIRM = { "pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00085 has back as element 01 and pick-up as element 02. Both are in module
     * lsypos0008501.
     */
    String[] STUDY_1微店订单核销_微店订单核销_返回 = { "pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};


    String[] STUDY_2微店订单核销_微店订单核销_提货 = { "pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};


    // 返回
    String[] STUDY_LEARNING_FILES_NEWS_BACK = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:" };
    // 未读
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:" };

    // 已读
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:" };


    // 查看点赞的评论
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:" };

    // 查看点赞的回复
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:" };

    // 查看点赞的课程
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:" };

    // 查看评论点赞
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:" };

    // 查看回复点赞
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:" };


    // 返回
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:" };
    // 评论
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:" };
    // 回复
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:" };


    // 评论
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:" };
    // 提问
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:" };
    // 删除评论
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:" };


    // 回复
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:" };
    // 提问
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:" };
    // 删除回复
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:" };

    /**
     * 搜索页
     */
    // 输入框
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120101","lsyshopid:","roleid:","companyid:"};
    //历史搜索记录
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120102","lsyshopid:","roleid:","companyid:"};
    //热门搜索
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120103","lsyshopid:","roleid:","companyid:"};
    //清除历史搜索记录
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120104","lsyshopid:","roleid:","companyid:"};
    //点击搜索按钮
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120105","lsyshopid:","roleid:","companyid:"};
    //关闭搜索页面
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120106","lsyshopid:","roleid:","companyid:"};



    /**
     * 客户详情
     */
    // 1 返回
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};

    // 2 编辑
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};

    // 3 手机号按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};

    // 4 拨号按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};

    // 5 新增跟进按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};

    // 6 客户信息菜单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};

    // 7 优惠券菜单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};

    // 8 跟进记录菜单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};

    // 9 客户订单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 通话结果
     */
    // 1 返回
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};

    // 2 跟进方式
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};

    // 3 保存
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};

    // 4 继续跟进
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};

    // 5 取消
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};

    // 6 确定
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 新增客户添加沟通记录
     */
    // 1返回
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = {"pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:"};

    // 2 跟进方式
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = {"pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:"};

    // 3 录入手机号
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = {"pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:"};

    // 4 保存
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = {"pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:"};

    // 5 取消
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:"};

    // 6 确定
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 新增客户页面
     */
    // 点击电话
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = {"pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:"};

}
