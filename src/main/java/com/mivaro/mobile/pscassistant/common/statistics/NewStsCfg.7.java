package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * Click-tracking ids as constant arrays of "key:value" strings, always in the order pageid, modid,
 * eleid, then lsyshopid, roleid and in some entries companyid. Those trailing keys end with a
 * colon and carry no value in these arrays. Each array is one shared instance, and final fixes
 * only the reference, so writing into an element changes that entry for every later user.
 */
public interface NewStsCfg {

    /**
     * Each id extends the one before it by three digits. Page lsypos01001 plus 002 gives modid
     * lsypos01001002, and that plus 001 gives eleid lsypos01001002001. Entries from here to the
     * insurance block follow this six-element, three-digit layout.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Shares modid lsypos01001012 with the add entry above and differs only in the eleid suffix,
     * 002 instead of 001. Both clicks are counted under the same module.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Same module as the confirm entry, lsypos01001015. The cancel click is told apart only by the
     * eleid ending in 002.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Same module as SEE_SEE, lsypos01001016, with eleid suffix 002.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};
//=====================================意向商品搜索页 =====================================================
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Belongs to page lsypos01011, a different page from the add page below, which is lsypos01010.
     * Back, scan and input all share modid lsypos01011001.
     */
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};

//=====================================意向商品添加页 =====================================================
    public static final String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Add and cancel share module lsypos01010001. Back, search and scan below move to module 002
     * of the same page.
     */
    public static final String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Second module of page lsypos01010, whose eleids restart at 001.
     */
    public static final String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

//===================================客户跟进======================================
    /**
     * 客户跟进页
     */
    //客户跟进-标题栏
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Title-bar module lsypos01002001 holds return 001, search 002 and add-new 003.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Filter module lsypos01002002 runs eleid suffixes 001 to 019 in declaration order, ending
     * with reset 018 and ensure 019. A new filter click in this module would follow as 020.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Last eleid of module 002. The list entry below opens module 003 with suffix 001.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:", "roleid:", "companyid:"};
    //客户跟进-列表
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:", "roleid:", "companyid:"};
    //=====================================搜索页面=====================================
    //客户跟进-搜索页
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid suffixes on this page run in reverse declaration order: click is 003, edit 002 and
     * return 001. The suffix is fixed by the value, not by position in the file.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:", "roleid:", "companyid:"};


    //----------商品详情
    /**
     * 自营商品分享
     */
    public static final String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“分享”
    /**
     * From here down to the insurance block the layout is shorter. Each array has five elements
     * with no companyid, and ids grow by two digits: page lsypos00011, modid lsypos0001107, eleid
     * lsypos000110701. Code that reads these arrays by position cannot assume index 5 exists.
     */
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“微信好友”
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“朋友圈”
    public static final String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“取消”

    //----------供应商详情页面
    public static final String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“分享”
    /**
     * Same four share clicks as the self-run detail entries, but under page lsypos00012 and modid
     * lsypos0001207. The eleid suffixes 01 to 04 match one for one.
     */
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“微信好友”
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“朋友圈”
    public static final String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“取消”

    //=====================================订单查询页面 =====================================================
    public static final String[] ORDER_SEARCH_INPUT_NAME = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:", "roleid:"};//搜索条件输入用户名
    /**
     * Eleid suffix 02 does not occur on this page. Goods code is 03 and seller is 04, so a suffix
     * cannot be worked out from an entry's position in the block.
     */
    public static final String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:", "roleid:"};//搜索条件输入商品编码
    public static final String[] ORDER_SEARCH_SELECT_SELLER = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:", "roleid:"};//搜索条件选择供应商

    /**
     * Status filters take suffixes 05 to 12 in two runs of four. N_ covers self-run orders with
     * cancelled, pending payment, pending receipt and completed (05 to 08). F_ covers the same
     * four states for non-self-run orders (09 to 12).
     */
    public static final String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:", "roleid:"};//搜索条件自营已取消
    public static final String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:", "roleid:"};//搜索条件自营待支付
    public static final String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:", "roleid:"};//搜索条件自营待收货
    public static final String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:", "roleid:"};//搜索条件自营已完成

    public static final String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:", "roleid:"};//搜索条件非自营已取消
    public static final String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};//搜索条件非自营待支付
    public static final String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:", "roleid:"};//搜索条件非自营待收货

    /**
     * After the status filters come start time 13, end time 14, reset 15, confirm 16 and back 17,
     * all in module lsypos0008601.
     */
    public static final String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:", "roleid:"};//搜索条件非自营已完成
    public static final String[] ORDER_SEARCH_BEGIN_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:", "roleid:"};//搜索条件选择起始时间
    public static final String[] ORDER_SEARCH_LAST_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:", "roleid:"};//搜索条件选择结束时间
    public static final String[] ORDER_SEARCH_RESET = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:", "roleid:"};//搜索条件重置按钮
    public static final String[] ORDER_SEARCH_COMFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:", "roleid:"};//搜索条件确认按钮
    public static final String[] ORDER_SEARCH_BACK = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:", "roleid:"};//搜索条件返回按钮

    //弹窗
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};//供应商弹窗关闭按钮点击
    /**
     * Each dialog has its own module on page lsypos00086: seller is 02, start time 03 and end time
     * 04. Inside each one, close is always 01 and confirm 02.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};//供应商弹窗确定按钮点击

    /**
     * Despite the SELLER in the name, this entry and the next log under modid lsypos0008603, the
     * start-time dialog module, not the seller dialog module 02.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};//开始时间弹窗关闭按钮点击
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};//开始时间弹窗确定按钮点

    /**
     * End-time dialog, modid lsypos0008604. The same close 01 and confirm 02 pattern holds as in
     * the two dialogs above.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};//结束时间弹窗关闭按钮点击
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};//结束时间弹窗确定按钮点

    //详情页
    public static final String[] ORDER_SEARCH_RESULT_EDIT = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:", "roleid:"};//搜索结果修改条件
    /**
     * Result page lsypos00087 has a single module, lsypos0008701. One entry covers a tap on any
     * result row, so the ids do not tell which row was tapped.
     */
    public static final String[] ORDER_SEARCH_RESULT_ITEM = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:", "roleid:"};//搜索结果某一项
    public static final String[] ORDER_SEARCH_RESULT_BACK = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:", "roleid:"};//搜索结果返回按钮


    /**
     * Page lsypos00088. The completed button 01 and the payment-success close button 02 share
     * module lsypos0008801.
     */
    public static final String[] PAY_SUCCESS_WAN_CHENG = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:", "roleid:"};//成功页面完成按钮
    public static final String[] ORDER_PAY_SUCCESS_CLOSE = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:", "roleid:"};//支付成功页面关闭按钮
    //=====================================售后申请流程 =====================================================

    public static final String[] RETRUN_SUCCESS_BACK = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};//售后申请流程-返回
    public static final String[] RETRUN_SUCCESS_WANCHENG = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};//售后申请流程-完成

    //=====================================逛街专用券发放 =====================================================

    public static final String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:", "roleid:"};//逛街发放专用券成功返回

    //===================================提成保险服务======================================
    /**
     * 提成保险服务 -- 保险购买页
     */
    //提成保险服务 -- 点击返回按钮
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击购买记录
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};

    //提成保险服务 -- 点击被保人信息
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击选择供应商
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};

    //提成保险服务 -- 点击保险备注
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击确定购买
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};

    //提成保险服务 -- 点击去结算
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击录入
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};
}
