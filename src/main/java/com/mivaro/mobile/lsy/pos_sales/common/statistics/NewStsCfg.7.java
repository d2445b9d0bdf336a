package com.mivaro.mobile.lsy.pos_sales.common.statistics;

public interface NewStsCfg {

    // 会员列表-时长
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002007",
            "lsyshopid:", "roleid:", "companyid:"};

    // 会员列表-冷暖空调
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002008",
            "lsyshopid:", "roleid:", "companyid:"};

    // 会员列表-洗衣机
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-黑色电器
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-数码
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-电脑办公/打印
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-通讯
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-小家电
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-厨卫护理
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-母婴
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-意向金额输入框
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-重置按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-确认按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-列表点击
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = {"pageid:lsypos01002",
            "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员搜索-点击事件
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = {"pageid:lsypos01003",
            "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员搜索-输入框编辑
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = {"pageid:lsypos01003",
            "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员搜索-返回按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = {"pageid:lsypos01003",
            "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:",
            "roleid:", "companyid:"};

    // B2C商品详情-分享
    String[] GOODS_DETAIL_B2C_SHARE_BTN = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701",
            "lsyshopid:", "roleid:"};
    // B2C商品详情-分享微信好友
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702",
            "lsyshopid:", "roleid:"};
    // B2C商品详情-分享朋友圈
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = {"pageid:lsypos00011", "modid:lsypos0001107",
            "eleid:lsypos000110703", "lsyshopid:", "roleid:"};
    // B2C商品详情-取消分享
    String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = {"pageid:lsypos00011", "modid:lsypos0001107",
            "eleid:lsypos000110704", "lsyshopid:", "roleid:"};
    // B2B商品详情-分享
    String[] GOODS_DETAIL_B2B_SHARE_BTN = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701",
            "lsyshopid:", "roleid:"};
    // B2B商品详情-分享微信好友
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702",
            "lsyshopid:", "roleid:"};
    // B2B商品详情-分享朋友圈
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = {"pageid:lsypos00012", "modid:lsypos0001207",
            "eleid:lsypos000120703", "lsyshopid:", "roleid:"};
    // B2B商品详情-取消分享
    String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = {"pageid:lsypos00012", "modid:lsypos0001207",
            "eleid:lsypos000120704", "lsyshopid:", "roleid:"};
    /**
     * 订单查询-输入订单号
     */
    String[] ORDER_SEARCH_INPUT_NAME = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-输入商品
     */
    String[] ORDER_SEARCH_INPUT_GOODS_CODE = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-选择营业员按钮
     */
    String[] ORDER_SEARCH_SELECT_SELLER = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104",
            "lsyshopid:", "roleid:"};

    /**
     * 订单查询-新订单-已取消
     */
    String[] ORDER_SEARCH_N_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-新订单-待支付
     */
    String[] ORDER_SEARCH_N_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-新订单-待收货
     */
    String[] ORDER_SEARCH_N_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-新订单-已完成
     */
    String[] ORDER_SEARCH_N_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价订单已取消
     */
    String[] ORDER_SEARCH_F_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价订单待支付
     */
    String[] ORDER_SEARCH_F_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价订单-待收货
     */
    String[] ORDER_SEARCH_F_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价-已完成
     */
    String[] ORDER_SEARCH_F_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-开始时间选择详情
     */

    String[] ORDER_SEARCH_BEGIN_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-结束时间选择时间详情
     */
    String[] ORDER_SEARCH_LAST_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-重置按钮
     */
    String[] ORDER_SEARCH_RESET = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-确认按钮
     */
    String[] ORDER_SEARCH_COMFIRM = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-返回按钮
     */
    String[] ORDER_SEARCH_BACK = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117",
            "lsyshopid:", "roleid:"};

    /**
     * 订单查询-选择营业员-关闭
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-选择营业员-确定
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-开始时间-关闭
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-开始时间-确定
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-结束时间-关闭
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-结束时间-确定
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402",
            "lsyshopid:", "roleid:"};


    /**
     * 订单查询结果页-编辑
     */
    String[] ORDER_SEARCH_RESULT_EDIT = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询结果-item点击
     */
    String[] ORDER_SEARCH_RESULT_ITEM = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询结果-返回点击
     */
    String[] ORDER_SEARCH_RESULT_BACK = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103",
            "lsyshopid:", "roleid:"};
    /**
     * 支付成功页-完成按钮
     */
    String[] PAY_SUCCESS_WAN_CHENG = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101",
            "lsyshopid:", "roleid:"};
    /**
     * 支付成功页-关闭按钮
     */
    String[] ORDER_PAY_SUCCESS_CLOSE = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102",
            "lsyshopid:", "roleid:"};
    /**
     * 退货成功-返回按钮
     */
    String[] RETRUN_SUCCESS_BACK = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101",
            "lsyshopid:", "roleid:"};
    /**
     * 退货成功-完成按钮
     */
    String[] RETRUN_SUCCESS_WANCHENG = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102",
            "lsyshopid:", "roleid:"};

    /**
     * 优惠券发布成功-返回按钮
     */
    String[] ISSUE_COUPONS_SUCCESS_BACK = {"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101",
            "lsyshopid:", "roleid:"};

    /**
     * 购买保险-返回
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920101", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-我的保险记录
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920102", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-顾客信息
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920103", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-营业员
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920104", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-备注
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920105", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-购买保险栏列表
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920106", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-应收款
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920107", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-点击实收款
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920108", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-点击删除
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920109", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 选择产品服务
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920201", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 选择服务
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920202", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  选择取消
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920203", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  选择确定
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920204", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  购买保险记录-返回
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930101", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  购买保险记录-列表
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930102", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  购买保险记录-没有数据-点击页面
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930103", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-返回
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940101", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-顾客姓名
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940102", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-手机号码
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940103", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-所在城市
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940104", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-详细地址
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940105", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 用户相关页-点击-新客营销-项目入口
     */
    public static final String[] B2C_CLICK_NEW_CUSTOMER = { "pageid:lsypos00007", "modid:lsypos0000701",
            "eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 家电团购页-点击-新客营销－项目入口
     **/
    public static final String[] B2B_CLICK_NEW_CUSTOMER = { "pageid:lsypos00008", "modid:lsypos0000801",
            "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 用户中心-点击-新客营销-项目入口
     */
    public static final String[] EBUY_CLICK_NEW_CUSTOMER = { "pageid:lsypos00009", "modid:lsypos0000901",
            "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 用户中心-点击-新客营销-查看明细
     */
    public static final String[] EBUY_CLICK_SEE_BROKERAGE = { "pageid:lsypos00009", "modid:lsypos0000901",
            "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 用户中心-点击-新客营销-分享
     */
    public static final String[] EBUY_CLICK_SHARE = { "pageid:lsypos00009", "modid:lsypos0000901",
            "eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 首页-点击-新客营销-项目入口
     */
    public static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = { "pageid:lsypos00003", "modid:lsypos0000307",
            "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * B2B商品详情页-点击-新客营销-项目入口
     */
    public static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = { "pageid:lsypos00012",
            "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * B2C商品详情页-点击-新客营销-项目入口
     */
    public static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = { "pageid:lsypos00011",
            "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 分享成功页-微信好友
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = { "pageid:lsypos01014",
            "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 分享成功页-朋友圈
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = { "pageid:lsypos01014",
            "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 分享成功页-分享成功
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = { "pageid:lsypos01014",
            "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Cps分享成功页-微信好友
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = { "pageid:lsypos01015",
            "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Cps分享成功页-朋友圈
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = { "pageid:lsypos01015",
            "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Cps分享成功页-分享成功
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = { "pageid:lsypos01015",
            "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 商品详情分享成功页-微信好友
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = { "pageid:lsypos01016",
            "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 商品详情分享成功页-朋友圈
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = { "pageid:lsypos01016",
            "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 商品详情分享成功页-分享成功
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = { "pageid:lsypos01016",
            "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 分享页点击-CPS成功
     */
    public static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS= { "pageid:lsypos00014",
        "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Unlike the other entries, this one does not use the "lsypos" numbering, so its module and
     * element ids cannot be read off its page id. The trailing "lsyshopid:", "roleid:" and
     * "companyid:" entries keep the same order and empty values as the rest of the file. Any code
     * that reads these arrays by position sees the same six-slot shape.
     */
    public static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK={"pageid:aG8HJRaaaA","modid:0nc63y1", "eleid:1",
            "lsyshopid:", "roleid:", "companyid:" };
    /**
     * Same layout as the entry above. Both use "eleid:1", so only the page id and module id tell
     * the two apart. Keep those two values distinct if either one is edited.
     */
    public static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK={"pageid:aG8iJEAaAA","modid:0u1gken", "eleid:1",
            "lsyshopid:", "roleid:", "companyid:" };
}
