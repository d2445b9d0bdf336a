package com.mivaro.mobile.goldshopkeeper.workbench.config;

public interface NewStsCfg {
    //点击增加商品数量
    static final String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};
    //点击编辑商品数量
    static final String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};
    //收银2_购物车1_购物车1_点击调价按钮
    static final String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};
    //收银2_购物车1_购物车1_点击查看限价按钮
    static final String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};
    //删除商品
    static final String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};
    //老a进购物车2
    static final String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};
    //清空失效商品
    static final String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};
    //安装信息
    static final String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};
    //收银2_购物车1_购物车1_点击修改商品默认服务
    static final String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};
    //发起收银
    static final String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};
    //取消0元授权
    static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};
    //申请0元授权
    static final String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_取消0元授权非促制关闭操作
    static final String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_取消0元授权弹框非促制关闭
    static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_取消0元授权弹框非促制重发
    static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_点击商品保险按钮
    static final String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_点击关闭按钮
    static final String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_点击保存按钮
    static final String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};
    //收银2_收银2_弹窗_点击明细按钮
    static final String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};




    //--------收银2.0-收银2--------//
    //点击返回按钮
    static final String[] SHOP_CART2_CLICK_BACK = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};
    //点击顾客信息区域
    static final String[] SHOP_CART2_CLICK_GUEST_INFO = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};
    //点击配送信息区域
    static final String[] SHOP_CART2_CLICK_DELIVERY = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};
    //选择安装时间
    static final String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};
    //点击商户自营
    static final String[] SHOP_CART2_CLICK_SELLER = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};
    //扫描优惠券
    static final String[] SHOP_CART2_CLICK_COUPONS_SCAN = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};
    //确认优惠券
    static final String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    //点击订单备注编辑框
    static final String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00015", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};
    //购物车2_购物车2_点击录入商品串码
    static final String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};
    //购物车2_购物车2_点击删除串码
    static final String[] STUDY_10购物车2_购物车2_点击删除串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};
    //点击收银
    static final String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};
    //点击返回老a
    static final String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};


    //--------收银2.0-顾客信息--------//
    //顾客信息编辑
    static final String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:"};
    //联系人姓名编辑
    static final String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:"};
    //通知手机编辑
    static final String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:"};
    //点击选择可送达区域
    static final String[] NEW_GUEST_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:"};
    //详细地址编辑
    static final String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:"};
    //点击保存
    static final String[] NEW_GUEST_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:"};
    //点击返回
    static final String[] NEW_GUEST_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:"};


    //--------收银2.0-顾客信息-配送信息--------//
    //数字化配送联系人姓名编辑（老版配送信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180101", "lsyshopid:", "roleid:"};
    //配送地址	联系人电话编辑（老版顾客信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180102", "lsyshopid:", "roleid:"};
    //数字化配送点击选择可送达区域（老版顾客信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180103", "lsyshopid:", "roleid:"};
    //详细地址编辑（老版配送信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180104", "lsyshopid:", "roleid:"};
    //点击保存
    static final String[] NEW_DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180105", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] NEW_DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180106", "lsyshopid:", "roleid:"};

    //--------老顾客信息--------//
    //联系人姓名编辑
    static final String[] DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "roleid:"};
    //顾客信息编辑
    static final String[] DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "roleid:"};
    //点击选择可送达区域
    static final String[] DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "roleid:"};
    //详细地址编辑
    static final String[] DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "roleid:"};
    //点击保存
    static final String[] DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "roleid:"};


    //--------装信息调整--------//
    //送货上门
    static final String[] NEW_INSTALL_INFO_CLICK_DELIVER = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:"};
    //选择安装时间
    static final String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:"};
    //确认安装信息
    static final String[] NEW_INSTALL_INFO_CLICK_CONFIRM = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] NEW_INSTALL_INFO_CLICK_BACK = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:"};


    //--------付款页--------//
    //完成
    static final String[] PAY_SUCCESS_CLICK_COMPLETE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200101", "lsyshopid:", "roleid:"};
    //点击银联支付
    static final String[] PAY_CLICK_BANKCARD_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:"};
    //点击支付宝支付
    static final String[] PAY_CLICK_ALI_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:"};
    //点击微信支付
    static final String[] PAY_CLICK_WX_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] PAY_CLICK_CONTINUE_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] PAY_CLICK_GO_TO_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:"};
    //继续支付
    static final String[] QUIT_PAY_LET_ME_SEE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:"};
    //退出支付
    static final String[] PAY_CLICK_QUIT_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:"};
    //上扫支付
    static final String[] PAY_CLICK_UP_SCAN_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:"};


    //--------收银2.0-调价--------//
    //调价页点击返回按钮
    static final String[] EDIT_PRICE_CLICK_BACK = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:"};
    //调价页点击输入价格编辑框
    static final String[] EDIT_PRICE_CLICK_PRICE_INPUT = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:"};
    //调价页点击保存按钮
    static final String[] EDIT_PRICE_CLICK_SAVE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:"};
    //调价页点击查看限价按钮
    static final String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:"};
    //调价页点击收起限价按钮
    static final String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210105", "lsyshopid:", "roleid:"};
    //调价页点击审核原因的完成按钮
    static final String[] EDIT_PRICE_CLICK_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210106", "lsyshopid:", "roleid:"};
    //调价页点击审核原因的取消按钮
    static final String[] EDIT_PRICE_CLICK_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210107", "lsyshopid:", "roleid:"};
    //调价页点击非促制关闭收银调价
    static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210108", "lsyshopid:", "roleid:"};
    //调价页点击非促制关闭收银调价（弹框关闭）
    static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210109", "lsyshopid:", "roleid:"};
    //点击继续按钮
    static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210202", "lsyshopid:", "roleid:"};
    //点击退出按钮
    static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210201", "lsyshopid:", "roleid:"};


    //--------订单列表--------//
    //点击某单进入详情
    static final String[] CLICK_ORDER_ITEM_TO_DETAIL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220101", "lsyshopid:", "roleid:"};
    //输入7位尾号+手机号
    static final String[] CLICK_ORDER_SEARCH = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220102", "lsyshopid:", "roleid:"};
    //点击取消
    static final String[] CLICK_ORDER_LIST_CANCEL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220103", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] CLICK_ORDER_BACK = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220104", "lsyshopid:", "roleid:"};
    //点击返回退货
    static final String[] CLICK_ITEM_RETURN = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220105", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] CLICK_ORDER_LIST_TO_PAY = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220106", "lsyshopid:", "roleid:"};
    //点击我的
    static final String[] CLICK_MY_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220107", "lsyshopid:", "roleid:"};
    //点击全部
    static final String[] CLICK_ALL_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220108", "lsyshopid:", "roleid:"};
    //异常订单
    static final String[] CLICK_ERROR_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220109", "lsyshopid:", "roleid:"};


    //--------订单待支付--------//
    //点击取消
    static final String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230101", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230102", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230103", "lsyshopid:", "roleid:"};
    //拨打电话
    static final String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230104", "lsyshopid:", "roleid:"};


    //--------订单已支付--------//
    //点击返回
    static final String[] CLICK_ORDER_DETAIL_PAY_BACK = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240101", "lsyshopid:", "roleid:"};
    //可退换货商品列表（退货中）
    static final String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240102", "lsyshopid:", "roleid:"};
    //点击物流追踪
    static final String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240103", "lsyshopid:", "roleid:"};
    //服务销售
    static final String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240104", "lsyshopid:", "roleid:"};
    //点击boss收银
    static final String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240105", "lsyshopid:", "roleid:"};
    //复制提货码
    static final String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240106", "lsyshopid:", "roleid:"};
    //点击购买须知
    static final String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240107", "lsyshopid:", "roleid:"};
    //点击拨打电话
    static final String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240108", "lsyshopid:", "roleid:"};
    //点击拨打电话
    static final String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = {"pageid:lsypos00024", "modid:lsypos0002201", "eleid:lsypos000240109", "lsyshopid:", "roleid:"};
    //点击换货记录
    static final String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = {"pageid:lsypos00024", "modid:lsypos0002101", "eleid:lsypos000240110", "lsyshopid:", "roleid:"};
    //点击打印小票
    static final String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240111", "lsyshopid:", "roleid:"};
    //拨打电话
    static final String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240112", "lsyshopid:", "roleid:"};



    //--------订单已取消--------//
    //返回
    static final String[] CLICK_ORDER_DETAIL_CANCEL_BACK = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250101", "lsyshopid:", "roleid:"};
    //拨打电话
    static final String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250102", "lsyshopid:", "roleid:"};


    //---------------------------------------------------------------------//
    //-----------------------------配送改造----------------------------//
    //---------------------------------------------------------------------//
    //--------物流追踪--------//
    //点击返回按钮
    static final String[] LOGISTICS_TRACKING_CLICK_BACK = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260101", "lsyshopid:", "roleid:"};
    //点击修改配送信息
    static final String[] LOGISTICS_TRACKING_CLICK_MODIFY = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260102", "lsyshopid:", "roleid:"};


    //---------------------------------------------------------------------//
    //-----------------------------订单播报----------------------------//
    //---------------------------------------------------------------------//
    //--------修改配送信息--------//
    //点击返回按钮
    static final String[] MODIFY_DISPATCHING_CLICK_BACK = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270101", "lsyshopid:", "roleid:"};
    //点击收货人编辑框
    static final String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270102", "lsyshopid:", "roleid:"};
    //点击手机号编辑框
    static final String[] MODIFY_DISPATCHING_CLICK_PHONE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270103", "lsyshopid:", "roleid:"};
}
