package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Every field here is implicitly public static final, and each is a compile-time constant. Other
 * classes compile the literal text into themselves, so a changed value only reaches a class once
 * that class is recompiled.
 */
public interface GSCfg {

    //首页-业绩统计-左滑
    String GS_HOME_JIXIAO_LEFT = "左滑按钮";
    /**
     * The left and right swipe each pair a display label with a code: 1070801 for left, 1070701
     * for right.
     */
    String GS_HOME_JIXIAO_LEFT_VALUE = "1070801";
    //首页-业绩统计-右滑
    String GS_HOME_JIXIAO_RIGHT = "右滑按钮";
    String GS_HOME_JIXIAO_RIGHT_VALUE = "1070701";

    //主页=》消息通知
    String GS_MAIN_NEWS_NAME = "消息通知";
    //主页=》扫码
    String GS_MAIN_SCAN_NAME = "扫码";
    /**
     * Each key string spells out its own field name, for example GS_MAIN_SCAN = "GS_MAIN_SCAN".
     * Renaming the field in an IDE leaves the string as it was, so the two then drift apart unless
     * both are edited.
     */
    String GS_MAIN_SCAN = "GS_MAIN_SCAN";
    String GS_MAIN_SCAN_VALUE = "1070002";
    //主页=》个人中心
    String GS_MYINFO_NAME = "个人中心";
    String GS_MYINFO = "GS_MYINFO";
    String GS_MYINFO_VALUE = "1070001";

    //退货审核统计
    String GS_RETURN_AUDIT_LIST = "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";
    /**
     * Page strings follow the form "pageid:X_pgcate:Y_pgtitle:T" and end with the literal tail
     * _lsyshopid_roleid_companyid. The segments are joined by underscores, so an underscore added
     * inside a title changes how the string splits.
     */
    String GS_RETURN_AUDIT_DETAIL = "pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";
    String GS_RETURN_DETAIL_VALUE = "1140003";
    String GS_RETURN_DETAIL = "GS_RETURN_DETAIL";
    //退货明细
    String GS_RETURN_ORDER_LIST = "pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";
    String GS_RETURN_ORDER_DETAIL = "pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";
    /**
     * The label 左部返回 is reused at GS_SHOP_ACTIVITY_DETAIL_BACK_NAME and
     * GS_SHOP_ACTIVITY_CREATE_BACK_NAME. The back actions are told apart by their keys and codes,
     * not by this label.
     */
    String GS_RETURN_ORDER_DETAIL_BACK_NAME = "左部返回";
    String GS_RETURN_ORDER_DETAIL_BACK_VALUE = "1960101";

    //其他-》退出
    String GS_MAIN_EXIT = "GS_MAIN_EXIT";
    String GS_MAIN_EXIT_VALUE = "1070207";
    String GS_MAIN_EXIT_NAME = "退出账号";
    //个人中心=》消息提醒
    String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";
    //其他==》客服
    String GS_MAIN_SERVER_NAME = "在线客服";
    //其他==》帮助中心、
    String GS_MAIN_HELP_NAME = "帮助中心";
    //其他==》关于金掌柜、
    String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";
    String GS_MAIN_ABOUT_NAME = "关于金掌柜";
    //其他==》意见反馈、
    String GS_MAIN_FEEFBACK_NAME = "意见反馈";
    //个人中心===》修改密码
    String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";
    String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";
    //页面===》消息通知页面
    String GS_MAIN_NEWS_VALUE = "1070001";

    //消息通知设置页面
    String GS_NEWS_SETTING_PAGE = "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    //消息通知设置-》返回
    String GS_NEWS_SETTING_BACK = "1740101";
    //消息通知设置-》点击接收新消息通知
    String GS_NEWS_SETTING_ALL_STRING = "点击接收新消息通知";
    //消息通知设置-》点击震动提醒
    String GS_NEWS_SETTING_SHOCK_STRING = "点击震动提醒";
    //消息通知设置-》点击铃声提醒
    String GS_NEWS_SETTING_RING_STRING = "点击铃声提醒";

    //修改密码页面
    String GS_MODPASSWORD_PAGE = "修改密码页_108";
    String GS_MOD_PASSWORD = "1070308";
    String GS_MOD_PASSWORD_STRING = "修改密码";

    //定价授权页面
    String GS_PRICE_AUTHORIZE = "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";

    //处理定责单页面
    String GS_HANDLE_DUTY_PAGE = "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";

    //样机管理页面
    String GS_PROTOTYPE_MANAGEMENT_PAGE = "pageid:A8k4qBaAAA_pgtitle:样机管理页";

    //选品采购页面
    String GS_SAMPLE_PURCHASE_PAGE = "pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";

    //销售统计
    //销售提货
    String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    //销售退货
    String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";
    //库存管理
    String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";
    //库存管理页
    String GS_GOODS_STOCK_LIST = "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    /**
     * Click codes in the stock group are eight digits long, where the codes in the other groups
     * are seven.
     */
    String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";
    //库存商品信息页
    String GS_GOODS_STOCK_DETAIL = "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";
    String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";
    //历史采购价
    String GS_GOODS_STOCK_HISTORY_PRICE = "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";
    //编辑销售价
    String GS_GOODS_STOCK_PRICE = "pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";
    //销售记录
    String GS_GOODS_STOCK_SALE_RECORDS = "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    //采购记录
    String GS_GOODS_STOCK_PURCHASE_RECORDS = "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    //库存查询列表
    String GS_GOODS_STOCK_QUERY_LIST = "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    //出入库记录
    String GS_GOODS_STOCK_FLOW_LIST = "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
    String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";

    //体育：商品定价
    String GS_PE_GOODS_PRICE_LIST = "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    String GS_PE_GOODS_PRICE_DETAIL = "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";
    //体育：库存查询
    String GS_PE_GOODS_STOCK_QUERY_LIST = "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    String GS_PE_GOODS_STOCK_QUERY_DETAIL = "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";
    String GS_PE_GOODS_STOCK_QUERY_RECORD = "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";
    String GS_PE_GOODS_STOCK_QUERY_SEARCH = "pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";

    //条码录入管理
    String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * These five click codes for the barcode entry page differ only in their last digits: 14501001
     * for back, then 14502001 to 14502004 for scan, edit, clear and save.
     */
    String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";
    String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";
    String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";
    String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";
    String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";
    //移除商品
    String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";

    //进货module
    String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";
    //进货主页
    String GS_PURCHASE_MAIN_PAGE = "pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";
    //采购单明细
    String GS_PURCHASE_ORDER_LIST_PAGE = "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    //采购单明细页
    String GS_PURCHASE_ORDER_DETAIL_PAGE = "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    //退货明细
    String GS_PURCHASE_RETURN_LIST_PAGE = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";


    //default，业绩统计-》》销售单
    String GS_SALE_DETAIL = "GS_SALE_DETAIL";
    /**
     * Each statistics entry below comes as a key, an optional _NAME label and a _VALUE code. The
     * codes run 1140001 to 1140021 across the block.
     */
    String GS_SALE_DETAIL_VALUE = "1140002";
    //default，业绩统计-》》退货单
    String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";
    String GS_SALE_RETURN_AUDIT_VALUE = "1140001";
    //default，业绩统计-》退货单审核
    String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";
    //default，业绩统计-》销售数据
    String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";

    //销售单明细.列表页
    String GS_SALE_ORDER_LIST = "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";
    //销售单明细._单据详情页
    String GS_SALE_ORDER_DETAIL = "pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";
    //采购分析
    String GS_PROCUREMENT_ANALYZE_VALUE = "1140020";
    //库存分析
    String GS_INVENTORY_ANALYSIS_VALUE = "1140021";
    //查看更多业绩统计按钮
    String GS_SALE_ALL_LOOK = "GS_SALE_ALL_LOOK";
    String GS_SALE_ALL_LOOK_VALUE = "1140019";
    //业绩统计报表
    String GS_SALE_REPORT = "GS_SALE_REPORT";
    String GS_SALE_REPORT_VALUE = "1140018";

    //品类出样明细页
    String GS_PROTO_CATEGORY_ANALYSIS_PAGE = "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";
    //样机评分频道页
    String GS_PROTOTYPE_SCORE_PAGE = "pageid:A8K2QMAaAA_pgtitle:样机评分频道页";
    //样机门店排行榜
    String GS_PROTOTYPE_STORE_RANK_PAGE = "pageid:A8k3qjaAAA_pgtitle:样机门店排行榜";
    //样机营销销售排行
    String GS_SALE_RANKING = "GS_SALE_RANKING";
    String GS_SALE_RANKING_NAME = "排行榜";
    String GS_SALE_RANKING_VALUE = "1140009";

    //店铺活动列表页，创建按钮
    String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";
    //默认，业绩统计-》》优惠券统计
    String GS_SALE_COUPON = "GS_SALE_COUPON";
    String GS_SALE_COUPON_NAME = "优惠券";
    String GS_SALE_COUPON_VALUE = "1140011";
    //默认，业绩统计-》》店铺活动
    String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";
    String GS_SALE_SHOP_ACTIVITY_NAME = "店铺活动";
    String GS_SALE_SHOP_ACTIVITY_VALUE = "1140012";
    //审核确认-》完成
    String GS_SALE_AUDIT_CONFIRM = "GS_SALE_AUDIT_CONFIRM";
    String GS_SALE_AUDIT_CONFIRM_NAME = "完成";
    String GS_SALE_AUDIT_CONFIRM_VALUE = "1170001";
    String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";
    String GS_SALE_BRAND_ANALYZE_NAME = "品牌分析";
    String GS_SALE_BRAND_ANALYZE_VALUE = "1140007";
    String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";
    String GS_SALE_SINGLE_ANALYZE_NAME = "单品分析";
    String GS_SALE_SINGLE_ANALYZE_VALUE = "1140008";
    String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";
    String GS_SALE_STAFF_ANALYZE_NAME = "员工分析";
    String GS_SALE_STAFF_ANALYZE_VALUE = "1140006";
    String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";

    //退货审核结果页
    String GS_RETURN_AUDIT_RESULT = "审核结果页_117";

    //创建店铺活动页
    String GS_SHOP_ACTIVITY_CREATE_PAGE = "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";

    //奖项、门店评价页面
    String GS_RETURN_EDIT_PRIZE = "pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";
    String GS_RETURN_STORE_PRIZE = "pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";
    String GS_RETURN_STORE_EVALUATE = "pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";

    /**
     * This detail page string uses pgcate 10006, the same category as the list pages, not the
     * 10005 that most detail pages here use.
     */
    String GS_SHOP_ACTIVITY_DETAIL_PAGE = "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";
    //活动详情-》 查看活动明细
    String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME = "查看活动明细";
    String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME = "删除按钮";
    String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";
    String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME = "左部返回";
    String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME = "修改按钮";
    //创建活动流水ID
    //主页-活动列表页-创建活动-活动名称编辑
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME = "活动名称编辑";
    /**
     * The create-activity steps run 17002001 to 17002006 in field order, and the back button uses
     * 17001001.
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE = "17002001";

    //主页-活动列表页-创建活动-活动描述信息填写
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE = "17002002";

    //主页-活动列表页-创建活动-填写报名时间
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME = "填写报名时间";
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE = "17002003";

    //主页-活动列表页-创建活动-填写活动开始时间
    String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME = "填写活动开始时间";
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE = "17002004";

    //主页-活动列表页-创建活动-填写活动结束时间
    String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME = "填写活动结束时间";
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE = "17002005";

    //主页-活动列表页-创建活动-创建提交按钮
    String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME = "创建提交按钮";
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE = "17002006";

    //主页-活动列表页-创建活动-左部返回
    String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";
    String GS_SHOP_ACTIVITY_CREATE_BACK_NAME = "左部返回";
    String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE = "17001001";

    String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";

}
