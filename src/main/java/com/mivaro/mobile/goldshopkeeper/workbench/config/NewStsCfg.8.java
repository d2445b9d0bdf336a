package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * function:这个接口的定义新统计点击事件
 */
public interface NewStsCfg {
    //新增顾客点击
    //页面：添加顾客
    //个人基本资料修改点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = {"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};

    //个人性别修改
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = {"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};

    //个人年龄点击
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = {"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};

    //客服备注点击
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = {"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};

    //全部意向商品点击
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = {"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品名称
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = {"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品购买时间
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = {"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品类别点击
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = {"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品价格点击
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = {"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品品牌点击
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = {"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};

    //添加意向商品点击
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = {"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};

    //删除意向商品点击
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = {"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};

    //保存点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = {"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};

    //返回点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = {"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};

    //确认点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = {"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};

    //取消点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = {"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};

    //查看点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = {"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};

    //退出点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = {"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};


    // 意向商品搜索页面相关点击事件

    // 意向商品搜索页点击返回
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = {"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    // 意向商品搜索页点击扫描
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = {"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    // 意向商品搜索页点击搜索
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = {"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};

    // 意向商品列表相关点击事件
    //意向商品列表点击添加
    String[] INTENTION_GOODS_CLICK_ADD = {"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击取消
    String[] INTENTION_GOODS_CLICK_CANCEL = {"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击返回
    String[] INTENTION_GOODS_CLICK_BACK = {"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击搜索
    String[] INTENTION_GOODS_CLICK_SEARCH = {"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击扫描
    String[] INTENTION_GOODS_CLICK_SCAN = {"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

    //顾客列表点击返回
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = {"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击搜索
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = {"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击新增
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = {"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击最近访问
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击购买时间
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击意向金额
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击筛选
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击有意向
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击无意向
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击选择时间
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击空调
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击洗衣机
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击黑电
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击数码
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击电脑
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击通讯
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击小家电
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击橱柜卫浴
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击婴童
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击意向金额筛选
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = {
            "pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002017",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //顾客列表点击重置
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击确定
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表列表
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = {"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:",
            "roleid:", "companyid:"};


    //顾客搜索列表点击
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = {"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客搜索列表编辑
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = {"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客搜索列表返回
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = {"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:",
            "roleid:", "companyid:"};

    //详情B2C分享按钮点击
    public static final String[] GOODS_DETAIL_B2C_SHARE_BTN = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:","roleid:"};

    //详情B2C分享给朋友点击
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:","roleid:"};

    //详情B2C分享给朋友圈
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:","roleid:"};

    //详情B2C取消分享
    public static final String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:","roleid:"};

    //详情B2B分享按钮点击
    public static final String[] GOODS_DETAIL_B2B_SHARE_BTN = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:","roleid:"};

    //详情B2B分享给朋友点击
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:","roleid:"};

    //详情B2B分享给朋友圈
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:","roleid:"};

    //详情B2B取消分享
    public static final String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:","roleid:"};

    //订单搜索输入
    public static final String[] ORDER_SEARCH_INPUT_NAME = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:",
            "roleid:"};
    /**
     * Order search click for the goods code input field, on the same page and module as the name
     * input above.
     */
    public static final String[] ORDER_SEARCH_INPUT_GOODS_CODE = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:",
            "roleid:"};
    //订单搜索选择供应商
    public static final String[] ORDER_SEARCH_SELECT_SELLER = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:",
            "roleid:"};
    //订单点击已取消
    public static final String[] ORDER_SEARCH_N_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:",
            "roleid:"};
    //订单点击代支付
    public static final String[] ORDER_SEARCH_N_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:",
            "roleid:"};
    //订单搜索点击待收货
    public static final String[] ORDER_SEARCH_N_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:",
            "roleid:"};
    //订单搜索点击已完成
    public static final String[] ORDER_SEARCH_N_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:",
            "roleid:"};
    //订单搜索点击已取消
    public static final String[] ORDER_SEARCH_F_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:",
            "roleid:"};
    //订单搜索点击代支付
    public static final String[] ORDER_SEARCH_F_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};
    //订单搜索点击待收货
    public static final String[] ORDER_SEARCH_F_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:",
            "roleid:"};
    //订单搜索点击已完成
    public static final String[] ORDER_SEARCH_F_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:",
            "roleid:"};
    //订单点击依开始时间
    public static final String[] ORDER_SEARCH_BEGIN_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:",
            "roleid:"};
    //订单点击依结束时间
    public static final String[] ORDER_SEARCH_LAST_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:",
            "roleid:"};
    //订单搜索点击重置
    public static final String[] ORDER_SEARCH_RESET = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:",
            "roleid:"};
    //订单搜索点击确认
    public static final String[] ORDER_SEARCH_COMFIRM = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:",
            "roleid:"};
    //订单搜索点击返回
    public static final String[] ORDER_SEARCH_BACK = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:",
            "roleid:"};
    //订单搜索点击供应商dialog关闭
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};
    //订单搜索点击供应商dialog确认
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};
    //订单搜索点击开始时间dialog关闭
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};
    //订单搜索点击开始时间 dialog确认
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};
    //订单搜索点击结束时间dialog关闭
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};
    //订单搜索点击结束时间 dialog确认
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};

    //订单搜索结果编辑
    public static final String[] ORDER_SEARCH_RESULT_EDIT = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:",
            "roleid:"};
    //订单搜索结果详细点击
    public static final String[] ORDER_SEARCH_RESULT_ITEM = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:",
            "roleid:"};
    //订单搜索结果返回点击
    public static final String[] ORDER_SEARCH_RESULT_BACK = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:",
            "roleid:"};

    //支付成功点击完成
    public static final String[] PAY_SUCCESS_WAN_CHENG = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:",
            "roleid:"};

    //支付成功页面 X 关闭
    public static final String[] ORDER_PAY_SUCCESS_CLOSE = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:",
            "roleid:"};


    //退货成功页面
    //返回
    public static final String[] RETRUN_SUCCESS_BACK = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};
    //完成
    public static final String[] RETRUN_SUCCESS_WANCHENG = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};

    //优惠券发行成功点击返回
    public static final String[] ISSUE_COUPONS_SUCCESS_BACK = {"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:",
            "roleid:"};


    //购买保险首页点击返回
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击记录
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击客户信息
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击销售员
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击备注
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击选择险种
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击去结算
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击输入框
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:",
            "roleid:", "companyid:"};
}
