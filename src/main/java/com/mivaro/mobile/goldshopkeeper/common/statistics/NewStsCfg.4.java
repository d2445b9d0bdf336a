package com.mivaro.mobile.goldshopkeeper.common.statistics;

// Statistics point arrays for the shopping cart, guest and delivery information,
// install, payment and order pages.
public interface NewStsCfg {

    /**
     * 购物车1
     */
    String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};     //购物车1_点击加号
    /**
     * Every array here is a list of "key:value" strings in a fixed order: page, module and
     * element, then shop and role keys with nothing after the colon. The element id extends the
     * module id, which extends the page id. For example, page lsypos00015 plus module 01 gives
     * lsypos0001501, and element 05 of that module gives lsypos000150105.
     */
    String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};    //购物车1_点击进入编辑数量
    /**
     * Interface fields are implicitly public, static and final, but only the array reference is
     * final. Assigning to an element of any of these arrays changes it for every later use of the
     * constant, so treat the contents as read-only.
     */
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};    //购物车1_点击进入修改价格
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};    //购物车1_点击查看商品限价
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};    //购物车1_点击删除商品条目
    /**
     * In module 01 of this page, the declared elements run from 04 to 13 in declaration order. A
     * new button here would take the number after the highest one in use.
     */
    String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};    // 购物车1_LAN A
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};    //购物车1_LAN A_点击清空失效商品操作时
    String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};    // 购物车1_LAN A_点击搭配购买
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};    // 购物车1_LAN A_点击调整搭配
    String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};    // 购物车1_LAN A_点击去开单
    /**
     * From this line the module part becomes 03, and then 04 for the following dialog. Each new
     * module starts its element numbers again at 01 under its own prefix, as in lsypos000150301
     * and lsypos000150401.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击申请授权
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权_确认取消授权_点击取消
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权_确认取消授权_点击重新扫码
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};    // 购物车1_保险_条目中的【保险】
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};    // 购物车1_保险_保险弹窗_点击关闭
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};    // 购物车1_保险_保险弹窗_点击保存
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};    // 购物车1_保险_保险弹窗_点击查看条款详情

    /**
     * 购物车2
     */
    String[] SHOP_CART2_CLICK_BACK = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};     //购物车2_点击返回
    /**
     * This page uses page id lsypos00016, and its single module lsypos0001601 numbers its elements
     * from 01 to 12 in declaration order.
     */
    String[] SHOP_CART2_CLICK_GUEST_INFO = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};    //购物车2_点击进入客户信息页
    String[] SHOP_CART2_CLICK_DELIVERY = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};    //购物车2_点击进入配送信息页
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};    //购物车2_选择安装时间
    String[] SHOP_CART2_CLICK_SELLER = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};    //购物车2_点击录入导购
    String[] SHOP_CART2_CLICK_COUPONS_SCAN = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};    //购物车2_点击扫码使用优惠券
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};    //购物车2_确认优惠券码
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00015", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};    // 购物车2_点击备注编辑框
    String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};    // 购物车2_点击录入商品串码
    String[] STUDY_10购物车2_购物车2_点击删除串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};    // 购物车2_点击删除串码
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};    // 购物车2_点击确认开单
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};    // 购物车2_点击返回当前页
    /**
     * 客户信息页
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:"};
    /**
     * The guest info arrays hold four entries with no "roleid:" key, unlike the five-entry arrays
     * elsewhere in this interface. Code that reads these constants by position or expects a fixed
     * length must allow for both sizes.
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:"};
    /**
     * Save is element 07 and back is element 06, so element numbers here do not follow declaration
     * order. Check the whole block before picking a number for a new entry.
     */
    String[] NEW_GUEST_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:"};
    /**
     * 新配送信息页
     */
    String[] NEW_DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180101", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180102", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180103", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180104", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180105", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180106", "lsyshopid:", "roleid:"};
    /**
     * 配送信息页
     */
    String[] DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "roleid:"};
    /**
     * 安装信息页
     */
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:"};
    /**
     * The install page is lsypos00019. Its four elements, 01 to 04, follow declaration order
     * within module lsypos0001901.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_BACK = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:"};
    /**
     * 支付页
     */
    String[] PAY_SUCCESS_CLICK_COMPLETE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200101", "lsyshopid:", "roleid:"};
    /**
     * The pay page declares elements 01 to 09 of module lsypos0002001 in order. The first of
     * these, the completion tap, also belongs to this page rather than to a separate success page.
     */
    String[] PAY_CLICK_BANKCARD_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_ALI_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_WX_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_CONTINUE_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_GO_TO_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:"};
    String[] QUIT_PAY_LET_ME_SEE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_QUIT_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_UP_SCAN_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:"};
    /**
     * 放大修改价格页
     */
    String[] EDIT_PRICE_CLICK_BACK = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:"};
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:"};
    String[] EDIT_PRICE_CLICK_SAVE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:"};
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:"}; //放大修改价格页_点击查看限价
    String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210105", "lsyshopid:", "roleid:"}; //放大修改价格页_点击隐藏限价
    String[] EDIT_PRICE_CLICK_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210106", "lsyshopid:", "roleid:"}; //放大修改价格页_点击确认
    String[] EDIT_PRICE_CLICK_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210107", "lsyshopid:", "roleid:"}; //放大修改价格页_点击取消
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210108", "lsyshopid:", "roleid:"}; // 放大修改价格页_点击取消修改价格
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210109", "lsyshopid:", "roleid:"}; // 放大修改价格页_点击关闭修改价格
    /**
     * In module 02 of the price page, confirm is element 02 and cancel is element 01, the reverse
     * of their order in this file.
     */
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210202", "lsyshopid:", "roleid:"}; //放大修改价格页_核对修改价格_点击确认
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210201", "lsyshopid:", "roleid:"}; // 放大修改价格页_核对修改价格_点击取消
    /**
     * 订单查看页面
     */
    String[] CLICK_ORDER_ITEM_TO_DETAIL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220101", "lsyshopid:", "roleid:"};        //订单查看页_单击进入订单详情
    /**
     * The order list page is lsypos00022. Its nine elements, 01 to 09, all sit in module
     * lsypos0002201 and follow declaration order.
     */
    String[] CLICK_ORDER_SEARCH = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220102", "lsyshopid:", "roleid:"};        //订单查看页_点击搜索
    String[] CLICK_ORDER_LIST_CANCEL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220103", "lsyshopid:", "roleid:"};        //订单查看页_列表项_点击取消订单
    String[] CLICK_ORDER_BACK = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220104", "lsyshopid:", "roleid:"};        //订单查看页_点击返回
    String[] CLICK_ITEM_RETURN = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220105", "lsyshopid:", "roleid:"};        //订单查看页_点击退货退款
    String[] CLICK_ORDER_LIST_TO_PAY = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220106", "lsyshopid:", "roleid:"};        //订单查看页_列表项_点击立即付款
    String[] CLICK_MY_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220107", "lsyshopid:", "roleid:"};        //订单查看页 _我的订单，我创建的开单交易的订单
    String[] CLICK_ALL_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220108", "lsyshopid:", "roleid:"};        //订单查看页_全部成单 （我和下属创造的开单交易的订单）
    String[] CLICK_ERROR_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220109", "lsyshopid:", "roleid:"};        //订单查看页_挂起异常单_主管显示
    /**
     * 订单详情页(待付款)
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230101", "lsyshopid:", "roleid:"};    //订单详情页（待付款）_点击取消订单
    /**
     * The unpaid order detail page is lsypos00023, with elements 01 to 04 in module lsypos0002301.
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230102", "lsyshopid:", "roleid:"};    //订单详情页（待付款）_点击去支付
    String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230103", "lsyshopid:", "roleid:"};    //订单详情页（待付款）_点击返回
    String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230104", "lsyshopid:", "roleid:"};    //订单详情页_更多_更多（未支付）_点击打电话
    /**
     * 订单详情页(取消)
     */
    String[] CLICK_ORDER_DETAIL_CANCEL_BACK = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250101", "lsyshopid:", "roleid:"};    //订单详情页（取消）_点击返回
    /**
     * The cancelled order detail page is lsypos00025, while the paid detail page below is
     * lsypos00024. Page ids do not follow their order in this file, so look a page up by its
     * value, not by where its block appears.
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250102", "lsyshopid:", "roleid:"};        //订单详情页（取消）更多（取消状态）点击打电话
    /**
     * 订单详情页(已付款)
     */
    String[] CLICK_ORDER_DETAIL_PAY_BACK = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240101", "lsyshopid:", "roleid:"};            //订单详情页(已付款)_点击返回
    /**
     * On the paid detail page, the element numbers 01 to 12 follow declaration order, but not
     * every entry uses the module prefix of this page. Copy the module value of a neighbouring
     * entry with care when adding a new one.
     */
    String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240102", "lsyshopid:", "roleid:"};    //订单详情页(已付款)_点击退货退款
    String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240103", "lsyshopid:", "roleid:"};        //订单详情页(已付款)_点击物流跟踪
    String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240104", "lsyshopid:", "roleid:"};    //订单详情页(已付款)_点击延保销售
    String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240105", "lsyshopid:", "roleid:"};        //订单详情页(已付款)_点击BOSS付款
    String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240106", "lsyshopid:", "roleid:"};    //订单详情页(已付款)_点击复制授权码
    String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240107", "lsyshopid:", "roleid:"};            //订单详情页(已付款)_点击购买须知
    String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240108", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_更多_访问消费者中的联系电话点击打电话
    String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = {"pageid:lsypos00024", "modid:lsypos0002201", "eleid:lsypos000240109", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_更多_访问服务门店经理时点击打电话
    String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = {"pageid:lsypos00024", "modid:lsypos0002101", "eleid:lsypos000240110", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_更多_访问换货记录时点击查看更多
    String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240111", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_点击打印订单信息
    String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240112", "lsyshopid:", "roleid:"};    //订单详情页_更多_更多（已支付）_点击打电话
    /**
     * 物流跟踪页面
     */
    String[] LOGISTICS_TRACKING_CLICK_BACK = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260101", "lsyshopid:", "roleid:"};        //物流跟踪页面_点击返回
    /**
     * The logistics page is lsypos00026 and has two elements in module lsypos0002601.
     */
    String[] LOGISTICS_TRACKING_CLICK_MODIFY = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260102", "lsyshopid:", "roleid:"};    //物流跟踪页面_点击修改配送信息
    /**
     * 修改配送信息页面
     */
    String[] MODIFY_DISPATCHING_CLICK_BACK = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270101", "lsyshopid:", "roleid:"};        //修改配送信息页面_点击返回
    /**
     * The last page in this interface is lsypos00027. A new page block would need a page id that
     * none of the blocks here already use.
     */
    String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270102", "lsyshopid:", "roleid:"};    //修改配送信息页面_点击收货人
    String[] MODIFY_DISPATCHING_CLICK_PHONE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270103", "lsyshopid:", "roleid:"};        //修改配送信息页面_点击联系电话
}
