/*
 * Holds fixed analytics descriptors for the commodity detail screens: page-level strings that
 * describe a page, and string arrays that describe a click or display event on one control of a
 * page. Every entry is a key:value pair such as pageid, modid, eleid, prdid or lsysupid, and
 * values written as #1, #2 or #3 are numbered markers inside the literal text. Most arrays fall
 * into four groups by pageid (lsysh0040, BG4J1oaaaA, Bg5VxQAAaa and bg5wXFaaAA), and each of these
 * matches the pageid of one page string; the last array uses AmqfjlaAAA, which no page string
 * carries. A nested set of integer activity type codes sits beside them, and nothing in the file
 * runs: all of it is constant data.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.constants;

public interface CydlStsCfgNew {
    /**
     * The page strings join their pairs with underscores. Splitting this one on "_" gives eight
     * segments: pageid:lsysh0040, pgcate:10008, pgtitle:四级页, prdid:#1, lsysupid:#2, lsyactype:#3,
     * and then the bare keys lsyshopid and roleid, which have no colon and no value, unlike the
     * "roleid:" and "lsyshopid:" entries in the arrays. This string puts pageid first, while the
     * page strings that follow it put pgtitle first. The category differs as well: 10008 on the
     * two detail pages and the middle page, 10009 on the specification and price-reduction pages.
     * No value in these page strings contains an underscore. The arrays' modid and eleid values
     * do, for example BG4J1oaaaA_back_1, so joining them with "_" would blur the boundaries
     * between pairs. In CMMDTY_MIDDLE_LEVEL_IV_PAGE even the pageid is a marker (#1), so there
     * prdid moves to #2 and lsysupid to #3.
     */
    String CMMDTY_DETAIL_PAGE = "pageid:lsysh0040_pgcate:10008_pgtitle:四级页_prdid:#1_lsysupid:#2_lsyactype:#3_lsyshopid_roleid";

    /**
     * 商城商品四级页新
     */
    String CMMDTY_LEVEL_IV_PAGE = "pgtitle:商城商品四级页新_pgcate:10008_pageid:BG4J1oaaaA_lsyshopid_roleid_companyid_prdid:#1_lsysupid:#2";

    /**
     * 进入商品详情中间页
     */
    String CMMDTY_MIDDLE_LEVEL_IV_PAGE = "pgtitle:进入商品详情中间页_pgcate:10008_pageid:#1_lsyshopid_roleid_companyid_prdid:#2_lsysupid:#3";

    /**
     * 新规格页
     */
    String CMMDTY_STANDARD_PAGE = "pgcate:10009_pageid:bg5wXFaaAA_pgtitle:新规格页_lsyshopid_roleid";

    /**
     * 降价通知页
     */
    String PRICE_REDUCTION_NOTICE_PAGE = "pgtitle:降价通知页_pgcate:10009_pageid:Bg5VxQAAaa_lsyshopid_roleid";

    /**
     * A nested interface is implicitly public and static, and its int fields are compile-time
     * constants reached as CydlStsCfgNew.ActivityType.REBATE and so on. They are plain ints, not
     * an enum, so the compiler accepts any int where one of these codes is expected; only the
     * values listed here are defined. The codes run from 1 to 8 with no gaps and no repeats.
     */
    interface ActivityType {
        /**
         * The codes start at 1, so a value of 0, which is what an int field holds by default,
         * matches none of the types here.
         */
        int REBATE = 1;     //返利
        int PLATFORM_TICKET = 2;    //平台券
        int SHIPPING = 3;   //免运费
        int RULE_REBATE = 4;    //阶梯返利
        int RULE_REBATE_FREIGHT = 5;    //满N免运费
        int BOOK = 6;   //预订
        int MANJIAN = 7;    //满减
        /**
         * This is the highest code. To keep the codes distinct, any new activity type needs a
         * value of 9 or above.
         */
        int RECOMMEND_GOODS = 8;    //推荐商品
    }
    /**
     * 点击顶部【商品】TAB
     */
    String[] CMMDTY_DETAIL_CLICK_DETAIL_TAB = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd01", "prdid:#1", "lsysupid:#2"};

    /**
     * 商品详情页
     * 返回上一页面按钮
     */
    String[] CMMDTY_DETAIL_BACK_TO_LAST_PAGE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_back",
            "eleid:BG4J1oaaaA_back_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“加入关注”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_ADD_ATTENTION = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_attention",
            "eleid:BG4J1oaaaA_attention_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“取消关注”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_CANCEL_ATTENTION = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_attention",
            "eleid:BG4J1oaaaA_attention_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 关注数量超过设定值，弹框点击“去关注列表”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_NUM_OVER_GO_ATTENTION_LIST = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_attention",
            "eleid:BG4J1oaaaA_attention_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 关注数量超过设定值，弹框点击“取消”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_NUM_OVER_CANCEL = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_attention",
            "eleid:BG4J1oaaaA_attention_4", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击全屏视频播放
     */
    String[] CMMDTY_DETAIL_CLICK_TO_FULL_SCREEN_VIDEO_PLAYBACK = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_video",
            "eleid:BG4J1oaaaA_video_f#1", "prdid:#2", "lsysupid:#3", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击播放视频
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PLAY_VIDEO = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_video",
            "eleid:BG4J1oaaaA_video_#1", "prdid:#2", "lsysupid:#3", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击查看大图
     */
    String[] CMMDTY_DETAIL_CLICK_TO_VIEW_PICTURE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_pic",
            "eleid:BG4J1oaaaA_pic_f#1", "prdid:#2", "lsysupid:#3", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 切换主图、点击图下标打点
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SWITCH_MASTER = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_pic",
            "eleid:BG4J1oaaaA_pic_#1", "prdid:#2", "lsysupid:#3", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“益购”“易购页”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_YIGou_YIGouPage = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_price",
            "eleid:BG4J1oaaaA_price_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击价格前面的问号
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Price_Question_Mark = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_price",
            "eleid:BG4J1oaaaA_price_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击商品促销或者优惠券标识，打开促销活动
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Discount_Or_Coupon = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_sales",
            "eleid:BG4J1oaaaA_sales_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击某个优惠券按钮
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Coupon = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击“优惠券伸缩”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Couponable_Expansion = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击“优惠券领取”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Couponable_Collection = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击"我的卡券"
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Available_Vouchers = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_4", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击"可用卡券伸缩"
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Available_Vouchers_Expansion = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_5", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击"可用卡券领取"
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Receivable_Coupons = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_6", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 优惠券选择区域，点击"优惠规则说明"
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Preferential_Rules_Description = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_salespop",
            "eleid:BG4J1oaaaA_salespop_7", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击顾客评价标签说明
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Assessment_Description = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_khtag",
            "eleid:BG4J1oaaaA_khtag_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击评价规则1
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Assessment_Rule1 = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_khtag",
            "eleid:BG4J1oaaaA_khtag_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击评价规则2
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Assessment_Rule2 = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_khtag",
            "eleid:BG4J1oaaaA_khtag_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“查看该参数组关键分组参数”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_View_Parameter = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_keyparameter",
            "eleid:BG4J1oaaaA_keyparameter_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“产品清单”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PRODUCT_LIST = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_goodslist",
            "eleid:BG4J1oaaaA_goodslist_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“采购信息”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Procurement_Information = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_funtion",
            "eleid:BG4J1oaaaA_funtion_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“降价通知”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Price_Reduction_Notice = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_funtion",
            "eleid:BG4J1oaaaA_funtion_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“销售海报”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Sales_Poster = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_funtion",
            "eleid:BG4J1oaaaA_funtion_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“查看更多规则”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_View_More_Rules = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_rules",
            "eleid:BG4J1oaaaA_rules_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 商品规格参数点击跳转规格弹窗
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Specifications = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_itemchoose",
            "eleid:BG4J1oaaaA_itemchoose_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击送货说明
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Delivery_Instructions = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_delivery",
            "eleid:BG4J1oaaaA_delivery_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击运费说明
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Freight_Description = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_freight",
            "eleid:BG4J1oaaaA_freight_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击仓储费说明
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Storage_Fee_Description = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_Storagefee",
            "eleid:BG4J1oaaaA_Storagefee_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“商品属性”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Product_Properties = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_attributetag",
            "eleid:BG4J1oaaaA_attributetag_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击服务说明
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Service_Description = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_service",
            "eleid:BG4J1oaaaA_service_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击商品评价
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Commodity_Evaluation = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_comments",
            "eleid:BG4J1oaaaA_comments_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“进入店铺”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Access_Store = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_yshop",
            "eleid:BG4J1oaaaA_yshop_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击“展开同段商品”
     */
    String[] CMMDTY_DETAIL_CLICK_TO_EXPAND_SAME_PARAGRAPH = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_samegoods",
            "eleid:BG4J1oaaaA_samegoods_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击收藏同类
     */
    String[] CMMDTY_DETAIL_CLICK_TO_COLLECT_SAME_AMOUNT = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_samegoods",
            "eleid:BG4J1oaaaA_samegoods_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页
     * 点击查看相似型号
     */
    String[] CMMDTY_DETAIL_CLICK_TO_LOOK_SAME_MODEL = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_samegoods",
            "eleid:BG4J1oaaaA_samegoods_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 点击参数tab
     */
    String[] CMMDTY_DETAIL_CLICK_PARAMS_TAB = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_parameter",
            "eleid:BG4J1oaaaA_parameter_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 点击图文详情tab
     */
    String[] CMMDTY_DETAIL_CLICK_GRAPHIC_DETAIL_TAB = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_parameter",
            "eleid:BG4J1oaaaA_parameter_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 进入套餐商品四级页
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PACKAGE_GOODS = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_parameter",
            "eleid:BG4J1oaaaA_parameter_taocan#1", "prdid:#2", "lsysupid:#3", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击店铺入口
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SHOP = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_botfuntions",
            "eleid:BG4J1oaaaA_botfuntions_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击客服入口
     */
    String[] CMMDTY_DETAIL_CLICK_TO_CUSTOMER_SERVICE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_botfuntions",
            "eleid:BG4J1oaaaA_botfuntions_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击购物车入口
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SHOPPING_CART = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_botfuntions",
            "eleid:BG4J1oaaaA_botfuntions_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击加价购按钮
     */
    String[] CMMDTY_DETAIL_CLICK_TO_Additional_Purchase = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_botfuntions",
            "eleid:BG4J1oaaaA_botfuntions_4", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击【申请样品】按钮
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PROTOTYPE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_botfuntions",
            "eleid:BG4J1oaaaA_botfuntions_5", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击【套装商品】标签
     */
    String[] CMMDTY_DETAIL_CLICK_TO_COMMODITY_PACKAGE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_taocan",
            "eleid:BG4J1oaaaA_taocan_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 商品详情页-点击条目跳入二级套装页
     */
    String[] CMMDTY_DETAIL_CLICK_TO_BULLET_PACKAGE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_taocan",
            "eleid:BG4J1oaaaA_taocan_f#1", "prdid:#2", "lsysupid:#3", "roleid:", "lsyshopid:"};

    /**
     * 无货，登记到货通知
     */
    String[] CMMDTY_DETAIL_CLICK_TO_ARRIVAL_NOTICE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_goodspush",
            "eleid:BG4J1oaaaA_goodspush_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 立即下定金
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PAY_DEPOSIT = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_reserve",
            "eleid:BG4J1oaaaA_reserve_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 顶部TAB
     * 点击“商品”打点
     */
    String[] CMMDTY_DETAIL_CLICK_TO_TOP_MERCHANDISE = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_toptab",
            "eleid:BG4J1oaaaA_toptab_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 顶部TAB
     * 点击“详情”打点
     */
    String[] CMMDTY_DETAIL_CLICK_TO_TOP_DETAILS = {"pgtitle:商城商品四级页新", "pageid:BG4J1oaaaA", "modid:BG4J1oaaaA_toptab",
            "eleid:BG4J1oaaaA_toptab_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 降价通知页
     * 点击返回
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PRICE_REDUCTION_NOTIFICATION_RETURN = {"pgtitle:降价通知页", "pageid:Bg5VxQAAaa", "modid:Bg5VxQAAaa_back",
            "eleid:Bg5VxQAAaa_back_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 降价通知页
     * 点击商品列表
     */
    String[] CMMDTY_DETAIL_CLICK_TO_PRICE_REDUCTION_LIST = {"pgtitle:降价通知页", "pageid:Bg5VxQAAaa", "modid:Bg5VxQAAaa_goodslist",
            "eleid:Bg5VxQAAaa_goodslist_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 降价通知页
     * 点击通知我
     */
    String[] CMMDTY_DETAIL_CLICK_TO_CONFIRM_PRICE_REDUCTION_NOTICE = {"pgtitle:降价通知页", "pageid:Bg5VxQAAaa", "modid:Bg5VxQAAaa_pushme",
            "eleid:Bg5VxQAAaa_pushme_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 降价通知页
     * 点击确认降价通知
     */
    String[] CMMDTY_DETAIL_CLICK_TO_CONFIRM_PRICE_REDUCTION_NOTICE1 = {"pgtitle:降价通知页", "pageid:Bg5VxQAAaa", "modid:Bg5VxQAAaa_pop",
            "eleid:Bg5VxQAAaa_pop_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 降价通知页
     * 点击取消降价通知
     */
    String[] CMMDTY_DETAIL_CLICK_TO_CANCEL_PRICE_REDUCTION_NOTICE = {"pgtitle:降价通知页", "pageid:Bg5VxQAAaa", "modid:Bg5VxQAAaa_pop",
            "eleid:Bg5VxQAAaa_pop_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 点击加入购物车商品
     */
    String[] CMMDTY_DETAIL_CLICK_ADD_TO_CART = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_1", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 点击空白区域
     */
    String[] CMMDTY_DETAIL_CLICK_BLANK_AREA_TO_CLOSE = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_2", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 默认SKU—数量“+”
     */
    String[] CMMDTY_DETAIL_DEFAULT_SKU_ADD = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_3", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 默认SKU—数量“-”
     */
    String[] CMMDTY_DETAIL_DEFAULT_SKU_SUB = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_4", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 点击商品货号复制按钮
     */
    String[] CMMDTY_DETAIL_CLICK_COPY_MAIN_GOOD_CODE = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_5", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 非默认SKU—数量“+”
     */
    String[] CMMDTY_DETAIL_OTHER_SKU_ADD = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_6", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 非默认SKU—数量“-”
     */
    String[] CMMDTY_DETAIL_OTHER_SKU_SUB = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_7", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 新规格
     * 点击非默认商品货号复制按钮
     */
    String[] CMMDTY_DETAIL_CLICK_COPY_OHTHER_GOOD_CODE = {"pgtitle:新规格页", "pageid:bg5wXFaaAA", "modid:bg5wXFaaAA_add",
            "eleid:bg5wXFaaAA_add_8", "prdid:#1", "lsysupid:#2", "roleid:", "lsyshopid:"};

    /**
     * 滑动详情tab
     */
    String[] CMMDTY_DETAIL_SCROLL_DETAIL_TAB = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd03", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击评价tab
     */
    String[] CMMDTY_DETAIL_CLICK_EVA_TAB = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd04", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击参数tab
     */
    String[] CMMDTY_DETAIL_CLICK_PARAMS = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd05", "prdid:#1", "lsysupid:#2"};

    /**
     * 轮播图点击播放视频出现
     */
    String[] CMMDTY_DETAIL_PLAY_VIDEO = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd06", "prdid:#1", "lsysupid:#2"};

    /**
     * 选择轮播图1张
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_1 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd07", "prdid:#1", "lsysupid:#2"};

    /**
     * 选择轮播图2张
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_2 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd08", "prdid:#1", "lsysupid:#2"};

    /**
     * 选择轮播图3张
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_3 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd09", "prdid:#1", "lsysupid:#2"};

    /**
     * 选择轮播图4张
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_4 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd10", "prdid:#1", "lsysupid:#2"};

    /**
     * 选择轮播图5张
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_5 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd11", "prdid:#1", "lsysupid:#2"};

    /**
     * 选择轮播图6张
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_6 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd12", "prdid:#1", "lsysupid:#2"};

    /**
     * 出现可视化参数
     */
    String[] CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_1 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd13", "prdid:#1", "lsysupid:#2"};

    /**
     * 出现可视化参数
     */
    String[] CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_2 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd14", "prdid:#1", "lsysupid:#2"};

    /**
     * 出现可视化参数
     */
    String[] CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_3 = {"pageid:lsysh0040", "modid:product_display",
            "eleid:lsysh0040pd15", "prdid:#1", "lsysupid:#2"};

    /**
     * 标准按钮
     */
    String[] CMMDTY_DETAIL_CLICK_STANDARD_BTN = {"pageid:lsysh0040", "modid:sku",
            "eleid:lsysh0040sku01", "prdid:#1", "lsysupid:#2"};

    /**
     * 加入购物车
     */
    String[] CMMDTY_DETAIL_CLICK_ADD_TO_BTN = {"pageid:lsysh0040", "modid:add_cart",
            "eleid:lsysh0040ac01", "prdid:#1", "lsysupid:#2", "lsyshopid:"};

    /**
     * 去购物车结算
     */
    String[] CMMDTY_DETAIL_CLICK_SHOPCART = {"pageid:lsysh0040", "modid:turn_cart",
            "eleid:lsysh0040tc01", "prdid:#1", "lsysupid:#2", "lsyshopid:"};

    /**
     * 申请样品
     */
    String[] CMMDTY_DETAIL_CLICK_APPLY_PROTO = {"pageid:lsysh0040", "modid:sample",
            "eleid:lsysh0040s01", "prdid:#1", "lsysupid:#2"};

    /**
     * 加入购物车（样品区加入）
     */
    String[] CMMDTY_DETAIL_ADD_TO_CART_FOR_PROTO = {"pageid:lsysh0040", "modid:sample",
            "eleid:lsysh0040s02", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击店铺按钮
     */
    String[] CMMDTY_DETAIL_CLICK_LB_SHOP_BTN = {"pageid:lsysh0040", "modid:consumerShop1",
            "eleid:lsysh0040cs101", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击店铺名称进店
     */
    String[] CMMDTY_DETAIL_CLICK_SHOP_NAME = {"pageid:lsysh0040", "modid:consumerShop2",
            "eleid:lsysh0040cs201", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击联系客服
     */
    String[] CMMDTY_DETAIL_CLICK_CLIENT = {"pageid:lsysh0040", "modid:customer_service",
            "eleid:lsysh0040cs01", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击好评率进入评价详情
     */
    String[] CMMDTY_DETAIL_TO_EVA_DETAIL_FROM_GOODRATE = {"pageid:lsysh0040", "modid:comment",
            "eleid:lsysh0040c01", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击全部评价
     */
    String[] CMMDTY_DETAIL_CLICK_ALL_EVA = {"pageid:lsysh0040", "modid:comment",
            "eleid:lsysh0040c02", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击good rate筛选评价
     */
    String[] CMMDTY_DETAIL_CHOICE_GOOD_RATE_EVA = {"pageid:lsysh0040", "modid:comment",
            "eleid:lsysh0040c03", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击图片筛选评价
     */
    String[] CMMDTY_DETAIL_CHOICE_PIC_EVA = {"pageid:lsysh0040", "modid:comment",
            "eleid:lsysh0040c04", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击商详视频
     */
    String[] CMMDTY_DETAIL_CLICK_DETAIL_VIDEO = {"pageid:lsysh0040", "modid:details",
            "eleid:lsysh0040d03", "prdid:#1", "lsysupid:#2"};

    /**
     * +more/更改收货地址
     */
    String[] CMMDTY_DETAIL_CLICK_ADDRESS_MORE = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc01", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 选择或确认默认收货地址
     */
    String[] CMMDTY_DETAIL_CHOICE_DEFAULT_ADDRESS = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc02", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 选择或确认非默认收货地址
     */
    String[] CMMDTY_DETAIL_CHOICE_NON_DEFAULT_ADDRESS = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc03", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 关闭地址选择器
     */
    String[] CMMDTY_DETAIL_CLOSE_ADDRESS_CHOISER = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc04", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 点击选择其他收货地址
     */
    String[] CMMDTY_DETAIL_CLICK_CHOICE_OTHER_ADDRESS = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc05", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 选择省份
     */
    String[] CMMDTY_DETAIL_CHOICE_PROVICE = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc06", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 选择城市
     */
    String[] CMMDTY_DETAIL_CHOICE_CITY = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc07", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 选择区域
     */
    String[] CMMDTY_DETAIL_CHOICE_DISTRI = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc08", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 返回上移收货地址选择器
     */
    String[] CMMDTY_DETAIL_CHOICE_BACK = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc09", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 关闭收货地址选择器
     */
    String[] CMMDTY_DETAIL_CHOICE_CLOSE = {"pageid:lsysh0040", "modid:address_change",
            "eleid:lsysh0040adrsc10", "prdid:#1", "lsysupid:#2", "actid:#3"};

    /**
     * 单品促销活动过多出现更多按钮，点击展开(商品详情页)
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION = {"pageid:lsysh0040", "modid:couple",
            "eleid:lsysh0040cp1", "prdid:#1", "lsysupid:#2"};

    /**
     * 点击登记无货到货通知按钮
     */
    String[] CMMDTY_DETAIL_CLICK_TO_NOTICE_GOODS_ARRVIAL = {"pageid:lsysh0040", "modid:goods_arrival",
            "eleid:lsysh0040arrival01", "prdid:#1", "lsysupid:#2", "roleid:",};

    /**
     * 进入单品促销活动过多弹框页打点（商详页）
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION_DIALOG = {"pageid:AmqfjlaAAA", "modid:more_goods",
            "eleid:more_goods01", "lsyactype:#1"};
}
