package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * 统计配置
 */
public interface NewStsCfg {

    ////-----单据-----///

    //    单据分享-修改电话
    static String[] PAGE_SHARE_BILL_MODIFY_TEL = {
            "pageid:bFpbhKaaAa",
            "modid:0xxgtsj",
            "eleid:18"
    };

    //    单据分享-修改地址
    static String[] PAGE_SHARE_BILL_MODIFY_ADDRESS = {
            "pageid:bFpbhKaaAa",
            "modid:0xxgtsj",
            "eleid:19"
    };
    //    单据列表-点击-活动
    static String[] PAGE_BILL_LIST_CLICK_ACTIVITY = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:1"
    };

    //    单据列表-点击-删除
    static String[] PAGE_BILL_LIST_CLICK_DELETE = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:2"
    };

    //    单据列表-点击-复制
    static String[] PAGE_BILL_LIST_CLICK_COPY = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:3"
    };

    //    单据列表-点击-分享
    static String[] PAGE_BILL_LIST_CLICK_SHARE = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:4"
    };

    //    单据列表-点击-朋友
    static String[] PAGE_BILL_LIST_FRIEND = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:5"
    };

    //    单据列表-点击-朋友圈
    static String[] PAGE_BILL_LIST_MOMENTS = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:6"
    };

    //    单据列表-点击-保存图片
    static String[] PAGE_BILL_LIST_SAVE_BILL = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:7"
    };

    //    单据列表-点击-保存商品
    static String[] PAGE_BILL_LIST_SAVE_GOODS_BILL = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:8"
    };

    //选择连锁模板-模板切换：
    static String[] PAGE_TEMPLATE_LIST_SWITCH_CLASS = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:1"
    };
    //选择连锁模板-选择模板：
    static String[] PAGE_TEMPLATE_LIST_CHOOSE_TEMPLATE = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:2"
    };

    //选择连锁模板-确定：
    static String[] PAGE_TEMPLATE_LIST_CONFIRM = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:3"
    };

    //选择连锁模板-取消：
    static String[] PAGE_TEMPLATE_LIST_CANCEL = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:4"
    };


    //礼品券赠券说明-返回
    static String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-门店切换
    static String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-新增赠券
    static String[] GS_COUPON_TOP_ADD_COUPON_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-高级统计
    static String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-点击赠送单元格 全绿色部分： lsygj0650201
    static String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06502",
            "eleid:lsygj0650201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //*********礼品券详情页

    //点击赠送明细页面返回
    static String[] GS_COUPON_DETAIL_BACK_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的修改赠券
    static String[] GS_COUPON_DETAIL_MODIFY_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的删除赠券
    static String[] GS_COUPON_DETAIL_DELETE_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的分享
    static String[] GS_COUPON_SHARE_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的统计说明
    static String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的已用券使用循环赠送
    static String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //点击赠送明细页面的用券订单
    static String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的活动取消
    static String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06605",
            "eleid:lsygj0660501",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //用券订单明细页面——点击用券订单明细
    static String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = {
            "pageid:lsygj071",
            "modid:lsygj07101",
            "eleid:lsygj0710101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //用券订单明细页面——点击退款订单明细
    static String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = {
            "pageid:lsygj071",
            "modid:lsygj07102",
            "eleid:lsygj0710201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //*********新增赠券页面
    static String[] GS_COUPON_ADD_LEFTBACK_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Element ids on this page are the module id plus a two-digit position, so lsygj06703 followed
     * by 01 gives lsygj0670301. This entry sits among the module 01 entries but belongs to module
     * 03. A new id must follow its module's numbering, not its place in the file.
     */
    static String[] GS_COUPON_ADD_NOCHANGE_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The array is one instance reached through the interface, so every caller shares it. Writing
     * into an element changes it for all later readers. This entry is the second element of module
     * 01, after the back button's lsygj0670101.
     */
    static String[] GS_COUPON_ADD_HELP_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * This is the second element of module 03, after the no-change entry. Both share modid
     * lsygj06703 and differ only in the last two digits.
     */
    static String[] GS_COUPON_ADD_RANDOM_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Module 04 holds the form fields and the commit action as positions 01 to 05. This amount
     * field is lsygj0670401.
     */
    static String[] GS_COUPON_ADD_AMOUNT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Name field, position 02 in module 04, giving lsygj0670402.
     */
    static String[] GS_COUPON_ADD_NAME_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670402",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Count field, position 03 in module 04, giving lsygj0670403.
     */
    static String[] GS_COUPON_ADD_COUNT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670403",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Preview, position 04 in module 04. It sits between the count field and commit.
     */
    static String[] GS_COUPON_ADD_PREVIEW_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670404",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Commit is the last position, 05, in module 04. A new field added after it takes 06.
     */
    static String[] GS_COUPON_ADD_COMMIT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670405",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Module 02 of the add page holds the coupon-type choices, numbered 01 to 03. Adding a type
     * takes the next free position, lsygj0670204, not a reused one.
     */
    static String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Position 02 among the coupon-type choices, giving lsygj0670202.
     */
    static String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Position 03 among the coupon-type choices, giving lsygj0670203.
     */
    static String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //*************店铺活动页面
    static String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Shop switch is the second element of the title module on page 072, giving lsygj0720102.
     */
    static String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * This is the third element of the title module on page 072. The creation page itself has its
     * own ids under lsygj074, so this button and that page's back button never share an id.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The list is the only element of module 07202, so its id ends in 0201.
     */
    static String[] GS_SHOP_ACTIVITY_LIST_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07202",
            "eleid:lsygj0720201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //********店铺活动详情页面
    static String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Modify is the second element of the title module on page 073, after back at lsygj0730101.
     */
    static String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * On the activity detail page, delete is in module 07302 at position 01. That differs from the
     * coupon detail page, where delete is the third element of the title module. Ids must be
     * checked per page, not copied across.
     */
    static String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * "More" is position 02 in module 07302, after delete.
     */
    static String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Offline is position 03 in module 07302, giving lsygj0730203.
     */
    static String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //创建店铺活动页面 lsygj074
    static String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07401",
            "eleid:lsygj0740101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The creation form fields start module 07402 at position 01. The back button stays alone in
     * module 07401.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Description field, position 02 in module 07402.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Apply-time field, position 03 in module 07402.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Start time, position 04, giving lsygj0740204.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * End time, position 05, giving lsygj0740205.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Commit closes module 07402 at position 06. Every array on this page keeps pageid, modid and
     * eleid first, followed by the lsyshopid, roleid and companyid keys with nothing after the
     * colon.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //高级统计页面（正常单元格）：
    static String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = {
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //高级统计返回（正常单元格）：
    static String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = {
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /******************************************************************************************/
    /***************营销中心*******************************************************************/
    static String[] GS_MARKETING_CLICK_SIGN = {
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * This page uses an opaque page id, a module id and a bare numeric element id instead of the
     * lsygj scheme. It differs from the sign entry above only by eleid 2, so the two must keep
     * distinct numbers within module 0sfjtht.
     */
    static String[] GS_MARKETING_CLICK_SURE = {
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
    /*************************************营销活动页面 -预存抵现金**************************************/
    //未参加

    static String[] DEPOSIT_AGAINST_CASH_NOT_STARTED = {
            "pageid:a55qwrAaAa",
            "modid:09cps37",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //进行中
    static String[] DEPOSIT_AGAINST_CASH_STARTING = {
            "pageid:a55qwrAaAa",
            "modid:09cps37",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //已结束
    static String[] DEPOSIT_AGAINST_CASH_DONE = {
            "pageid:a55qwrAaAa",
            "modid:09cps37",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //查看活动
    static String[] DEPOSIT_AGAINST_CASH_VIEW_ACTIVITY = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //操作优惠券
    static String[] DEPOSIT_AGAINST_CASH_COUPON = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //终止活动
    static String[] DEPOSIT_AGAINST_CASH_TERMINATION = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //分享(预存抵现)
    static String[] DEPOSIT_AGAINST_CASH_SHARE = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //活动码(预存抵现)
    static String[] DEPOSIT_AGAINST_CASH_ACTIVITY_CODE = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //创建优惠券
    static String[] DEPOSIT_AGAINST_CASH_NEW_ACTIVITY = {
            "pageid:a55qwrAaAa",
            "modid:2gsntbk",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //活动退款
    static String[] DEPOSIT_AGAINST_CASH_CODE_SCANNING_REFUND = {
            "pageid:a55qwrAaAa",
            "modid:2gsntbk",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //活动说明
    static String[] DEPOSIT_AGAINST_CASH_ACTIVITY_DESCRIPTION = {
            "pageid:a55qwrAaAa",
            "modid:2gsntbk",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
    /*************************************操作优惠券*******************************************/
    //新增优惠券
    static String[] DEPOSIT_AGAINST_CASH_NEW_COUPONS = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //删除优惠券
    static String[] DEPOSIT_AGAINST_CASH_DELETE_COUPONS = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //完成(操作优惠券)
    static String[] DEPOSIT_AGAINST_CASH_FINISH = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //弹框内确定/(操作优惠券)
    static String[] DEPOSIT_AGAINST_CASH_POPUPWINDOW_DETERMINE = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //弹框内取消/(操作优惠券)
    static String[] DEPOSIT_AGAINST_CASH_POPUPWINDOW_CANCEL = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
    /*************************************查看优惠券*******************************************/
    //查看优惠券
    static String[] DEPOSIT_AGAINST_CASH_VIEW_COUPONS = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发放记录
    static String[] DEPOSIT_AGAINST_CASH_DISTRIBUTION_RECORD = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发劵
    static String[] DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发券/弹框确定(查看优惠券)
    static String[] DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS_DETERMINE = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发券/弹框取消(查看优惠券)
    static String[] DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS_CANCEL = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
   /******************************************************************************************/
   /*************************************去核销(查看优惠券)*******************************************/
    //拨号
    static String[] DEPOSIT_AGAINST_CASH_DIAL = {
            "pageid:A559wraaaA",
            "modid:03rri7b",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //搜索
    static String[] DEPOSIT_AGAINST_CASH_SEARCH = {
            "pageid:A559wraaaA",
            "modid:03rri7b",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
   /*************************************店铺代金券管理页面*******************************************/
    //新增优惠券
    static String[] DEPOSIT_AGAINST_CASH_STORE_VOUCHER_MANAGEMENT_NEW_COUPONS = {
            "pageid:A55vxnaAAa",
            "modid:0ypz17f",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //分享
    static String[] DEPOSIT_AGAINST_CASH_STORE_VOUCHER_MANAGEMENT_SHARE = {
            "pageid:A55vxnaAAa",
            "modid:0ypz17f",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //活动说明（返回）
    static String[] STUDY_2_QUAN_RETURN = {
            "pageid:bG3KUFaaAa",
            "modid:09c7oe7",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //新增赠品活动
    static String[] CUT_PRICE_EVENT_GIFT_NEW = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //删除赠品活动
    static String[] CUT_PRICE_EVENT_GIFT_DELETE = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //修改赠品活动
    static String[] CUT_PRICE_EVENT_GIFT_MODIFY = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //返回（赠品活动）
    static String[] CUT_PRICE_EVENT_GIFT_BACK = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //删除赠品活动-删除
    static String[] CUT_PRICE_EVENT_GIFT_DELETE_CONFIRM = {
            "pageid:BG2RinAaaa",
            "modid:BG2Rin Aaaa02",
            "eleid:BG2RinAaaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //删除赠品活动-取消
    static String[] CUT_PRICE_EVENT_GIFT_CANCEL = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa02",
            "eleid:BG2RinAaaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //新增、修改赠品活动配置-返回
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_BACK = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa01",
            "eleid:Bg2sidAAaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //新增、修改赠品活动配置-保存
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_SAVE = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa01",
            "eleid:Bg2sidAAaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //展示图添加-拍照
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_CAPTURE = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa02",
            "eleid:Bg2sidAAaa0201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //展示图添加-相册
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_ALBUM = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa02",
            "eleid:Bg2sidAAaa0202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //核销提示框-取消
    static String[] CUT_PRICE_BARGAIN_WRITE_OFF_COPY = {
            "pageid:bg2sikAAAa",
            "modid:bg2sikAAAa01",
            "eleid:bg2sikAAAa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //核销提示框-确认核销
    static String[] CUT_PRICE_BARGAIN_WRITE_OFF_CONFIRM = {
            "pageid:bg2sikAAAa",
            "modid:bg2sikAAAa01",
            "eleid:bg2sikAAAa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

}
