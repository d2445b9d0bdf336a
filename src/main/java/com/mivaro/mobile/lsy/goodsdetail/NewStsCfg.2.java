package com.mivaro.mobile.lsy.goodsdetail;

// Statistics page ID constants and the String arrays used for click and page tracking.
public interface NewStsCfg {

    /*************************
     * 未支付订单详情页
     ******************************/
    String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";

    // 工作台
    String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";

    // 优惠券发放成功页面
    String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";
    // 超级导购-搜索
    String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";

    // 版本信息页面
    String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";

    // 拆机服务 - 列表
    String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
    // 拆机服务 - 详情
    String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";

    //我的消息
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";

    //我的评论和回复
    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    //分享页-分享成功页面
    String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
    // 微店订单核销
    String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";

    /************************* 学习页顶部banner点击关闭 ************************/
    String[] STUDY_BANNER_CLOSE = new String[]{"pageid:lsypos00001",
            "modid:lsypos0000101",
            "eleid:lsypos000010101",
            "lsyshopid:",
            "roleid:",
            "text:"};

    /************************* 学习页顶部banner点击文案详情(包括点击图片) ************************/
    String[] STUDY_BANNER_INFO = new String[]{"pageid:lsypos00001",
            "modid:lsypos0000101",
            "eleid:lsypos000010102",
            "lsyshopid:",
            "roleid:",
            "text:"};


    /**************************工作台业务模块 ****************************/

    // "工作"
    String[] MAIN_CLICK_WORK = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030401",
            "lsyshopid:",
            "roleid:"};

    // "购物车"
    String[] MAIN_CLICK_SHOP_CART = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030402",
            "lsyshopid:",
            "roleid:"};

    // "学习"
    String[] MAIN_CLICK_STUDY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030403",
            "lsyshopid:",
            "roleid:"};

    // "我的"
    String[] MAIN_CLICK_MY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000304",
            "eleid:lsypos000030404",
            "lsyshopid:",
            "roleid:"};

    //business_guide模块：文案点击埋
    String[] MAIN_CLICK_BANN_INFO = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000305",
            "eleid:lsypos000030502",
            "lsyshopid:",
            "roleid:",
            "text:"};

    //business_guide顶部banner点关闭
    String[] MAIN_CLICK_BANN_CLOSE = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000305",
            "eleid:lsypos000030501",
            "lsyshopid:",
            "roleid:",
            "text:"};

    // 点击账号输入框
    String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020101",
            "lsyshopid:",
            "roleid:"};

    // 点击密码输入框
    String[] LOGIN_REGISTER_CLICK_INPUT_PSD = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020102",
            "lsyshopid:",
            "roleid:"};

    // 点击账号输入框右侧箭头按钮
    String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020103",
            "lsyshopid:",
            "roleid:"};

    // 点击登录
    String[] LOGIN_REGISTER_CLICK_LOGIN = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020104",
            "lsyshopid:",
            "roleid:"};

    // 点击密码输入框右侧按钮
    String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020105",
            "lsyshopid:",
            "roleid:"};

    // 点击登录页面的注册按钮
    String[] LOGIN_REGISTER_CLICK_REGISTER = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020106",
            "lsyshopid:",
            "roleid:"};

    // 点击登录页面的忘记密码button
    String[] LOGIN_REGISTER_CLICK_FORGET_PSD = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020107",
            "lsyshopid:",
            "roleid:"};

    // 点击登录页面的显示密码button
    String[] LOGIN_REGISTER_CLICK_SHOW_HINT = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020108",
            "lsyshopid:",
            "roleid:"};

    // 滑动上拉列表手势
    String[] LOGIN_REGISTER_CLICK_SLIDING = new String[]{"pageid:lsypos00002",
            "modid:lsypos0000201",
            "eleid:lsypos000020109",
            "lsyshopid:",
            "roleid:"};

    /*****************************
     * 首页(包括搜索，推荐，一级/三级分类)
     * *********************************
     **/

    // 一级分类
    String[] HOME_FRIST_CATEGORY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000301",
            "eleid:lsypos000030101",
            "lsyshopid:",
            "roleid:"};

    // 三级分类
    String[] HOME_THREE_CATEGORY = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000302",
            "eleid:lsypos000030202",
            "lsyshopid:",
            "roleid:"};

    // 搜索输入框
    String[] HOME_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000303",
            "eleid:lsypos000030301",
            "lsyshopid:",
            "roleid:"};

    // 扫码
    String[] HOME_SCAN_CODE = new String[]{"pageid:lsypos00003",
            "modid:lsypos0000303",
            "eleid:lsypos000030302",
            "lsyshopid:",
            "roleid:"};

    // eleid and text are format placeholders
    String[] SHARE_SPREAD_DATA_ENTER = new String[]{"pageid:lsypos01013",
            "modid:6hy6wh0",
            "eleid:%1$s",
            "text:%2$s"};

    /**
     * 首页 分享统计数据模块
     */
    // 后退埋点
    String[] SHARE_SPREAD_DATA_BACK = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:1",
            "lsyshopid:",
            "roleid:"};

    // 时间搜索
    String[] SHARE_SPREAD_DATA_SEARCH_TIME = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:2",
            "lsyshopid:",
            "roleid:"};

    // 无代详情
    String[] SHARE_SPREAD_DATA_WD_DETAIL = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:3",
            "lsyshopid:",
            "roleid:"};

    // cps详情
    String[] SHARE_SPREAD_DATA_CPS_DETAIL = new String[]{"pageid:AJG9bmAaAA",
            "modid:0dop8ti",
            "eleid:4",
            "lsyshopid:",
            "roleid:"};

    // 搜索输入框
    String[] SHARE_SEARCH_EDITTEXT = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101301",
            "eleid:lsypos010130101",
            "lsyshopid:",
            "roleid:"};

    // 扫码
    String[] SHARE_SCAN_CODE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101301",
            "eleid:lsypos010130102",
            "lsyshopid:",
            "roleid:"};
    // 第一张广告图
    String[] SHARE_BANNER_ONE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101302",
            "eleid:lsypos010130201",
            "lsyshopid:",
            "roleid:"};
    // 第二张广告图
    String[] SHARE_BANNER_TWO = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101302",
            "eleid:lsypos010130202",
            "lsyshopid:",
            "roleid:"};
    // 消息栏
    String[] SHARE_NEWS_ITEM = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101303",
            "eleid:lsypos010130301",
            "lsyshopid:",
            "roleid:"};
    // 佣金眼
    String[] SHARE_PUSH_EYE_OPEN = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130401",
            "lsyshopid:",
            "roleid:"};
    // 佣金隐藏
    String[] SHARE_PUSH_EYE_CLOSE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130402",
            "lsyshopid:",
            "roleid:"};
    // 佣金金额点击
    String[] SHARE_PUSH_YG_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130403",
            "lsyshopid:",
            "roleid:"};
    // 零售云点击
    String[] SHARE_PUSH_LSY_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130404",
            "lsyshopid:",
            "roleid:"};
    // 商品点击
    String[] SHARE_PUSH_GOODS_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130405",
            "lsyshopid:",
            "roleid:"};
    // 去分享
    String[] SHARE_PUSH_GOODS_SHARE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101304",
            "eleid:lsypos010130406",
            "lsyshopid:",
            "roleid:"};
    // 佣金眼
    String[] SHARE_RECOMMEND_EYE_OPEN = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130501",
            "lsyshopid:",
            "roleid:"};
    // 佣金隐藏
    String[] SHARE_RECOMMEND_EYE_CLOSE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130502",
            "lsyshopid:",
            "roleid:"};
    // 商品点击
    String[] SHARE_RECOMMEND_GOODS_CLICK = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130503",
            "lsyshopid:",
            "roleid:"};
    // 去分享
    String[] SHARE_RECOMMEND_GOODS_SHARE = new String[]{"pageid:lsypos01013",
            "modid:lsypos0101305",
            "eleid:lsypos010130504",
            "lsyshopid:",
            "roleid:"};

    /****************************
     * 搜索(包括扫码)
     * *****************************/
    // 搜索框
    String[] SEARCH_CLICK_EDITTEXT = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040101",
            "lsyshopid:",
            "roleid:"};

    // 搜索历史词
    String[] SEARCH_CLICK_SEARCH_HISTORY = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040102",
            "lsyshopid:",
            "roleid:"};

    // 清空搜索历史
    String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040103",
            "lsyshopid:",
            "roleid:"};

    // 取消
    String[] SEARCH_CLICK_CANCEL = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040104",
            "lsyshopid:",
            "roleid:"};

    // 进场搜索button
    String[] SEARCH_CLICK_SEARCH_BTN = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040105",
            "lsyshopid:",
            "roleid:"};

    // 扫码搜索
    String[] SEARCH_CLICK_SCAN_CODE = new String[]{"pageid:lsypos00004",
            "modid:lsypos0000401",
            "eleid:lsypos000040106",
            "lsyshopid:",
            "roleid:"};

    // ////////////////////////////////扫码页面//////////////////////////////////////////////////////////////////////////////////////////////
    // 识别码
    String[] SCAN_CODE_DISTINGUISH = new String[]{"pageid:lsypos00005",
            "modid:lsypos0000501",
            "eleid:lsypos000050101",
            "lsyshopid:",
            "roleid:"};

    // 返回
    String[] SCAN_CODE_CLICK_BACK = new String[]{"pageid:lsypos00005",
            "modid:lsypos0000501",
            "eleid:lsypos000050102",
            "lsyshopid:",
            "roleid:"};

    // 闪光灯
    String[] SCAN_CODE_CLICK_FLASH_LAMP = new String[]{"pageid:lsypos00005",
            "modid:lsypos0000501",
            "eleid:lsypos000050103",
            "lsyshopid:",
            "roleid:"};

    /********************
     * 工作台点击
     *************************/

    // 订单查询
    String[] WORKBENCH_ORDER_SEARCH = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060101",
            "lsyshopid:",
            "roleid:"};

    // 出入库
    String[] WORKBENCH_OUT_OR_INSTOCK = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060102",
            "lsyshopid:",
            "roleid:"};

    // 交接班结算
    String[] WORKBENCH_SHIFT_SETTLEMENT = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060103",
            "lsyshopid:",
            "roleid:"};

    // 收钱码绑定
    String[] WORKBENCH_GATHER_MONEY_BIND = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060104",
            "lsyshopid:",
            "roleid:"};

    // 易购预约单
    String[] WORKBENCH_EBUY_ORDER = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060105",
            "lsyshopid:",
            "roleid:"};

    // 优惠券
    String[] WORKBENCH_COUPONS = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060106",
            "lsyshopid:",
            "roleid:"};

    // 红包
    String[] WORKBENCH_BONUS = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060107",
            "lsyshopid:",
            "roleid:"};

    // 在线客服
    String[] WORKBENCH_ONLINE_SERVICE = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060108",
            "lsyshopid:",
            "roleid:"};

    // 消息
    String[] WORKBENCH_NEWS = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060109",
            "lsyshopid:",
            "roleid:"};

    // 新增客户
    String[] WORKBENCH_NEW_ADD_CUSTOMER = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060110",
            "lsyshopid:",
            "roleid:"};

    // 我的客户
    String[] WORKBENCH_MY_CUSTOMER = new String[]{"pageid:lsypos00006",
            "modid:lsypos0000601",
            "eleid:lsypos000060111",
            "lsyshopid:",
            "roleid:"};

    /**************************** B2C搜索结果 ***********************************/
    // 返回键
    String[] SEARCH_RESULT_B2C_BACK = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070101",
            "lsyshopid:",
            "roleid:"};

    // 搜索框(所有)
    String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070102",
            "lsyshopid:",
            "roleid:"};

    // 扫码搜索
    String[] SEARCH_RESULT_B2C_SCAN = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070103",
            "lsyshopid:",
            "roleid:"};

    // 点击转检B2B
    String[] SEARCH_RESULT_B2C_CLICK_B2B = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070104",
            "lsyshopid:",
            "roleid:"};

    // 点击转检易购
    String[] SEARCH_RESULT_B2C_CLICK_EBUY = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070105",
            "lsyshopid:",
            "roleid:"};

    // 商品item
    String[] SEARCH_RESULT_B2C_GOODS_ITEM = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070106",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击添加购物车
    String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070107",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击购物车
    String[] SEARCH_RESULT_B2C_SHOP_CART = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070108",
            "lsyshopid:",
            "roleid:"};

    // 点击查看价格限制
    String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070109",
            "lsyshopid:",
            "roleid:"};

    // 点击上滑回到顶部按钮
    String[] SEARCH_RESULT_B2C_MOVE_UP = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070110",
            "lsyshopid:",
            "roleid:"};

    // 点击回到顶部按钮
    String[] SEARCH_RESULT_B2C_GO_TOP = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070111",
            "lsyshopid:",
            "roleid:"};

    // 点击搜索按钮
    String[] SEARCH_RESULT_B2C_SEARCH = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070112",
            "lsyshopid:",
            "roleid:"};

    // 点击价格限制提示区域“我知道了”按钮
    String[] SEARCH_RESULT_B2C_I_KNOW = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000701",
            "eleid:lsypos000070113",
            "lsyshopid:",
            "roleid:"};

    // B2C_价格限制显示区域
    // 点击“我知道了”
    String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000703",
            "eleid:lsypos000070301",
            "lsyshopid:",
            "roleid:"};

    // 点击“查看价格”
    String[] SEARCH_RESULT_B2C_PRICE_LOOK = new String[]{"pageid:lsypos00007",
            "modid:lsypos0000703",
            "eleid:lsypos000070302",
            "lsyshopid:",
            "roleid:"};

    // B2B_价格限制显示区域_点击我知道了
    String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000803",
            "eleid:lsypos000080301",
            "lsyshopid:",
            "roleid:"};

    // B2B_价格限制显示区域_点击查看价格需求
    String[] SEARCH_RESULT_B2B_PRICE_LOOK = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000803",
            "eleid:lsypos000080302",
            "lsyshopid:",
            "roleid:"};

    // B2B采购价核对_点击我知道了
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000802",
            "eleid:lsypos000080201",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    // B2B采购价核对_点击取消
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000802",
            "eleid:lsypos000080202",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    // B2B搜索结果页
    // 点击返回键
    String[] SEARCH_RESULT_B2B_BACK = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080101",
            "lsyshopid:",
            "roleid:"};

    // 点击搜索框
    String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080102",
            "lsyshopid:",
            "roleid:"};

    // 点击扫码搜索
    String[] SEARCH_RESULT_B2B_SCAN = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080103",
            "lsyshopid:",
            "roleid:"};

    // 点击转检B2C
    String[] SEARCH_RESULT_B2B_CLICK_B2C = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080104",
            "lsyshopid:",
            "roleid:"};

    // 点击转检易购
    String[] SEARCH_RESULT_B2B_CLICK_EBUY = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080105",
            "lsyshopid:",
            "roleid:"};

    // 点击商品item
    String[] SEARCH_RESULT_B2B_GOODS_ITEM = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080106",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击添加购物车
    String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080107",
            "lsyshopid:",
            "roleid:",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 点击购物车
    String[] SEARCH_RESULT_B2B_SHOP_CART = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080108",
            "lsyshopid:",
            "roleid:"};

    // 点击查看价格限制
    String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080109",
            "lsyshopid:",
            "roleid:"};

    // 点击上滑回到顶部按钮
    String[] SEARCH_RESULT_B2B_MOVE_UP = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080110",
            "lsyshopid:",
            "roleid:"};

    // 点击回到顶部按钮
    String[] SEARCH_RESULT_B2B_GO_TOP = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080111",
            "lsyshopid:",
            "roleid:"};

    // 点击综合排序
    String[] SEARCH_RESULT_B2B_ALL_SORT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080112",
            "lsyshopid:",
            "roleid:"};

    // 点击销量排序
    String[] SEARCH_RESULT_B2B_SALESVOLUME = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080113",
            "lsyshopid:",
            "roleid:"};

    // 点击价格排序
    String[] SEARCH_RESULT_B2B_PRICE_SORT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080114",
            "lsyshopid:",
            "roleid:"};

    // 点击筛选
    String[] SEARCH_RESULT_B2B_FILTER = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080115",
            "lsyshopid:",
            "roleid:"};

    // 点击搜索按钮
    String[] SEARCH_RESULT_B2B_SEARCH = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080116",
            "lsyshopid:",
            "roleid:"};

    // 点击联系大客户经理提示区域“我知道了”按钮
    String[] SEARCH_RESULT_B2B_LAN_A_HINT = new String[]{"pageid:lsypos00008",
            "modid:lsypos0000801",
            "eleid:lsypos000080117",
            "lsyshopid:",
            "roleid:"};

}
