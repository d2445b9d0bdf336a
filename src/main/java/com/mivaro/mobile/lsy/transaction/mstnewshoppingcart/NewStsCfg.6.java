package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

/**
 * Every constant is a String[] of "key:value" entries in a fixed order: pageid, modid and eleid
 * first, then lsyshopid, roleid and sometimes companyid. Those last keys have empty values in
 * these literals. Interface fields are implicitly public static final, but final fixes only the
 * reference and not the array contents. Writing into an element therefore changes it for every
 * later reader of that constant.
 */
public interface NewStsCfg {

    /**
     * These entries use the longer id scheme, where each level appends three digits to the one
     * above. Pageid lsypos01009 plus "001" gives modid lsypos01009001, and that plus "001" gives
     * eleid lsypos01009001001. The array holds six elements, indexes 0 to 5.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * The eleid here ends in "##" where every other entry in this group has three digits. Any
     * comparison on this eleid sees those two characters exactly as written.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01009005 with the CANCEL_OUT entry above. Only the last eleid
     * digits, 001 versus 002, tell the two apart.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = new String[]{
            "pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     添加顾客
     */
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01001012 with NEW_ADD_CUSTOMER_CLICK_ADD. Only the eleid
     * suffix, 002 versus 001, separates them.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01001015 with NEW_ADD_CUSTOMER_CLICK_CONFRIM and differs from
     * it only by eleid suffix 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01001016 with NEW_ADD_CUSTOMER_CLICK_SEE_SEE and differs from
     * it only by eleid suffix 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{
            "pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     意向商品输入搜索
     */
    //返回
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{
            "pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001",
            "lsyshopid:", "roleid:", "companyid:"
    };
    //扫一扫
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{
            "pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    //输入
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{
            "pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     意向商品
     */
    String[] INTENTION_GOODS_CLICK_ADD = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * This entry shares modid lsypos01010001 with INTENTION_GOODS_CLICK_ADD and takes the next
     * eleid suffix, 002.
     */
    String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * A new module starts here, lsypos01010002, whose eleid suffixes restart at 001 and run to 003
     * in SCAN.
     */
    String[] INTENTION_GOODS_CLICK_BACK = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] INTENTION_GOODS_CLICK_SCAN = new String[]{
            "pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003",
            "lsyshopid:", "roleid:", "companyid:"
    };


    /**
     顾客列表
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * Module lsypos01002002 holds the entries from LATEST_RECORD through ENSURE, with eleid
     * suffixes running 001 to 019 without a gap.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019",
            "lsyshopid:", "roleid:", "companyid:"
    };
    /**
     * This entry moves to module lsypos01002003 and restarts the eleid suffix at 001.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{
            "pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     顾客搜索
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{
            "pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003",
            "lsyshopid:", "roleid:", "companyid:"
    };

    /**
     * On page lsypos01003 the eleid numbers do not follow declaration order. SEARCH_CLICK is 003,
     * EDIT is 002 and RETURN is 001, so look these up by name, not by position.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{
            "pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002",
            "lsyshopid:", "roleid:", "companyid:"
    };

    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{
            "pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001",
            "lsyshopid:", "roleid:", "companyid:"
    };


    /**
     * From here on the arrays hold five elements and have no companyid entry. The trailing comma
     * does not add an element, so the length is 5 and index 5 is out of range. These entries use
     * the shorter id scheme: pageid lsypos00011 plus "07" gives modid lsypos0001107, and that plus
     * "01" gives eleid lsypos000110701.
     */
    String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701",
            "lsyshopid:", "roleid:",
    };

    String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702",
            "lsyshopid:", "roleid:",
    };

    String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703",
            "lsyshopid:", "roleid:",
    };

    String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{
            "pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704",
            "lsyshopid:", "roleid:",
    };

    // B2B商品详情分享
    String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701",
            "lsyshopid:", "roleid:",
    };

    /**
     * The B2B share entries repeat the B2C set on page lsypos00012, module lsypos0001207. Each one
     * takes the same final suffix, 01 to 04, as the B2C entry of the same name.
     */
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702",
            "lsyshopid:", "roleid:",
    };

    String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703",
            "lsyshopid:", "roleid:",
    };

    String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{
            "pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704",
            "lsyshopid:", "roleid:",
    };
    //订单搜索
    String[] ORDER_SEARCH_INPUT_NAME = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101",
            "lsyshopid:", "roleid:"
    };

    /**
     * The order search arrays also hold five elements with no companyid entry. Here there is no
     * trailing comma, but the length is the same as the share arrays.
     */
    String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_SELECT_SELLER = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104",
            "lsyshopid:", "roleid:"
    };

    /**
     * The four N_ entries take eleid suffixes 05 to 08. The four F_ entries take 09 to 12, with
     * the same state names in the same order.
     */
    String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112",
            "lsyshopid:", "roleid:"
    };

    /**
     * BEGIN_DETA and LAST_DETA take suffixes 13 and 14. RESET, COMFIRM and BACK continue with 15
     * to 17 in the same module.
     */
    String[] ORDER_SEARCH_BEGIN_DETA = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_LAST_DETA = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_RESET = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_COMFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_BACK = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117",
            "lsyshopid:", "roleid:"
    };

    /**
     * A second module, lsypos0008602, starts here, and its eleid suffixes restart at 01.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202",
            "lsyshopid:", "roleid:"
    };

    /**
     * These names contain SELLER_DIALOG, yet they use modid lsypos0008603 here and lsypos0008604
     * for the END pair. Neither is the lsypos0008602 module used just above.
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{
            "pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402",
            "lsyshopid:", "roleid:"
    };

    /**
     * The entries switch to page lsypos00087, with module lsypos0008701 and suffixes 01 to 03.
     */
    String[] ORDER_SEARCH_RESULT_EDIT = new String[]{
            "pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_RESULT_ITEM = new String[]{
            "pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102",
            "lsyshopid:", "roleid:"
    };

    String[] ORDER_SEARCH_RESULT_BACK = new String[]{
            "pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103",
            "lsyshopid:", "roleid:"
    };
    //买单成功
    String[] PAY_SUCCESS_WAN_CHENG = new String[]{
            "pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101",
            "lsyshopid:", "roleid:"
    };
    /**
     * This entry is on the same page and module as PAY_SUCCESS_WAN_CHENG, lsypos00088 and
     * lsypos0008801, and takes the next suffix, 02.
     */
    String[] ORDER_PAY_SUCCESS_CLOSE = new String[]{
            "pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102",
            "lsyshopid:", "roleid:"
    };
    //退货成功
    String[] RETRUN_SUCCESS_BACK = new String[]{
            "pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101",
            "lsyshopid:", "roleid:"
    };
    /**
     * This entry shares page lsypos00089 and module lsypos0008901 with RETRUN_SUCCESS_BACK and
     * follows it with suffix 02.
     */
    String[] RETRUN_SUCCESS_WANCHENG = new String[]{
            "pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102",
            "lsyshopid:", "roleid:"
    };
    // 发券成功
    String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{
            "pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101",
            "lsyshopid:", "roleid:"
    };

    // 购买保险
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{
            "pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101",
            "lsyshopid:", "roleid:", "companyid:"
    };

}
