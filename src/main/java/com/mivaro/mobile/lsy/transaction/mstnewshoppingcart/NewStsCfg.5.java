package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

// Constant string arrays that record page, module, element and shop identifiers for click statistics.
public interface NewStsCfg {

    //我的--提成明细
    String[] STUDY_1_WODETICHENG_FANHUI = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:", "roleid:"};//我的--提成明细 1返回
    /**
     * Each array keeps pageid, modid and eleid at indexes 0 to 2 in that order. The trailing
     * entries here, "lsyshopid:" and "roleid:", carry only the key with nothing after the colon.
     * The ids nest: page lsypos00065 plus module 01 gives lsypos0006501, and adding element 02
     * gives lsypos000650102.
     */
    String[] STUDY_2_BENYUEYUGUTICHENG = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:", "roleid:"};//我的--提成明细2本月预估提成
    /**
     * Interface fields are implicitly public static final, but that fixes only the array
     * reference. The elements stay writable, and every user shares this one instance, so a write
     * to any slot is seen by all later readers.
     */
    String[] STUDY_3_DANGEWANGYUETICHENG = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:", "roleid:"};
    //提成明细界面
    String[] COMMISSION_DETAIL_CLICK_BACK = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:", "roleid:"};//提成明细_提成明细_返回
    /**
     * The second element on page lsypos00066 is 02, under the same module as the back button above
     * it.
     */
    String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660102", "lsyshopid:", "roleid:"};
    String[] STUDY_3提成明细_提成明细_点击提成订单 = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660103", "lsyshopid:", "roleid:"};//提成明细_提成明细_点击提成订单
    String[] STUDY_4提成明细_提成明细_点击退货订单 = {"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660104", "lsyshopid:", "roleid:"};
    //我的留言--界面
    String[] STUDY_1_JIEPINGFANKUI_FANHUI = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:", "roleid:"};//我的留言--界面 1.返回
    /**
     * The element part follows the numbering in the trailing comment. "2.微信" becomes element 02,
     * giving lsypos000720102 under page lsypos00072.
     */
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:", "roleid:"};//我的留言--界面 2.微信
    String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};
    //我的--设置界面
    String[] STUDY_1_SHEZHI_FANHUI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_SHEZHI_XIUGAIMIMA = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_XIAOXITISHISHEZHI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};
    String[] STUDY_5_SHEZHI_TUICHUDENGLU = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};
    /**
     * Cancel (06) and confirm (07) for logout are separate elements on page lsypos00074, in the
     * same module as the logout button (05).
     */
    String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};
    String[] STUDY_7_SHEZHI_TUICHU_QUEREN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};
    //消息提示--界面 4
    String[] STUDY_1_XIAOXITIXING_FANHUI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_XIAOXITIXING_ZHENDONG = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};
    //关于--界面 3
    String[] STUDY_1_GUANYU_FANHUI = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};
    /**
     * Each of these per-page groups numbers its elements from 01 within module 01 of its own page.
     */
    String[] STUDY_2_GUANYU_JIANCHAGENGXIN = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_GUANYU_KEFUDIANHUA = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};
    //授权
    String[] STUDY_1授权_授权_返回 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};
    String[] STUDY_2授权_授权_点击账号输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};
    String[] STUDY_3授权_授权_点击密码输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};
    //优惠券--我的优惠券
    String[] STUDY_1_YOUHUIQUAN_FANHUI = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_QUAN_SHUOMING = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_QUAN_WOZHIDAOLE = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_QUAN_QUANJILU = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780104", "lsyshopid:", "roleid:"};
    String[] STUDY_5_QUAN_DIANJIFENXIANG = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780105", "lsyshopid:", "roleid:"};
    String[] STUDY_6_QUAN_FAQUAN = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780106", "lsyshopid:", "roleid:"};
    // 发券记录 4
    String[] STUDY_1_FAQUANJILU_FANHUI = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_FAQUANJILU_WODEFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_FAQUANJILU_SOUSUO = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:"};
    // 退券记录 4
    String[] STUDY_1_TUIQUANJILU_FANHUI = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_TUIQUANJILU_SOUSUO = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};
    //发券11
    String[] STUDY_1_FAQUAN_FANHUI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_FAQUAN_GUKEXINGMING = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_FAQUAN_NANSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:"};
    String[] STUDY_4FAQUAN_NVSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:"};
    String[] STUDY_5_FAQUAN_SHOUJIHAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:"};
    String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:"};
    String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:"};
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:"};
    String[] STUDY_9_FAQUAN_QUERENFAFANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:"};
    /**
     * This page has eleven elements, so the two-digit element field reaches 10 and 11 here
     * (lsypos000810110, lsypos000810111). The width still allows up to 99 per module.
     */
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:"};
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:"};
    //在线客服
    String[] STUDY_1在线客服_在线客服_返回 = {"pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};
    // app点击 5
    String[] APP_HOME_TAB_BILLING = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};
    /**
     * All five home tabs share page lsypos00083 and module lsypos0008301. Only the eleid tells
     * them apart.
     */
    String[] APP_HOME_TAB_WORKBENCH = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_DATA = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_MY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_STUDY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};
    //扫码登录页2
    String[] SCAN_LOGIN_CLICK_BACK = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};
    String[] SCAN_LOGIN_CLICK_CONFIRM = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};

    // 微店订单核销  2
    String[] STUDY_1微店订单核销_微店订单核销_返回 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
    /**
     * This page has two elements, back (01) and pickup (02), under module lsypos0008501.
     */
    String[] STUDY_2微店订单核销_微店订单核销_提货 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};
    //学习资料--消息 返回 1
    String[] STUDY_LEARNING_FILES_NEWS_BACK = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
    //消息 tab
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The "lsxy" group uses a shorter scheme. Page lsxy010 plus module 01 gives lsxy01001, and
     * adding element 03 gives lsxy0100103. Its arrays hold six entries, with "lesid:" and
     * "examid:" in place of "roleid:".
     */
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
    //消息列表条目
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
    /**
     * A new module restarts element numbering at 01. lsxy0100201 above is the first element of
     * module lsxy01002, and this entry is its second.
     */
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
    //点赞列表  2
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};


    //学习资料--评论回复 返回 1
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
    //评论回复 tab
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The tabs continue the back button's numbering inside module lsxy01101 (0101 back, 0102 and
     * 0103 tabs). They do not start a separate module.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
    //评论  3
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
    /**
     * Comment and reply deletes sit in different modules (lsxy01102 and lsxy01103) on the same
     * page lsxy011. The modid is what separates these two clicks.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
    //回复   3
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
    /**
     * The reply module mirrors the comment module element for element: 01 reply, 02 course, 03
     * delete.
     */
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};


    /*===========================超级导购搜索===============================*/
    /*超级导购搜索页编辑按钮*/
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页历史搜索词*/
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页推荐搜索词*/
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页清空搜索历史*/
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页点击搜索按钮*/
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:"};
    /*超级导购搜索页点击关闭按钮*/
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:"};

    /*===========================超级导购搜索===============================*/

    /* 客户信息详情界面*/
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * From this page on, module and element parts are three digits wide. Page lsypos01004 plus
     * module 001 gives lsypos01004001, and adding element 002 gives lsypos01004001002. These
     * arrays add a sixth entry, "companyid:".
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 002 restarts its element count at 001, so this is lsypos01004002001 rather than a
     * continuation of module 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The four fragment entries share module lsypos01004003 and differ only in elements 001 to
     * 004.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

    /*通话结果界面*/
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Unlike every other eleid in this section, this one ends in the two characters "##" rather
     * than a fixed three-digit element number. Any code that parses or compares eleids by their
     * digit pattern will not match this entry.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Save sits in module 003 of page lsypos01008, after the index entry in module 002. Its
     * element count starts again at 001.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Cancel and confirm of the same exit step share module lsypos01008004 and differ only in
     * elements 001 and 002.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

}
