package com.mivaro.mobile.lsy.goodsdetail;

/**
 * String-array constants that describe click-tracking parameters for the shopping cart, guest and delivery
 * information, installation, payment, price editing, order list and logistics pages.
 */
public interface NewStsCfg {
    /***
     * 购物车模块埋点
     */

    String[] SHOP_CART1_CLICK_CLEAR_CART = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150102", "lsyshopid:", "roleid:"};
    /**
     * Each entry is a fixed list of "key:value" strings in the order pageid, modid, eleid,
     * lsyshopid, roleid. The ids nest. Page lsypos00015 plus two digits gives module
     * lsypos0001501, and that plus two more digits gives element lsypos000150103. So this entry is
     * element 03 of module 01 on page 15.
     */
    String[] SHOP_CART1_CLICK_COUNT_SUB = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:"};
    /**
     * Interface fields are implicitly public static final, but only the array reference is final.
     * Writing into an element changes it for every user of the constant, so copy an entry before
     * changing any string in it.
     */
    String[] SHOP_CART1_CLICK_ADD_NUM = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_EDIT_NUM = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_LAN_A = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_BUY_SERVICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_BILLING = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};

    /**
     * A second module (03) on the same page restarts element numbering at 01, giving
     * lsypos000150301.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};

    /**
     * Module 04 restarts at 01 as well; its three elements run from 01 to 03.
     */
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};

    /**
     * The insurance entries use the module id 4crqyth instead of the lsypos pattern. Their element
     * ids still read as module 02 of page 15 (lsypos000150201 to lsypos000150204), so that
     * numbering range is taken.
     */
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = new String[]{"pageid:lsypos00015",
            "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};

    String[] SHOP_CART2_CLICK_BACK = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_GUEST_INFO = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_DELIVERY = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_SELLER = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_COUPONS_SCAN = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = new String[]{"pageid:lsypos00015",
            "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};
    /**
     * These two keep their names as they stand and continue the module numbering at elements 09
     * and 10 of lsypos0001601.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码 = new String[]{"pageid:lsypos00016",
        "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};
    String[] STUDY_10购物车2_购物车2_点击删除串码 = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};

    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};

    /**
     * Back-to-current is element 12; element 11 is the billing confirmation just above.
     */
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = new String[]{"pageid:lsypos00016",
            "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};

    /***
     * 新版顾客信息模块
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:"};
    /**
     * Entries in this module hold four strings with no roleid key, unlike the five-string entries
     * elsewhere. Code that reads by position must not expect a fifth element here.
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_AREA = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_SAVE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:"};
    /**
     * Element numbers are not in declaration order here: back is 06, while save, declared above
     * it, is 07. The next free element in this module is therefore 08.
     */
    String[] NEW_GUEST_INFO_CLICK_BACK = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:"};

    /***
     * 新版配送信息模块
     */
     String[] NEW_DELIVERY_INFO_CLICK_NAME = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180101", "lsyshopid:", "roleid:"};
     /**
      * This module's elements run 01 to 06 in declaration order, so the next free one is 07.
      */
     String[] NEW_DELIVERY_INFO_CLICK_PHONE = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180102", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_AREA = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180103", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180104", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_SAVE = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180105", "lsyshopid:", "roleid:"};
     String[] NEW_DELIVERY_INFO_CLICK_BACK = new String[]{"pageid:lsypos00018",
            "modid:lsypos0001801", "eleid:lsypos000180106", "lsyshopid:", "roleid:"};
    
    /***
     * 顾客信息模块
     */
    String[] DELIVERY_INFO_CLICK_NAME = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "roleid:"};
    /**
     * This group reuses page lsypos00017, module lsypos0001701 and the same element ids as the
     * NEW_GUEST_INFO entries above (name 02, phone 01, area 04, address 05, save 07, back 06). The
     * only difference is the added roleid key, so the two groups cannot be told apart by their
     * ids.
     */
    String[] DELIVERY_INFO_CLICK_PHONE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_AREA = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_ADDRESS = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_SAVE = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_BACK = new String[]{"pageid:lsypos00017",
            "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "roleid:"};

    /***
     * 新版安装信息模块
     */
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = new String[]{"pageid:lsypos00019", 
            "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:" };
    /**
     * Elements 01 to 04 of module lsypos0001901 are used by this group; the back entry is 04.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = new String[]{"pageid:lsypos00019", 
            "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = new String[]{"pageid:lsypos00019",
            "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_BACK = new String[]{"pageid:lsypos00019", 
            "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:"};
    
    /***
     *下单完成模块 
     */
    String[] PAY_SUCCESS_CLICK_COMPLETE = new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200101", "lsyshopid:", "roleid:" };
    
    
    /***
     *支付页点击模块 
     */
    String[] PAY_CLICK_BANKCARD_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:" };
    /**
     * The payment-result entry above and these payment entries share page lsypos00020 and module
     * lsypos0002001, so element numbers run on from it. Completion is 01, these start at 02, and
     * the last one below is 09, leaving 10 as the next free element.
     */
    String[] PAY_CLICK_ALI_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_WX_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_CONTINUE_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_GO_TO_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:" };
    String[] QUIT_PAY_LET_ME_SEE= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_QUIT_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:" };
    String[] PAY_CLICK_UP_SCAN_PAY= new String[]{"pageid:lsypos00020", 
            "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:" };
    
    /***
     *改价页埋点
     */
    String[] EDIT_PRICE_CLICK_BACK= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:" };
    /**
     * Module lsypos0002101 uses elements 01 to 09 in declaration order. A new element in it starts
     * at 10.
     */
    String[] EDIT_PRICE_CLICK_PRICE_INPUT= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_SAVE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210105", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_CONFIRM= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210106", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_CANCEL= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210107", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210108", "lsyshopid:", "roleid:" };
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002101", "eleid:lsypos000210109", "lsyshopid:", "roleid:" };
    /**
     * Confirm (02) is declared before cancel (01) in module lsypos0002102. The string values, not
     * the declaration order, decide the ids.
     */
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002102", "eleid:lsypos000210202", "lsyshopid:", "roleid:" };
    
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL= new String[]{"pageid:lsypos00021", 
            "modid:lsypos0002102", "eleid:lsypos000210201", "lsyshopid:", "roleid:" };
    
    
    

    /***
     *历史订单列表
     */
    String[] CLICK_ORDER_ITEM_TO_DETAIL= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220101", "lsyshopid:", "roleid:" };
    /**
     * The order list elements run 01 to 09 on module lsypos0002201 in declaration order.
     */
    String[] CLICK_ORDER_SEARCH= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220102", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_LIST_CANCEL= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220103", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_BACK= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220104", "lsyshopid:", "roleid:" };
    String[] CLICK_ITEM_RETURN= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220105", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_LIST_TO_PAY= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220106", "lsyshopid:", "roleid:" };
    String[] CLICK_MY_ORDER= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220107", "lsyshopid:", "roleid:" };
    String[] CLICK_ALL_ORDER= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220108", "lsyshopid:", "roleid:" };
    String[] CLICK_ERROR_ORDER= new String[]{"pageid:lsypos00022", 
            "modid:lsypos0002201", "eleid:lsypos000220109", "lsyshopid:", "roleid:" };

    /***
     *待支付订单详情
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230101", "lsyshopid:", "roleid:" };
    /**
     * The unpaid-order page uses elements 01 to 03 here, and the dial entry further down takes 04.
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230102", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230103", "lsyshopid:", "roleid:" };

    /***
     *已支付订单详情
     */
    String[] CLICK_ORDER_DETAIL_PAY_BACK= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240101", "lsyshopid:", "roleid:" };
    /**
     * The paid-order page numbers its elements 01 to 11 across several modid values, so element
     * numbers follow the page rather than the module. The dial entry further down takes 12.
     */
    String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240102", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240103", "lsyshopid:", "roleid:" }; //领先物流
    String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240104", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002301", "eleid:lsypos000240105", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002301", "eleid:lsypos000240106", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240107", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002301", "eleid:lsypos000240108", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002201", "eleid:lsypos000240109", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002101", "eleid:lsypos000240110", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240111", "lsyshopid:", "roleid:" };
    

    /***
     *已取消订单详情
     */
    String[] CLICK_ORDER_DETAIL_CANCEL_BACK= new String[]{"pageid:lsypos00025", 
            "modid:lsypos0002501", "eleid:lsypos000250101", "lsyshopid:", "roleid:" };

    /***
     *拨打电话
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID= new String[]{"pageid:lsypos00024", 
            "modid:lsypos0002401", "eleid:lsypos000240112", "lsyshopid:", "roleid:" };
    /**
     * The dial entries do not form a page of their own. Each one continues the numbering of the
     * order-detail page it belongs to: paid orders take element 12 of page 24, unpaid orders
     * element 04 of page 23, and cancelled orders element 02 of page 25. A new element on any of
     * those pages must skip these numbers.
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY= new String[]{"pageid:lsypos00023", 
            "modid:lsypos0002301", "eleid:lsypos000230104", "lsyshopid:", "roleid:" };
    String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL= new String[]{"pageid:lsypos00025", 
            "modid:lsypos0002501", "eleid:lsypos000250102", "lsyshopid:", "roleid:" };

    /***
     *物流跟踪
     */
    String[] LOGISTICS_TRACKING_CLICK_BACK= new String[]{"pageid:lsypos00026", 
            "modid:lsypos0002601", "eleid:lsypos000260101", "lsyshopid:", "roleid:" };
    /**
     * Both logistics tracking entries sit in module lsypos0002601, as elements 01 and 02.
     */
    String[] LOGISTICS_TRACKING_CLICK_MODIFY= new String[]{"pageid:lsypos00026", 
            "modid:lsypos0002601", "eleid:lsypos000260102", "lsyshopid:", "roleid:" };

    /***
     *修改配送信息
     */
    String[] MODIFY_DISPATCHING_CLICK_BACK= new String[]{"pageid:lsypos00027", 
            "modid:lsypos0002701", "eleid:lsypos000270101", "lsyshopid:", "roleid:" };
    /**
     * The consignee entry is element 02 of module lsypos0002701, following back at 01.
     */
    String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE= new String[]{"pageid:lsypos00027", 
            "modid:lsypos0002701", "eleid:lsypos000270102", "lsyshopid:", "roleid:" };
    

}
