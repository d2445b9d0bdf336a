package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * 统计mode 与页面元素id
 *
 */
public interface GSCfg {
    //POS列表
    String[] GS_POS_LIST_REWRITE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Unlike the rewrite and delete entries beside it, this array has a seventh element,
     * "lsysitetp:gj". Code that reads these arrays must not assume a fixed length of six. Code
     * that adds a site type must check for an existing "lsysitetp:" entry, or the key will appear
     * twice here.
     */
    String[] GS_POS_LIST_ADD_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * The ids are nested by prefix. The modid is the pageid plus two digits, and the eleid is the
     * modid plus two more. For example, lsygj079 + 01 gives lsygj07901, and lsygj07901 + 03 gives
     * lsygj0790103. A new element on this module takes the next free pair, 04.
     */
    String[] GS_POS_LIST_DELETE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is a separate page from the list above (lsygj080, not lsygj079). Its four entries share
     * one modid and count eleid from 01 to 04. None of them carries the "lsysitetp:gj" element, so
     * callers must not expect it here.
     */
    String[] GS_ADD_POS_STORE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * All entries keep the same order: pageid, modid, eleid, then the lsyshopid, roleid and
     * companyid keys. Code that reads by position depends on this order.
     */
    String[] GS_ADD_POS_NAME_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The code field on the add page is element 03 of module lsygj08001.
     */
    String[] GS_ADD_POS_CODE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is the last used element (04) of module lsygj08001. Any new button on this page
     * continues at lsygj0800105.
     */
    String[] GS_ADD_POS_ADD_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800104", "lsyshopid:", "roleid:", "companyid:"};

    //门店评价
    String[] GS_RETURN_STORE_EVALUATE_BACK = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Back and cut share module lsygj08501 as elements 01 and 02.
     */
    String[] GS_RETURN_STORE_EVALUATE_CUT = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Starting a new module (lsygj08502) on the same page restarts the element counter at 01. So
     * lsygj0850201 is the first element of the second module, not the third element of the page.
     */
    String[] GS_RETURN_STORE_EVALUATE_SET = new String[]{"pageid:lsygj085", "modid:lsygj08502", "eleid:lsygj0850201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is the third module of page lsygj085, again starting its elements at 01. Keep the modid
     * and eleid prefixes in step when moving an element between modules.
     */
    String[] GS_RETURN_STORE_EVALUATE_DETAIL = new String[]{"pageid:lsygj085", "modid:lsygj08503", "eleid:lsygj0850301", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is a different page (lsygj088) from the evaluation entries above. The back button takes
     * module 01 on its own, and all prize actions below share module 02.
     */
    String[] GS_RETURN_STORE_PRIZE_BACK = new String[]{"pageid:lsygj088", "modid:lsygj08801", "eleid:lsygj0880101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The arrays are constants, but Java does not stop a caller from overwriting their elements.
     * Writing into one would change the ids for every later use.
     */
    String[] GS_RETURN_STORE_PRIZE_WRITE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Write, save, delete and edit all sit under modid lsygj08802 and differ only in the last two
     * digits (01 to 04). Reusing one of those digits for a new action would merge its events with
     * an existing one.
     */
    String[] GS_RETURN_STORE_PRIZE_SAVE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Delete is element 03 of module lsygj08802.
     */
    String[] GS_RETURN_STORE_PRIZE_DELETE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is the highest eleid used in module lsygj08802. The next action here would be
     * lsygj0880205.
     */
    String[] GS_RETURN_STORE_PRIZE_EDIT = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880204", "lsyshopid:", "roleid:", "companyid:"};

    //资金记录
    String[] GS_FUNDS_RECORD_SELECT_DATE_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09101", "eleid:lsygj0910101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The record item is its own module (09102), separate from the date picker (09101). Each
     * module's eleid therefore starts again at 01.
     */
    String[] GS_FUNDS_RECORD_ITEM_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09102", "eleid:lsygj0910201", "lsyshopid:", "roleid:", "companyid:"};

    //对账收据验收-异常收据
    String[] GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = new String[]{"pageid:lsygj093", "modid:lsygj09301", "eleid:lsygj0930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The exception entry has module 02 and element 01 on page lsygj093. It follows the same
     * layout as the funds record pair above it.
     */
    String[] GS_RECONCILIATION_RECEIPTS_EXCEPTION = new String[]{"pageid:lsygj093", "modid:lsygj09302", "eleid:lsygj0930201", "lsyshopid:", "roleid:", "companyid:"};

    //工作台 --》
    String[] GS_WORKBENCH_REBATE_LIST_CHANG1 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * CHANG1 and CHANG2 differ only in the final eleid digits (01 and 02). Module lsygj09402 is
     * used here without a module 01 entry in this group, so the numbering need not start at 01.
     */
    String[] GS_WORKBENCH_REBATE_LIST_CHANG2 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940202", "lsyshopid:", "roleid:", "companyid:"};

    //样品采购 --》
    String[] GS_SAMPLE_PURCHASE_TITLE_BACK = new String[]{"pageid:aG0BTKaaAa", "modid:0oknkie", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    //样品采购 广告统计 --》
    String[] GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The eleid values on this page are bare counters, not built from the modid. "eleid:1" here
     * and "eleid:1" in the title-back entry above differ only by modid. So for this page an
     * element is identified only by the modid and eleid pair, never by eleid alone.
     */
    String[] GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This continues the counter under modid 1hv3jn7 (1, 2, 3). A new click on this module takes
     * "eleid:4". The pageid is shared with the title-back entry, so the modid must stay distinct
     * from 0oknkie.
     */
    String[] GS_SAMPLE_PURCHASE_NO_MODE_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};

    //超级导购
    //说明
    String[] SUPER_GUIDE_EXPLAIN_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09701", "eleid:lsygj0970101", "lsyshopid:", "roleid:", "companyid:"};
    //切换标签
    String[] SUPER_GUIDE_TAB_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09702", "eleid:lsygj0970201", "lsyshopid:", "roleid:", "companyid:"};
    //更换商品(确定更换)
    String[] SUPER_GUIDE_CHANGE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970301", "lsyshopid:", "roleid:", "companyid:"};
    //删除商品（确定删除）
    String[] SUPER_GUIDE_DELETE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970302", "lsyshopid:", "roleid:", "companyid:"};

    //超级导购 -》商品搜索
    //点击返回
    String[] SUPER_GUIDE_SEARCH_BACK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11901", "eleid:lsygj1190101", "lsyshopid:", "roleid:", "companyid:"};
    //商品搜索
    String[] SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11902", "eleid:lsygj1190201", "lsyshopid:", "roleid:", "companyid:"};
    //搜索结果点击门店商品
    String[] SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11903", "eleid:lsygj1190301", "lsyshopid:", "roleid:", "companyid:"};


    //超级导购微店 -》首页
    //更换微店
    String[] WEISHOP_HOME_PAGE_CHANGE_STORE = new String[]{"pageid:lsygj099", "modid:lsygj09901", "eleid:lsygj0990101", "lsyshopid:", "roleid:", "companyid:"};

    //微店分享
    // 分享店铺
    String[] WEISHOP_HOME_PAGE_SHARE_STORE_NAME = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990201", "lsyshopid:", "roleid:", "companyid:"};
    //分享点击
    String[] WEISHOP_HOME_PAGE_SHARE_CLICK = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990202", "lsyshopid:", "roleid:", "companyid:"};

    //微店首页微店热销
    //换一批
    String[] WEISHOP_HOME_HOT_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990301", "lsyshopid:", "roleid:", "companyid:"};
    //重置商品
    String[] WEISHOP_HOME_HOT_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990302", "lsyshopid:", "roleid:", "companyid:"};

    //微店首页推荐
    //换一批
    String[] WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990401", "lsyshopid:", "roleid:", "companyid:"};
    //重置商品
    String[] WEISHOP_HOMETUIJIAN_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990402", "lsyshopid:", "roleid:", "companyid:"};

    //微店首页拼团活动部分
    //删除
    String[] WEISHOP_HOME_PIN_ACTIVITY_DELETE = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990501", "lsyshopid:", "roleid:", "companyid:"};
    //编辑
    String[] WEISHOP_HOME_PIN_ACTIVITY_EDIT = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990502", "lsyshopid:", "roleid:", "companyid:"};
    //进行中的活动统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = new String[]{"pageid:lsygj099", "modid:lsygj09906", "eleid:lsygj0990601", "lsyshopid:", "roleid:", "companyid:"};
    //结束的活动统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = new String[]{"pageid:lsygj099", "modid:lsygj09907", "eleid:lsygj0990701", "lsyshopid:", "roleid:", "companyid:"};
    //发起拼团
    String[] WEISHOP_HOME_PIN_ACTIVITY_START = new String[]{"pageid:lsygj099", "modid:lsygj09908", "eleid:lsygj0990801", "lsyshopid:", "roleid:", "companyid:"};

    //门店搜索
    //手动搜索
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000101", "lsyshopid:", "roleid:", "companyid:"};
    //手动搜索-置顶
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000102", "lsyshopid:", "roleid:", "companyid:"};

    //门店搜索切换按钮
    String[] WEISHOP_HOME_CLICK_SEARCH_SWITCH = new String[]{"pageid:lsygj100", "modid:lsygj10002", "eleid:lsygj1000201", "lsyshopid:", "roleid:", "companyid:"};

    //分享到微信好友
    String[] SHARE_TO_WX_FRIENDS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200101", "lsyshopid:", "roleid:", "companyid:"};
    //分享到朋友圈
    String[] SHARE_TO_WX_MOMENTS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200102", "lsyshopid:", "roleid:", "companyid:"};

    //发起拼团页面》商品搜索
    //搜索栏点击搜索
    String[] WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj101", "modid:lsygj10101", "eleid:lsygj1010101", "lsyshopid:", "roleid:", "companyid:"};
    //点击添加商品按钮
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_ADD = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170101", "lsyshopid:", "roleid:", "companyid:"};

    //点击手动输入
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170102", "lsyshopid:", "roleid:", "companyid:"};
    //点击活动开始时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170103", "lsyshopid:", "roleid:", "companyid:"};
    //点击活动结束时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170104", "lsyshopid:", "roleid:", "companyid:"};

    //发起拼团页面》点击生成拼团
    String[] WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = new String[]{"pageid:lsygj117", "modid:lsygj11702", "eleid:lsygj1170201", "lsyshopid:", "roleid:", "companyid:"};

    //点击单品单团活动商品
    String[] WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = new String[]{"pageid:lsygj102", "modid:lsygj10101", "eleid:lsygj1010102", "lsyshopid:", "roleid:", "companyid:"};

    //微店-线下统计
    //点击统计-线下
    String[] WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = new String[]{"pageid:lsygj118", "modid:lsygj11801", "eleid:lsygj1180101", "lsyshopid:", "roleid:", "companyid:"};

    //退货审核
    String[] GS_SALE_RETURN_AUDIT_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450101", "lsyshopid:", "roleid:", "companyid:"};
    //优惠券
    String[] GS_SALE_COUPON_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450104", "lsyshopid:", "roleid:", "companyid:"};
    //店铺活动
    String[] GS_SALE_SHOP_ACTIVITY_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450105", "lsyshopid:", "roleid:", "companyid:"};
    //蓝A销售查询
    String[] GS_BLUE_A_QUERY_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450106", "lsyshopid:", "roleid:", "companyid:"};
    //承销明细
    String[] GS_UNDER_WRITING_DETAIL = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450107", "lsyshopid:", "roleid:", "companyid:"};
    //佣金报表
    String[] GS_COMMISSION_REPORT = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450108", "lsyshopid:", "roleid:", "companyid:"};
    //客源管控
    String[] GS_PASSENGER_CONTROL = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450109", "lsyshopid:", "roleid:", "companyid:"};
    //销售返佣
    String[] GS_SALE_COMMISSION = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450110", "lsyshopid:", "roleid:", "companyid:"};
    //点击个人信息
    String[] HOME_PAGE_CLICK_PERSON_INFO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //首页扫一扫
    String[] HOME_PAGE_CLICK_SCAN_SCAN = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //首页顶部切换门店
    String[] HOME_PAGE_CLICK_CUT_STORE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0103", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //点击首页搜索
    String[] HOME_PAGE_CLICK_SEARCH = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0104", "lsyshopid:", "roleid:", "companyid:"};

    //首页数据切换-门店数据
    String[] HOME_PAGE_CLICK_DATA_STORE_INFO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0201", "lsyshopid:", "roleid:", "companyid:"};

    //首页数据切换-个人数据
    String[] HOME_PAGE_CLICK_DATA_PERSON_INFO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0202", "lsyshopid:", "roleid:", "companyid:"};

    //首页头条查看详情
    String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0301", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //首页头条
    String[] HOME_PAGE_CLICK_TOU_TIAO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0302", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //点击工作台-编辑
    String[] WORKBENCH_CLICK_EDIT = new String[]{"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa01", "eleid:aLdg5BAaAa0101", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-编辑-增加
    String[] WORKBENCH_CLICK_EDIT_ADD = new String[]{"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa02", "eleid:aLdg5BAaAa0201", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-编辑-删除
    String[] WORKBENCH_CLICK_EDIT_DELETE = new String[]{"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa03", "eleid:aLdg5BAaAa0301", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-新星单品
    String[] WORKBENCH_CLICK_NEW_STAR_GOODS = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0401", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-发票
    String[] WORKBENCH_CLICK_NEW_INVOICE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0402", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-进货单
    String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0403", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-评价
    String[] WORKBENCH_CLICK_NEW_EVALUATION = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0404", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-售后
    String[] WORKBENCH_CLICK_NEW_AFTER_SALE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0405", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-服务单
    String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0406", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-我的票据
    String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0407", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-付款管理
    String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0408", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-订货模块
    String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0409", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-退货模块
    String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0410", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-常规商品
    String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0411", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-商品进销模块
    String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0412", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-价格调整
    String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0413", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-商品配送模块
    String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0414", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-承销商品
    String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0415", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-库存查询模块
    String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0416", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-采购入库模块
    String[] WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0417", "lsyshopid:", "roleid:", "companyid:"};
}
