package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * 新增加的埋点
 */
public interface NewStsCfg {

    /**
     * 添加客户
     */
    // 从客户管理进入新增页面/姓名输入框
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/性别选择
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/年龄输入框
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/备注填写框
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/购买意向添加框
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/购买意向添加—货号搜索
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/时间
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/品类
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/价格
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/品牌
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/添加
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/删除
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/保存
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/返回
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    // 弹框/确认
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    // 弹框/取消
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    //存在相同名字弹框/查看
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    //存在相同名字弹框/退出
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 购买意向货号SKU
     */
    // 货号录入搜索页面/返回
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    // 货号录入搜索页面/扫描
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    // 货号录入搜索页面/输入
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/购买意向添加（点击）
    String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/购买意向取消（点击）
    String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/返回（点击）
    String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/搜索（点击）
    String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/扫描（点击）
    String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * 客户列表的相关埋点开始
     */
    // 客户列表/返回（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/搜索（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/新增客户（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/最近购物记录（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/购物时间（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/意向总金额（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/选择（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/有意向（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/无意向（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/选择时间（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/空调（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/洗衣机（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/黑电（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/数码（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/电脑（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/通讯（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/小家电（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/厨卫（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/母婴（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/意向金额（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/重置（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/确定（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表的相关埋点结束

    /**
     * 客户搜索的相关埋点开始
     */
    // 客户搜索/客户（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:", "roleid:", "companyid:"};
    // 客户搜索/编辑（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:", "roleid:", "companyid:"};
    // 客户搜索/返回（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户搜索的相关埋点结束

    /**
     * b2c商品详情页面分享的相关埋点开始
     */
    // 点击分享
    String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:"};
    // 分享给朋友
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:", "roleid:"};
    // 分享至朋友圈
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:", "roleid:"};
    // 取消分享
    String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:", "roleid:"};
    /**
     * b2c商品详情页面分享的相关埋点结束
     */

    /**
     * b2b商品详情页面分享的相关埋点开始
     */
    // 点击分享
    String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:"};
    // 分享给朋友
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:", "roleid:"};
    // 分享至朋友圈
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:", "roleid:"};
    // 取消分享
    String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:", "roleid:"};
    /**
     * b2b商品详情页面分享的相关埋点结束
     */

    /**
     * 订单查询埋点
     */

    // 订单查询（筛选器）/任务名称输入框
    String[] ORDER_SEARCH_INPUT_NAME = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/商品货号输入框
    String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/选择销售员
    String[] ORDER_SEARCH_SELECT_SELLER = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/已取消
    String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/待支付
    String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/待收货
    String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/已完成
    String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/已取消
    String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/待支付
    String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/待收货
    String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/已完成
    String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-创建订单时间-起始
    String[] ORDER_SEARCH_BEGIN_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-创建订单时间-终止
    String[] ORDER_SEARCH_LAST_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/重置
    String[] ORDER_SEARCH_RESET = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确认
    String[] ORDER_SEARCH_COMFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:", "roleid:"};

    // 订单查询/返回
    String[] ORDER_SEARCH_BACK = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/关闭按钮(销售员)
    String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确定按钮(销售员)
    String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/关闭按钮(起始时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确定按钮(起始时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/关闭按钮(截止时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确定按钮(截止时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};

    /**
     * 订单查询埋点
     */


    /**
     * 订单查询结果埋点
     */

    // 订单查询结果/编辑
    String[] ORDER_SEARCH_RESULT_EDIT = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:", "roleid:"};

    // 订单查询结果/列表项
    String[] ORDER_SEARCH_RESULT_ITEM = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:", "roleid:"};

    // 订单查询结果/返回按钮
    String[] ORDER_SEARCH_RESULT_BACK = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:", "roleid:"};

    /**
     * 订单查询结果埋点
     */


    /**
     * 支付成功页埋点
     */

    // 支付成功页面/完成
    String[] PAY_SUCCESS_WAN_CHENG = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:", "roleid:"};

    // 已下单弹窗/关闭
    String[] ORDER_PAY_SUCCESS_CLOSE = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:", "roleid:"};
    /**
     * 支付成功页埋点
     */


    /**
     * 退货成功页埋点
     */

    // 退货成功页面/返回
    String[] RETRUN_SUCCESS_BACK = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};

    // 退货成功页面/完成
    String[] RETRUN_SUCCESS_WANCHENG = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};


    /**
     * 退货成功页埋点
     */

    /**
     * 发放优惠券埋点
     */

    // 完成/返回
    String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:", "roleid:"};


    /**
     * 发放优惠券埋点
     */


    /**
     * 保险埋点
     */
    // 引导购买保险/返回
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/投保记录
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/顾客信息
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/商家提示
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/备注
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/购买
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/结算
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/输入
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 保险埋点
     */

}
