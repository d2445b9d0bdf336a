package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * 诸葛后台多语句注册 ELE_ID 定义配置
 *
 */
public interface NewStsCfg {

    /**
     * Each array holds five "key:value" strings in a fixed order: page, module, element, shop and
     * role. The element id is the module id plus a two-digit slot, so lsypos0007201 followed by 03
     * gives lsypos000720103. In an interface every field is already public, static and final, and
     * an implementing class inherits these names.
     */
    public static final String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = { "pageid:lsypos00072", "modid:lsypos0007201",
            "eleid:lsypos000720103", "lsyshopid:", "roleid:" };
    /**
     * Same page and module as the entry above; only the last two digits of the element id differ
     * (04 here, 03 there). Two arrays that share all three ids would be indistinguishable from
     * each other.
     */
    public static final String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = { "pageid:lsypos00072", "modid:lsypos0007201",
            "eleid:lsypos000720104", "lsyshopid:", "roleid:" };
    /**
     * Page lsypos00074 starts here and runs through seven entries. The module id is the page id
     * plus 01 (lsypos00074 becomes lsypos0007401). The number after STUDY_ matches the element
     * slot: STUDY_1 gives lsypos000740101.
     */
    public static final String[] STUDY_1_SHEZHI_FANHUI = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740101", "lsyshopid:", "roleid:" };
    /**
     * Slot 02 on page lsypos00074, so the element id is lsypos000740102. A new entry on this page
     * needs the next unused slot, not one already taken by its neighbours.
     */
    public static final String[] STUDY_2_SHEZHI_XIUGAIMIMA = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740102", "lsyshopid:", "roleid:" };
    /**
     * The name lacks the SHEZHI part its neighbours carry, but the ids place it on page
     * lsypos00074, slot 03. The ids decide the grouping, not the name.
     */
    public static final String[] STUDY_3_XIAOXITISHISHEZHI = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740103", "lsyshopid:", "roleid:" };
    /**
     * The declaration wraps one string earlier than the others because the name is longer. The
     * contents keep the same five-entry order, with slot 04 on page lsypos00074.
     */
    public static final String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = { "pageid:lsypos00074",
            "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:" };
    /**
     * Slot 05 on page lsypos00074. The two entries below (slots 06 and 07) share this page and
     * module, so all three differ only in the element id.
     */
    public static final String[] STUDY_5_SHEZHI_TUICHUDENGLU = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740105", "lsyshopid:", "roleid:" };
    /**
     * Slot 06 pairs with the slot 07 entry below. Both sit in module lsypos0007401 with slot 05
     * above, so their ids differ only in the final two digits.
     */
    public static final String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740106", "lsyshopid:", "roleid:" };
    /**
     * Last slot on page lsypos00074. Appending another entry here would take slot 08, giving
     * element id lsypos000740108.
     */
    public static final String[] STUDY_7_SHEZHI_TUICHU_QUEREN = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740107", "lsyshopid:", "roleid:" };
    /**
     * Page lsypos00075 begins here, with module lsypos0007501. The number after STUDY_ restarts at
     * 1 on each new page, so it is not unique across the file; only the full element id is.
     */
    public static final String[] STUDY_1_XIAOXITIXING_FANHUI = { "pageid:lsypos00075", "modid:lsypos0007501",
            "eleid:lsypos000750101", "lsyshopid:", "roleid:" };
    // 标签: 消息提示
    // 标签说明: 接收新消息通知栏提示
    public static final String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = { "pageid:lsypos00075",
            "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:" };
    // 标签说明: 新增普通会话信息提醒声音
    public static final String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = { "pageid:lsypos00075", "modid:lsypos0007501",
            "eleid:lsypos000750103", "lsyshopid:", "roleid:" };
    // 标签说明: 消息提示：震动提示
    public static final String[] STUDY_4_XIAOXITIXING_ZHENDONG = { "pageid:lsypos00075", "modid:lsypos0007501",
            "eleid:lsypos000750104", "lsyshopid:", "roleid:" };
    /**
     * Page lsypos00076, module lsypos0007601, slot 01. Slot 02 and slot 03 follow under the same
     * module, so a third entry on this page would take slot 04.
     */
    public static final String[] STUDY_1_GUANYU_FANHUI = { "pageid:lsypos00076", "modid:lsypos0007601",
            "eleid:lsypos000760101", "lsyshopid:", "roleid:" };
    // 标签说明: 检查更新click
    public static final String[] STUDY_2_GUANYU_JIANCHAGENGXIN = { "pageid:lsypos00076", "modid:lsypos0007601",
            "eleid:lsypos000760102", "lsyshopid:", "roleid:" };
    // 标签说明: 关于：客服电话
    public static final String[] STUDY_3_GUANYU_KEFUDIANHUA = { "pageid:lsypos00076", "modid:lsypos0007601",
            "eleid:lsypos000760103", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1授权_授权_返回 = { "pageid:lsypos00077", "modid:lsypos0007701",
            "eleid:lsypos000770101", "lsyshopid:", "roleid:" };
    // 标签说明: 点击账号输入框
    public static final String[] STUDY_2授权_授权_点击账号输入框 = { "pageid:lsypos00077", "modid:lsypos0007701",
            "eleid:lsypos000770102", "lsyshopid:", "roleid:" };
    // 标签说明: 点击密码输入框
    public static final String[] STUDY_3授权_授权_点击密码输入框 = { "pageid:lsypos00077", "modid:lsypos0007701",
            "eleid:lsypos000770103", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1_YOUHUIQUAN_FANHUI = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780101", "lsyshopid:", "roleid:" };
    // 标签说明: 说明
    public static final String[] STUDY_2_QUAN_SHUOMING = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780102", "lsyshopid:", "roleid:" };
    // 标签说明: 我知道了
    public static final String[] STUDY_3_QUAN_WOZHIDAOLE = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780103", "lsyshopid:", "roleid:" };
    // 标签说明: 发券记录
    public static final String[] STUDY_4_QUAN_QUANJILU = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780104", "lsyshopid:", "roleid:" };
    // 标签说明: 点击分享
    public static final String[] STUDY_5_QUAN_DIANJIFENXIANG = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780105", "lsyshopid:", "roleid:" };
    // 标签说明: 发券
    public static final String[] STUDY_6_QUAN_FAQUAN = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780106", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1_FAQUANJILU_FANHUI = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790101", "lsyshopid:", "roleid:" };
    // 标签说明: 我的发券
    public static final String[] STUDY_2_FAQUANJILU_WODEFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790102", "lsyshopid:", "roleid:" };
    // 标签说明: 全部发券
    public static final String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790103", "lsyshopid:", "roleid:" };
    // 标签说明: 搜索
    public static final String[] STUDY_4_FAQUANJILU_SOUSUO = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790104", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1_TUIQUANJILU_FANHUI = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800101", "lsyshopid:", "roleid:" };
    // 标签说明: 我的退券
    public static final String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800102", "lsyshopid:", "roleid:" };
    // 标签说明: 全部退券
    public static final String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800103", "lsyshopid:", "roleid:" };
    // 标签说明: 搜索
    public static final String[] STUDY_4_TUIQUANJILU_SOUSUO = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800104", "lsyshopid:", "roleid:" };
    /**
     * Page lsypos00081 holds eleven entries under module lsypos0008101. Slots stay two digits past
     * nine, so STUDY_10 gives lsypos000810110 and STUDY_11 gives lsypos000810111, and every
     * element id keeps the same length.
     */
    public static final String[] STUDY_1_FAQUAN_FANHUI = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810101", "lsyshopid:", "roleid:" };
    // 标签说明: 请输入您的大名
    public static final String[] STUDY_2_FAQUAN_GUKEXINGMING = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810102", "lsyshopid:", "roleid:" };
    // 标签说明: 男士
    public static final String[] STUDY_3_FAQUAN_NANSHI = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810103", "lsyshopid:", "roleid:" };
    // 标签说明: 女士
    public static final String[] STUDY_4FAQUAN_NVSHI = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810104", "lsyshopid:", "roleid:" };
    /**
     * Slot 05 on page lsypos00081, so the element id is lsypos000810105. It sits between the slot
     * 04 and slot 06 entries of the same module.
     */
    public static final String[] STUDY_5_FAQUAN_SHOUJIHAO = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810105", "lsyshopid:", "roleid:" };
    /**
     * Slot 06 on page lsypos00081, giving element id lsypos000810106. The slot 07 entry below
     * completes the same pair of fields on this page.
     */
    public static final String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810106", "lsyshopid:", "roleid:" };
    // 标签说明: 点击获取验证码
    public static final String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810107", "lsyshopid:", "roleid:" };
    // 标签说明: 请选择您的购买意向
    public static final String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810108", "lsyshopid:", "roleid:" };
    // 标签说明: 确认发放
    public static final String[] STUDY_9_FAQUAN_QUERENFAFANG = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810109", "lsyshopid:", "roleid:" };
    // 标签说明: 确认退出
    public static final String[] STUDY_10_FAQUAN_TUICHU_QUEREN = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810110", "lsyshopid:", "roleid:" };
    // 标签说明: 取消退出
    public static final String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810111", "lsyshopid:", "roleid:" };
    /**
     * Page lsypos00082 has this single entry in module lsypos0008201. The identifier mixes ASCII
     * and Chinese letters, which Java allows, so the source file must be compiled with an encoding
     * that keeps those characters intact.
     */
    public static final String[] STUDY_1在线客服_在线客服_返回 = { "pageid:lsypos00082", "modid:lsypos0008201",
            "eleid:lsypos000820101", "lsyshopid:", "roleid:" };
    // 标签: 开单tab click
    public static final String[] APP_HOME_TAB_BILLING = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830101", "lsyshopid:", "roleid:" };
    // 标签: 工作台tab click
    public static final String[] APP_HOME_TAB_WORKBENCH = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830102", "lsyshopid:", "roleid:" };
    // 标签: 数据报表tab click
    public static final String[] APP_HOME_TAB_DATA = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:6",
            "lsyshopid:", "roleid:" };
    // 标签: 我的tab click
    public static final String[] APP_HOME_TAB_MY = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830104", "lsyshopid:", "roleid:" };
    // 标签: 学习tab click
    public static final String[] APP_HOME_TAB_STUDY = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830105", "lsyshopid:", "roleid:" };
    // 标签: 点击返回按钮
    public static final String[] SCAN_LOGIN_CLICK_BACK = { "pageid:lsypos00084", "modid:lsypos0008401",
            "eleid:lsypos000840101", "lsyshopid:", "roleid:" };
    // 标签: 点击登录按钮
    public static final String[] SCAN_LOGIN_CLICK_CONFIRM = { "pageid:lsypos00084", "modid:lsypos0008401",
            "eleid:lsypos000840102", "lsyshopid:", "roleid:" };
    /**
     * Page lsypos00085, module lsypos0008501, slot 01; slot 02 follows. Like the other names
     * containing Chinese characters, this one can only be referenced from source saved and
     * compiled with a matching encoding.
     */
    public static final String[] STUDY_1微店订单核销_微店订单核销_返回 = { "pageid:lsypos00085", "modid:lsypos0008501",
            "eleid:lsypos000850101", "lsyshopid:", "roleid:" };
    // 标签说明: 点击提货核销
    public static final String[] STUDY_2微店订单核销_微店订单核销_提货 = { "pageid:lsypos00085", "modid:lsypos0008501",
            "eleid:lsypos000850102", "lsyshopid:", "roleid:" };

    //营销课程首页返回
    public static final String[] STUDY_LEARNING_FILES_NEWS_BACK = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页近期课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_TAB1 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页先前课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_TAB2 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的评论
    public static final String[] STUDY_LEARNING_FILES_NEWS_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的评论到评论
    public static final String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的评论到课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的赞到课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的赞到评论
    public static final String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言与回复返回
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言与回复我的留言
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言与回复我的回复
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言到回复的阅读
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言到课程
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言的删除
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203",
            "lsyshopid:", "lesid:", "examid:" };

    //我的回复到回复的阅读
    public static final String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301",
            "lsyshopid:", "lesid:", "examid:" };

    //我的回复到课程
    public static final String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302",
            "lsyshopid:", "lesid:", "examid:" };

    //我的回复的删除
    public static final String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303",
            "lsyshopid:", "lesid:", "examid:" };

    // 超级导购搜索编辑
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索历史词
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索热搜词
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索清除历史词
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索点击搜索
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索关闭
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情返回
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = { "pageid:lsypos01004",
            "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情修改
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = { "pageid:lsypos01004",
            "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情显示号码
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = { "pageid:lsypos01004",
            "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情拨打电话
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = { "pageid:lsypos01004",
            "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情新增记录
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = { "pageid:lsypos01004",
            "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情基本详情切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情优惠券切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情关注记录切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情订单记录切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入返回
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = { "pageid:lsypos01008",
            "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入选择具体记录
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = { "pageid:lsypos01008",
            "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入保存
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = { "pageid:lsypos01008", "modid:lsypos01008003",
            "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入保存并预约再次回访
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = { "pageid:lsypos01008",
            "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入取消离开
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = { "pageid:lsypos01008",
            "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入退出设置
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = { "pageid:lsypos01008",
            "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录返回
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = { "pageid:lsypos01009", "modid:lsypos01009001",
            "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录具体记录
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = { "pageid:lsypos01009",
            "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录手动输入
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = { "pageid:lsypos01009",
            "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录保存
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = { "pageid:lsypos01009", "modid:lsypos01009004",
            "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录取消离开
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = { "pageid:lsypos01009",
            "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录退出设置
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = { "pageid:lsypos01009",
            "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户详情点击拨号
    public static final String[] NEW_ADD_CUSTOMER_CLICK_PHONE = { "pageid:lsypos01001", "modid:lsypos01001001",
            "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:" };

}
