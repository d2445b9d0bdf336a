/*
 * Holds the analytics identifiers for the product detail page (page id lsysh0040) and its
 * specification page (lsysh0066). The identifiers come in two forms: two whole-page strings made
 * of underscore-joined key:value segments, and one String array per tracked user action, each
 * element a single key:value segment. Values written #1, #2 or #3 are parameter slots whose
 * meaning is listed in each constant's comment. The page strings are split with + only for length;
 * joined, CMMDTY_DETAIL_PAGE reads prdid:#1_lsysupid:#2_lsyactype:#3_lsyshopid_roleid after its
 * title, and its last two keys have no colon or value.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.constants;

/**
 * 统计配置
 *
 */
public interface CydlStsCfg {

    /**
     * 活动类型
     */
    interface ActivityType {
        /**
         * The activity type codes are consecutive ints from 1 to 8, with no gaps or duplicates.
         * The page string's #3 slot and the promotions-dialog array's #1 slot are both documented
         * as activity type.
         */
        int REBATE = 1;                     //返利
        int PLATFORM_TICKET = 2;            //平台劵
        int SHIPPING = 3;                   //包邮
        int RULE_REBATE = 4;                //规则返利
        int RULE_REBATE_FREIGHT = 5;        //规则返利包邮
        int BOOK = 6;                       //预订
        int MANJIAN = 7;                    //满减
        int RECOMMEND_GOODS = 8;            //荐购
    }

    /**
     * 参数列表：
     * #1 商品编码
     * #2 供应商编码
     * #3 活动类型
     */
    String CMMDTY_DETAIL_PAGE = "pageid:lsysh0040_pgcate:10008_pgtitle:四级页_prdid:#1" +
            "_lsysupid:#2_lsyactype:#3_lsyshopid_roleid";

    /**
     * 规格页
     * #1商品code,#2供应商code
     */
    String CMMDTY_STANDARD_PAGE = "pageid:lsysh0066_pgcate:10009_pgtitle:规格页" +
            "_prdid:#1_lsysupid:#2_lsyshopid_roleid";

    /**
     * Each action array lists pageid, modid and eleid first, then its parameter segments. The
     * eleid starts with the page id and adds a module code and a sequence number, here lsysh0040 +
     * pd + 01, and no eleid in this interface repeats another. Trailing commas inside these
     * initializers add no element, so this array and the next both hold five entries. Interface
     * fields are implicitly public static final, so each array reference is fixed but its elements
     * can still be reassigned.
     */
    String[] CMMDTY_DETAIL_CLICK_DETAIL_TAB = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd01",
            "prdid:#1",
            "lsysupid:#2"
    };//四级页点击导航-详情 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_BACK_TO_LAST_PAGE = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd02",
            "prdid:#1",
            "lsysupid:#2",
    };//商详点返回键 #1商品编码 #2供应商编码

    String[] CMMDTY_DETAIL_SCROLL_DETAIL_TAB = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd03",
            "prdid:#1",
            "lsysupid:#2",
    };//四级页滑动详情 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_CLICK_EVA_TAB = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd04",
            "prdid:#1",
            "lsysupid:#2",
    };//四级页点击评价

    String[] CMMDTY_DETAIL_CLICK_PARAMS = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd05",
            "prdid:#1",
            "lsysupid:#2",
    };//四级页点击参数 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_PLAY_VIDEO = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd06",
            "prdid:#1",
            "lsysupid:#2",
    };//四级页播放商品视频

    /**
     * The six carousel-selection arrays differ only in eleid, which runs pd07 to pd12 in carousel
     * order. Image n therefore maps to pd(06 + n); for example, the third image maps to pd09.
     */
    String[] CMMDTY_DETAIL_SELECTED_IMG_1 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd07",
            "prdid:#1",
            "lsysupid:#2",
    };//选择主图轮播第一个 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_SELECTED_IMG_2 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd08",
            "prdid:#1",
            "lsysupid:#2",
    };//选择主图轮播第二个 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_SELECTED_IMG_3 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd09",
            "prdid:#1",
            "lsysupid:#2",
    };//选择主图轮播第三个 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_SELECTED_IMG_4 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd10",
            "prdid:#1",
            "lsysupid:#2",
    };//选择主图轮播第四个 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_SELECTED_IMG_5 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd11",
            "prdid:#1",
            "lsysupid:#2",
    };//选择主图轮播第五个 #1商品code,#2供应商code,

    String[] CMMDTY_DETAIL_SELECTED_IMG_6 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd12",
            "prdid:#1",
            "lsysupid:#2",
    };//选择主图轮播第六个 #1商品code,#2供应商code,

    /**
     * The three parameter-visibility arrays continue the same product_display sequence with pd13
     * to pd15, so parameter n uses pd(12 + n).
     */
    String[] CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_1 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd13",
            "prdid:#1",
            "lsysupid:#2",
    };//产品参数1可见时

    String[] CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_2 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd14",
            "prdid:#1",
            "lsysupid:#2",
    };//产品参数2可见时

    String[] CMMDTY_DETAIL_SHOW_VISIBLE_PARAMS_3 = {
            "pageid:lsysh0040",
            "modid:product_display",
            "eleid:lsysh0040pd15",
            "prdid:#1",
            "lsysupid:#2",
    };//产品参数3可见时

    /**
     * From here the module changes, and each module restarts its own eleid numbering: sku01 here,
     * ac01 for add_cart, tc01 for turn_cart, and s01 and s02 for sample.
     */
    String[] CMMDTY_DETAIL_CLICK_STANDARD_BTN = {
            "pageid:lsysh0040",
            "modid:sku",
            "eleid:lsysh0040sku01",
            "prdid:#1",
            "lsysupid:#2",
    };//四级页右侧规格按钮 #1商品编码，#2供应商编码,

    /**
     * The add-to-cart and cart-button arrays end with an lsyshopid segment whose value is empty,
     * so they hold six elements, yet only #1 and #2 are parameter slots.
     */
    String[] CMMDTY_DETAIL_CLICK_ADD_TO_BTN = {
            "pageid:lsysh0040",
            "modid:add_cart",
            "eleid:lsysh0040ac01",
            "prdid:#1",
            "lsysupid:#2",
            "lsyshopid:"//商家ID
    };//点击加入购物车按钮 #1商品编码,#2供应商编码

    String[] CMMDTY_DETAIL_CLICK_SHOPCART = {
            "pageid:lsysh0040",
            "modid:turn_cart",
            "eleid:lsysh0040tc01",
            "prdid:#1",
            "lsysupid:#2",
            "lsyshopid:",//商家ID
    };//点击购物车 #1商品编码 #2供应商编码

    String[] CMMDTY_DETAIL_CLICK_APPLY_PROTO = {
            "pageid:lsysh0040",
            "modid:sample",
            "eleid:lsysh0040s01",
            "prdid:#1",
            "lsysupid:#2",
    };//立即申请 prdid商品编码，lsysupid供应商编码,

    String[] CMMDTY_DETAIL_ADD_TO_CART_FOR_PROTO = {
            "pageid:lsysh0040",
            "modid:sample",
            "eleid:lsysh0040s02",
            "prdid:#1",
            "lsysupid:#2",
    };//点击加入进货清单，即打样产品的加入购物车事件，#1:商品编码 #2:供应商编码

    /**
     * The two shop-entry arrays use separate modules, consumerShop1 and consumerShop2, with eleids
     * cs101 and cs201. These stay distinct from cs01, the customer-service eleid below.
     */
    String[] CMMDTY_DETAIL_CLICK_LB_SHOP_BTN = {
            "pageid:lsysh0040",
            "modid:consumerShop1",
            "eleid:lsysh0040cs101",
            "prdid:#1",
            "lsysupid:#2",
    };//点击进店 prdid:商品编码,lsysupid:商家ID

    String[] CMMDTY_DETAIL_CLICK_SHOP_NAME = {
            "pageid:lsysh0040",
            "modid:consumerShop2",
            "eleid:lsysh0040cs201",
            "prdid:#1",
            "lsysupid:#2",
    };//点击店铺名称进入店铺 prdid:商品编码,lsysupid:商家ID

    String[] CMMDTY_DETAIL_CLICK_CLIENT = {
            "pageid:lsysh0040",
            "modid:customer_service",
            "eleid:lsysh0040cs01",
            "prdid:#1",
            "lsysupid:#2",
    };//点击客服 #1商品编码,#2供应商

    /**
     * The four comment-module arrays are numbered c01 to c04. The first two lead into the review
     * detail, and the last two are tab choices inside it.
     */
    String[] CMMDTY_DETAIL_TO_EVA_DETAIL_FROM_GOODRATE = {
            "pageid:lsysh0040",
            "modid:comment",
            "eleid:lsysh0040c01",
            "prdid:#1",
            "lsysupid:#2",
    };//点击好评数，进入评价详请 #1商品编码,#2供应商

    String[] CMMDTY_DETAIL_CLICK_ALL_EVA = {
            "pageid:lsysh0040",
            "modid:comment",
            "eleid:lsysh0040c02",
            "prdid:#1",
            "lsysupid:#2",
    };//点击全部评价，进入评价详请

    String[] CMMDTY_DETAIL_CHOICE_GOOD_RATE_EVA = {
            "pageid:lsysh0040",
            "modid:comment",
            "eleid:lsysh0040c03",
            "prdid:#1",
            "lsysupid:#2",
    };//选择评价页里的好评tab #1商品编码,#2供应商

    String[] CMMDTY_DETAIL_CHOICE_PIC_EVA = {
            "pageid:lsysh0040",
            "modid:comment",
            "eleid:lsysh0040c04",
            "prdid:#1",
            "lsysupid:#2",
    };//选择评价页里的有图tab #1商品编码,#2供应商


    /**
     * The details-module arrays d01 to d03 carry the same two slots, product code and supplier
     * code, as the product_display arrays.
     */
    String[] CMMDTY_DETAIL_CLICK_GRAPHIC_DETAIL_TAB = {
            "pageid:lsysh0040",
            "modid:details",
            "eleid:lsysh0040d01",
            "prdid:#1",
            "lsysupid:#2",
    };//详情页点击图文详情 #1商品编码,#2供应商编码

    String[] CMMDTY_DETAIL_CLICK_PARAMS_TAB = {
            "pageid:lsysh0040",
            "modid:details",
            "eleid:lsysh0040d02",
            "prdid:#1",
            "lsysupid:#2",
    };//详情页点击参数  #1商品编码,#2供应商编码,

    String[] CMMDTY_DETAIL_CLICK_DETAIL_VIDEO = {
            "pageid:lsysh0040",
            "modid:details",
            "eleid:lsysh0040d03",
            "prdid:#1",
            "lsysupid:#2",
    };//点击播放按钮   #1商品编码,#2供应商编码,

    /**
     * All ten address_change arrays, adrsc01 to adrsc10, add a third slot, actid:#3. That gives
     * them six elements and three parameters, against two parameters for most other detail-page
     * arrays.
     */
    String[] CMMDTY_DETAIL_CLICK_ADDRESS_MORE = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc01",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CHOICE_DEFAULT_ADDRESS = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc02",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CHOICE_NON_DEFAULT_ADDRESS = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc03",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CLOSE_ADDRESS_CHOISER = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc04",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CLICK_CHOICE_OTHER_ADDRESS = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc05",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CHOICE_PROVICE = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc06",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CHOICE_CITY = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc07",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CHOICE_DISTRI = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc08",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商编码,#3actid

    String[] CMMDTY_DETAIL_CHOICE_BACK = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc09",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商,#3actid

    String[] CMMDTY_DETAIL_CHOICE_CLOSE = {
            "pageid:lsysh0040",
            "modid:address_change",
            "eleid:lsysh0040adrsc10",
            "prdid:#1",
            "lsysupid:#2",
            "actid:#3",
    };// #1商品编码,#2供应商,#3actid

    /**
     * The module id couple appears only in this array, which has the usual two slots, product code
     * and supplier code.
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION = {
            "pageid:lsysh0040",
            "modid:couple",
            "eleid:lsysh0040cp1",
            "prdid:#1",
            "lsysupid:#2", //商品编码,供应商,
    };// #1商品编码,#2供应商编码

    /**
     * The attention arrays add empty roleid and lsyshopid segments after the two slots. Follow and
     * unfollow (attention01 and attention02) carry both, giving seven elements, while the two
     * over-limit arrays below carry only roleid and hold six.
     */
    String[] CMMDTY_DETAIL_CLICK_TO_ADD_ATTENTION = {
            "pageid:lsysh0040",
            "modid:attention",
            "eleid:lsysh0040attention01",
            "prdid:#1",
            "lsysupid:#2", //商品编码,供应商,
            "roleid:",
            "lsyshopid:",  //角色ID，商家ID
    };// #1商品编码,#2供应商编码

    String[] CMMDTY_DETAIL_CLICK_TO_CANCEL_ATTENTION = {
            "pageid:lsysh0040",
            "modid:attention",
            "eleid:lsysh0040attention02",
            "prdid:#1",
            "lsysupid:#2", //商品编码,供应商,
            "roleid:",       //角色ID
            "lsyshopid:",
    };// #1商品编码,#2供应商编码

    String[] CMMDTY_DETAIL_CLICK_TO_NUM_OVER_CANCEL = {
            "pageid:lsysh0040",
            "modid:attention",
            "eleid:lsysh0040attention03",
            "prdid:#1",
            "lsysupid:#2",  //商品编码,供应商,
            "roleid:",       //角色ID
    };// #1商品编码,#2供应商编码

    String[] CMMDTY_DETAIL_CLICK_TO_NUM_OVER_GO_ATTENTION_LIST = {
            "pageid:lsysh0040",
            "modid:attention",
            "eleid:lsysh0040attention04",
            "prdid:#1",
            "lsysupid:#2", //商品编码,供应商,
            "roleid:",       //角色ID
    };// #1商品编码,#2供应商编码

    /**
     * The arrival-notice array follows the over-limit pattern, with an empty roleid as its sixth
     * element.
     */
    String[] CMMDTY_DETAIL_CLICK_TO_NOTICE_GOODS_ARRVIAL = {
            "pageid:lsysh0040",
            "modid:goods_arrival",
            "eleid:lsysh0040arrival01",
            "prdid:#1",
            "lsysupid:#2", //商品编码,供应商,
            "roleid:",       //角色ID
    };// #1商品编码,#2供应商编码

    /**
     * Arrays from here belong to the specification page lsysh0066, the same page id as
     * CMMDTY_STANDARD_PAGE, and all use modid buy with eleids from b03 to b10. This default-SKU
     * +/- pair has two slots.
     */
    String[] CMMDTY_DETAIL_DEFAULT_SKU_ADD = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b03",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
    };//首个格式点击“+”

    String[] CMMDTY_DETAIL_DEFAULT_SKU_SUB = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b04",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
    };//首个格式点击“-”

    /**
     * The other-SKU +/- pair adds actid:#3 after the product and supplier slots, so it needs three
     * parameters, where the default-SKU pair needs two.
     */
    String[] CMMDTY_DETAIL_OTHER_SKU_ADD = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b05",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
            "actid:#3",
    };//勾选其他格式点击“+”

    String[] CMMDTY_DETAIL_OTHER_SKU_SUB = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b06",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
            "actid:#3",
    };//勾选其他格式点击“-”

    String[] CMMDTY_DETAIL_CLICK_COPY_MAIN_GOOD_CODE = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b07",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
    };//点击复制主商品编码

    /**
     * Copying another product's code carries actid:#3, whereas copying the main product's code
     * (b07) does not.
     */
    String[] CMMDTY_DETAIL_CLICK_COPY_OHTHER_GOOD_CODE = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b08",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
            "actid:#3",
    };//点击复制其他商品编码

    String[] CMMDTY_DETAIL_CLICK_BLANK_AREA_TO_CLOSE = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b09",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
    };//点击灰色区域点击关闭

    /**
     * The add-to-cart action on this page carries actid:#3. By contrast,
     * CMMDTY_DETAIL_CLICK_ADD_TO_BTN on the detail page carries an empty lsyshopid segment
     * instead.
     */
    String[] CMMDTY_DETAIL_CLICK_ADD_TO_CART = {
            "pageid:lsysh0066",
            "modid:buy",
            "eleid:lsysh0066b10",
            "prdid:#1",
            "lsysupid:#2", //商品编码,#2供应商
            "actid:#3"
    };//点击加入购物车

    /**
     * This array differs from all the others: its page id is neither lsysh0040 nor lsysh0066, and
     * it has no prdid or lsysupid segment. Its only slot, #1, stands for the activity type, so
     * here #1 does not mean product code.
     */
    String[] CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION_DIALOG = {
            "pageid:AmqfjlaAAA",
            "modid:more_goods",
            "eleid:more_goods01",
            "lsyactype:#1"
    };//点击促销-查看更多活动弹框内的商品 #1活动类型
}
