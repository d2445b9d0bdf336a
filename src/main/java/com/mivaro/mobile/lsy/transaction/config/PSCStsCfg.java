/*
 * Holds fixed tracking codes for the cart pages, one constant per page view or per tappable
 * element, as plain data with no behavior. Page-level codes are single strings of key:value
 * segments joined by underscores, all sharing pgcate:10009, and ending in the bare words lsyshopid
 * and roleid with no colon. Element-level codes are five-entry arrays in the fixed order page id,
 * module id, element id, then "lsyshopid:" and "roleid:", which carry no value after the colon.
 * Nothing here builds, joins or checks a code, so the entry order is the only contract the arrays
 * keep.
 */
package com.mivaro.mobile.lsy.transaction.config;

/**
 * Interface fields are implicitly public, static and final, so each constant is shared
 * program-wide, but only the array reference is final and writing into an element alters that code
 * for every reader.
 */
public interface PSCStsCfg {

        /*购物车1-页面*/
        String PSC_STATISTICS_TITLE_SHOPCART1_CODE = "pageid:lsysh0003_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";

        /*购物车1-操作区*/
        String[] PSC_STATISTICS_CART1_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t01", "lsyshopid:", "roleid:"};
        /**
         * Differs from the edit code above only in its element id, t02 against t01; both sit in
         * the top module of page lsysh0003, the page named in the page code above.
         */
        String[] PSC_STATISTICS_CART1_FINISH_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t02", "lsyshopid:", "roleid:"};
        /*购物车1-操作区-最外层*/
        String[] PSC_STATISTICS_CART1_CHECK_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o01", "lsyshopid:", "roleid:"};
        /**
         * Element ids in the operate module run o01 through o05 across this block, each used once,
         * so the element id alone identifies each entry on this page.
         */
        String[] PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o02", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART1_ADD_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o03", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART1_SUB_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o04", "lsyshopid:", "roleid:"};

        String[] PSC_STATISTICS_CART1_DELETE_INVALID_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o05", "lsyshopid:", "roleid:"};
        /*购物车1-底部操作*/
        String[] PSC_STATISTICS_CHECK_ALL_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b01", "lsyshopid:", "roleid:"};
        /**
         * Together with the select-all code above, the bottom module numbers its elements b01 to
         * b04 in declaration order.
         */
        String[] PSC_STATISTICS_CART1_DELETE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b02", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART1_QUICK_CLEAR_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b03", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART1_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b04", "lsyshopid:", "roleid:"};
        /**
         * These two switch the module id to bottom1 yet continue the element numbering at b05 and
         * b06, so their element ids still never repeat any bottom entry on the same page.
         */
        String[] PSC_STATISTICS_CART1_PROTOTYPE_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b05", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b06", "lsyshopid:", "roleid:"};


        /*购物车2-页面*/
        String PSC_STATISTICS_TITLE_SHOPCART2_CODE = "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";

        /*购物车2-普通商品*/

        /*收货地址模块*/
        String[] PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE = {"pageid:lsysh0004", "modid:address", "eleid:lsysh0004a01", "lsyshopid:", "roleid:"};
        /*商品清单模块，点击查看清单*/
        String[] PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m01", "lsyshopid:", "roleid:"};
        /*点击选择配送方式和点击发票信息共用一个模块*/
        String[] PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m02", "lsyshopid:", "roleid:"};
        /*点击选择支付方式*/
        String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m03", "lsyshopid:", "roleid:"};
        /*留言模块(配送方式选择的是配送上门)*/
        String[] PSC_CART2_REMARK_DELIVERY = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m04", "lsyshopid:", "roleid:"};

        /*购物车2-底部操作*/
        String[] PSC_CART2_COUPON_ICON = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m05", "lsyshopid:", "roleid:"};//选券
        /**
         * Sits in the bottom module with element b01, whereas the coupon code just above stays in
         * the middle module with m05 after the other middle entries m01 to m04.
         */
        String[] PSC_CART2_COMMIT_ORDER_DELIVERY = {"pageid:lsysh0004", "modid:bottom", "eleid:lsysh0004b01", "lsyshopid:", "roleid:"};//提交订单

        /*购物车2-普通商品-选择配送方式-模块*/
        String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SUNING_CODE = {"pageid:lsysh0015", "modid:choose", "eleid:lsysh0015c01", "lsyshopid:", "roleid:"};//苏宁配送
        /**
         * Both delivery choices belong to page lsysh0015, whose page code is declared after them,
         * and differ only in element id, c01 against c02.
         */
        String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SELF_CODE = {"pageid:lsysh0015", "modid:choose", "eleid:lsysh0015c02", "lsyshopid:", "roleid:"};//到店自提

        /*购物车2-普通商品-选择配送方式-页面*/
        String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_CODE = "pageid:lsysh0015_pgcate:10009_pgtitle:购物车2-配送方式_lsyshopid_roleid";

        /*购物车2-普通商品-选择配送方式-模块*/
        String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_ARRIVAL_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m01", "lsyshopid:", "roleid:"};//工厂到仓&商家到仓 计算送达时间
        /**
         * The middle module of page lsysh0015 numbers m01 and m02, separate from the choose
         * module's c series, so module and element id together place an element.
         */
        String[] PSC_STATISTICS_TITLE_SHOPCART2_SHIPPER_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m02", "lsyshopid:", "roleid:"};//苏宁配送(希望送货时间)点击

        /**
         * Uses its own save module with s01 rather than a further middle or choose id.
         */
        String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_SAVE_CODE = {"pageid:lsysh0015", "modid:save", "eleid:lsysh0015s01", "lsyshopid:", "roleid:"};//苏宁配送(希望送货时间)-保存


        /*购物车2-普通商品-选择配送信息-页面*/
        String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_INFO_CODE = "pageid:lsysh0014_pgcate:10009_pgtitle:购物车2-配送信息_lsyshopid_roleid";

        /*购物车2-普通商品-选择配送信息-模块*/
        String[] PSC_CART2_CLICK_DELIVERY = {"pageid:lsysh0014", "modid:operate", "eleid:lsysh0014o01", "lsyshopid:", "roleid:"};//工厂到仓-提交订单

        /*购物车2-样机*/
        String PSC_STATISTICS_TITLE_SHOPCART2_PROTOTYPE_CODE = "pageid:lsysh0005_pgcate:10009_pgtitle:购物车2-样机_lsyshopid_roleid";

        /*购物车2-样机-模块*/
        String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_SHOP_LIST_CODE = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o01", "lsyshopid:", "roleid:"};//点击查看清单
        /**
         * Page lsysh0005 puts all four of its elements, including the commit code below, in one
         * operate module numbered o01 to o04.
         */
        String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_DELIVERY_INFO = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o02", "lsyshopid:", "roleid:"};//点击选择配送方式 & 点击发票信息 共用一个模块
        String[] PSC_CART2_REMARK_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o03", "lsyshopid:", "roleid:"};//留言模块(配送方式选择的是配送上门)

        /*购物车2-底部操作*/
        String[] PSC_CART2_COMMIT_ORDER_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o04", "lsyshopid:", "roleid:"};//提交订单

        /*购物车3-页面*/
        String PSC_STATISTICS_TITLE_SHOPCART3_CODE = "pageid:Ag8EJaAAaA_pgcate:10009_pgtitle:前置收银台_lsyshopid_roleid";

        /*购物车4--页面*/
        String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "pageid:lsysh0006_pgcate:10009_pgtitle:购物车4_lsyshopid_roleid";

        /*购物车4*/
        String[] PSC_CART4_BACK_TO_HOME = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o02", "lsyshopid:", "roleid:"};//返回首页
        /**
         * Element o01 is declared after o02 here; the pairing of constant to element id, not the
         * declaration order, is what distinguishes the two.
         */
        String[] PSC_CART4_BACK_TO_ORDER_LIST = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o01", "lsyshopid:", "roleid:"};//查看订单

        /*购物车2选择支付方式*/
        String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_SN_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:6", "lsyshopid:", "roleid:"};
        /**
         * These pay-way entries share the middle module of lsysh0004 with m01 to m05 but use bare
         * numbers 6 to 9 as element ids, so they never collide with the m-prefixed ids.
         */
        String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_LYD_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:7", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_HSR_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:8", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_PRE_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:9", "lsyshopid:", "roleid:"};

        /*购物车3*/
        String[] PSC_STATISTICS_CART3_CLICK_PAY_WAY_ONE_CODE = {"pageid:Ag8EJaAAaA", "modid:0o5nx5a", "eleid:1", "lsyshopid:", "roleid:"};
        /**
         * The page id matches the one in the cart 3 page string; element ids restart at 1 in each
         * module, so eleid 1 appears in three modules and only the page, module and element triple
         * is unique.
         */
        String[] PSC_STATISTICS_CART3_CLICK_PAY_WAY_TWO_CODE = {"pageid:Ag8EJaAAaA", "modid:0o5nx5a", "eleid:2", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART3_CLICK_PAY_WAY_OTHER_CODE = {"pageid:Ag8EJaAAaA", "modid:1mosev5", "eleid:1", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART3_CLICK_PAY_WAY_AGREE_CODE = {"pageid:Ag8EJaAAaA", "modid:1mosev5", "eleid:2", "lsyshopid:", "roleid:"};
        String[] PSC_STATISTICS_CART3_CLICK_PAY_WAY_COMMIT_CODE = {"pageid:Ag8EJaAAaA", "modid:2maztzq", "eleid:1", "lsyshopid:", "roleid:"};

        /*B2B购物车2埋点协议*/
        String[] PSC_CART2_DELIVERY_DETAIL_SN = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:1", "lsyshopid:", "roleid:"};
        /**
         * The delivery-detail codes run element ids 1 to 8 within one module, and no page-level
         * string in this interface uses this page id.
         */
        String[] PSC_CART2_DELIVERY_DETAIL_CLOUD = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:2", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_DETAIL_SELF = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:3", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_DETAIL_SELF_SYMBOL = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:4", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_DETAIL_CLOUD_SYMBOL = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:5", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_DETAIL_SEND = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:6", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_DETAIL_DELIVER = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:7", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_DETAIL_SAVE = {"pageid:BGOAeeaaAA", "modid:0psjn8d", "eleid:8", "lsyshopid:", "roleid:"};
        /**
         * Belongs to a different page id from the block above; this receiver code has a module of
         * its own holding only element 1.
         */
        String[] PSC_CART2_DELIVERY_B2B_CART2_RECEIVER = {"pageid:bGo8dqaaAa", "modid:0olq7sr", "eleid:1", "lsyshopid:", "roleid:"};
        /**
         * This module holds elements 1 through 8, from the goods list through pay, each number
         * used once.
         */
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_GOODS_LIST = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:1", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_DELIVERY = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:2", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_REMARKS_SELF = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:3", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_REMARKS_BUSINESS = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:4", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_DISCOUNTS = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:5", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_DISCOUNTS_MARK = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:6", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_INVOICE = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:7", "lsyshopid:", "roleid:"};
        String[] PSC_CART2_DELIVERY_B2B_CART2_SHOP_PAY = {"pageid:bGo8dqaaAa", "modid:1fvvxh1", "eleid:8", "lsyshopid:", "roleid:"};
        /**
         * The commit code gets its own module, the third on this page, and restarts at element 1.
         */
        String[] PSC_CART2_DELIVERY_B2B_CART2_COMMIT = {"pageid:bGo8dqaaAa", "modid:2zsym7d", "eleid:1", "lsyshopid:", "roleid:"};
    }
