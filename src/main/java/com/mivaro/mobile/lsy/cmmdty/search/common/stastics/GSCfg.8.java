package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * 点击统计埋点配置，每项为 pageid、modid、eleid 等参数，含 %1$s 的项需格式化后使用
 */
public interface GSCfg {

    /**综合页  点击量，顶部导航快速功能  编辑  %1$s 为功能名称 */
    public static final String[] GS_QUICK_MENU = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0701",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s"
    };


    /**综合页  点击量，顶部导航快速功能  更多 */
    public static final String[] GS_QUICK_MENU_MORE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0702",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 综合页  点击量，广告位   1*/
    public static final String[] GS_AD_1 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0801",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };


    /** 综合页  点击量，广告位   2*/
    public static final String[] GS_AD_2 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0802",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };


    /** 综合页  点击量，广告位   3*/
    public static final String[] GS_AD_3 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0803",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页  点击量，数据管家 提示选项卡    %1$s 为选项卡名称 */
    public static final String[] GS_DATA_TAB = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0901",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s"
    };

    /**综合页 点击量，数据管家 提示选项卡 业绩设定 */
    public static final String[] GS_DATA_ACHIEVEMENT = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0902",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 综合页 点击量，数据管家 提示选项卡 销售/客流 */
    public static final String[] GS_DATA_SALE_SHOP = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0903",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页 点击量，数据管家 提示选项卡 销售分析 */
    public static final String[] GS_DATA_SALE_MAN = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0904",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页 点击量，数据管家 提示选项卡 佣金管理  */
    public static final String[] GS_DATA_SALE_COMMISSION = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0905",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*数据管家 提示选项卡 拓客 */
    public static final String[] GS_DATA_SALE_TUOKE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0906",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页 点击量，数据管家 提示选项卡 采购 */
    public static final String[] GS_DATA_PURCHASE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0907",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页  点击量，数据管家 提示选项卡 库存 */
    public static final String[] GS_DATA_INVENTORY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0908",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 综合页  点击量，数据管家 提示选项卡 样机  */
    public static final String[] GS_DATA_PROTOTYPE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0909",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页  点击量，数据管家 提示选项卡 效率分析 */
    public static final String[] GS_DATA_EFFICIENCY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0910",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页   点击量，数据管家 提示选项卡 返点 */
    public static final String[] GS_DATA_REBATE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0911",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页   点击量，数据管家 提示选项卡 CPS */
    public static final String[] GS_DATA_CPS = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0912",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 全部应用页 点击量  编辑*/
    public static final String[] GS_ALL_APP_EDIT = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*全部应用页 点击量  编辑时的 移除 */
    public static final String[] GS_ALL_APP_REDUCE = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*全部应用页 点击量  编辑时的 添加 */
    public static final String[] GS_ALL_APP_ADD = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0103",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*全部应用页 点击量  应用项点击，%1$s 为应用名称  */
    public static final String[] GS_ALL_APP_ITEM = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0104",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s"
    };


    /**综合页   点击量，资金管家*/
    public static final String[] GS_WORK_BENCH_ZIJIN_CLICK = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页   点击量，资金模块 选择时间*/
    public static final String[] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = new String[]{
            "pageid:lsygj090",
            "modid:lsygj09001",
            "eleid:lsygj0900101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页   点击量，资金模块 POS*/
    public static final String[] GS_WORK_BENCH_ZIJIN_POS_CLICK = new String[]{
            "pageid:lsygj090",
            "modid:lsygj09002",
            "eleid:lsygj0900201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**  综合页  点击量，优惠券  左上角返回*/
    public static final String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 切换门店 */
    public static final String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 添加  */
    public static final String[] GS_COUPON_TOP_ADD_COUPON_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，左上角返回 */
    public static final String[] GS_COUPON_ADD_LEFTBACK_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，不更改 */
    public static final String[] GS_COUPON_ADD_NOCHANGE_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，帮助中心 */
    public static final String[] GS_COUPON_ADD_HELP_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    /*综合页  点击量，优惠券 新建优惠券，随机 **/
    public static final String[] GS_COUPON_ADD_RANDOM_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 优惠金额**/
    public static final String[] GS_COUPON_ADD_AMOUNT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 优惠券名称**/
    public static final String[] GS_COUPON_ADD_NAME_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670402",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 数量**/
    public static final String[] GS_COUPON_ADD_COUNT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670403",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 预览**/
    public static final String[] GS_COUPON_ADD_PREVIEW_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670404",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 确认提交**/
    public static final String[] GS_COUPON_ADD_COMMIT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670405",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，选择优惠券类型页点击 满减券**/
    public static final String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，选择优惠券类型页点击 无门槛券**/
    public static final String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，选择优惠券类型页点击 预存券**/
    public static final String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 左上角返回*/
    public static final String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 切换门店*/
    public static final String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 列表点击*/
    public static final String[] GS_SHOP_ACTIVITY_LIST_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07202",
            "eleid:lsygj0720201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 左上角返回*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 编辑*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 删除*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 更多*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 下线*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 返回*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07401",
            "eleid:lsygj0740101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 编辑名称*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 编辑描述*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 报名时间*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 开始时间*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 结束时间*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 提交*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  详情页 左上角返回*/
    public static final String[] GS_COUPON_DETAIL_BACK_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 详情页 编辑*/
    public static final String[] GS_COUPON_DETAIL_MODIFY_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 详情页 删除*/
    public static final String[] GS_COUPON_DETAIL_DELETE_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 详情页分享*/
    public static final String[] GS_COUPON_SHARE_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券详情页 已领取优惠券列表*/
    public static final String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券详情页 用券订单列表*/
    public static final String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券详情页 统计说明*/
    public static final String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 活动停止 */
    public static final String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06605",
            "eleid:lsygj0660501",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 用券订单明细页*/
    public static final String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = new String[]{
            "pageid:lsygj071",
            "modid:lsygj07101",
            "eleid:lsygj0710101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 用券订单明细页 退款订单明细*/
    public static final String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = new String[]{
            "pageid:lsygj071",
            "modid:lsygj07102",
            "eleid:lsygj0710201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  高级统计 详情*/
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = new String[]{
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  高级统计 返回键*/
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = new String[]{
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  高级统计*/
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  列表页，内容点击*/
    public static final String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06502",
            "eleid:lsygj0650201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  点击量，销售退货审核*/
    public static final String[] GS_SALE_RETURN_AUDIT_NAME = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010315",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用综合页  点击量，销售退货审核*/
    public static final String[] GS_SALE_RETURN_AUDIT_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010315",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 销售明细*/
    public static final String[] GS_SALE_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 退货明细*/
    public static final String[] GS_RETURN_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 销售报表*/
    public static final String[] GS_SALE_REPORT_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450111",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 进入 销售/客流*/
    public static final String[] GS_SALE_SURVEY_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010319",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 采购分析*/
    public static final String[] GS_PROCUREMENT_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450113",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 采购分析*/
    public static final String[] GS_PROCUREMENT_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010321",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 销售总览*/
    public static final String[] GS_SALE_ALL_LOOK_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450112",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 销售总览*/
    public static final String[] GS_SALE_ALL_LOOK_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010320",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 库存分析*/
    public static final String[] GS_INVENTORY_ANALYSIS_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450114",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 库存分析*/
    public static final String[] GS_INVENTORY_ANALYSIS_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010322",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 效率分析*/
    public static final String[] GS_EFFICIENCY_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450115",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 效率分析*/
    public static final String[] GS_EFFICIENCY_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010323",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，工作台 反馈类型*/
    public static final String[] FEEDBACK_TYPE_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，工作台 分享微信好友*/
    public static final String[] FEEDBACK_TYPE_SHARE_WX_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页 点击量，工作台 在线客服 */
    public static final String[] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页 点击量，工作台 问题反馈 */
    public static final String[] FEEDBACK_TYPE_FEEDBACK_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页 点击量，工作台 帮助中心 */
    public static final String[] FEEDBACK_TYPE_HELP_CENTER_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，工作台 超级导购点击    */
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750109",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用综合页 点击量，工作台 超级导购点击    */
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010333",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //开单专用综合页 点击量，工作台 佣金管理
    public static final String[] COMMISSION_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010318",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 返回事件*/
    public static final String[] COMMISSION_LIST_BACK_CLICK_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05401",
            "eleid:lsygj0540101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 切换门店*/
    public static final String[] COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05401",
            "eleid:lsygj0540102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 帮助中心*/
    public static final String[] COMMISSION_LIST_HELP_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05401",
            "eleid:lsygj0540103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 选择时间 */
    public static final String[] COMMISSION_LIST_CHOOSE_TIME_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05402",
            "eleid:lsygj0540201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
}
