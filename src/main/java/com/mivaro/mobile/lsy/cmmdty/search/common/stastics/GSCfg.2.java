package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * String constants for the statistics page and button identifiers of the goods stock,
 * sales, shop activity and staff modules.
 */
public interface GSCfg {
    /**
     * Interface fields are implicitly public static final compile-time constants, so each caller
     * gets the literal copied in. After changing a value, every class that reads it must be
     * recompiled, or it keeps the old text.
     */
    String GS_MAIN_NEWS_NAME = "消息通知";
    String GS_MAIN_HELP_NAME = "帮助中心";
    String GS_MAIN_FEEFBACK_NAME = "意见反馈";
    /**
     * Key constants like this one hold their own field name as text. Renaming the field leaves the
     * emitted key unchanged, while editing the literal changes it.
     */
    String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";
    String GS_MAIN_ABOUT_NAME = "关于金掌柜";
    String GS_MAIN_EXIT = "GS_MAIN_EXIT";
    String GS_MAIN_EXIT_NAME = "退出账号";
    String GS_MAIN_SERVER_NAME = "在线客服";
    String GS_MAIN_SCAN = "GS_MAIN_SCAN";
    String GS_MAIN_SCAN_NAME = "扫码";
    String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";
    String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";
    String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";
    String GS_MYINFO = "GS_MYINFO";//我的点击
    String GS_MYINFO_NAME = "个人中心";
    String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";//库存点击
    /**
     * Click codes are kept as strings and sent as text, so a change in width or a leading zero
     * makes a different code. The four stock-code actions run from 14502001 to 14502004 in the
     * order scan, manual edit, clear, save.
     */
    String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";//库存扫码
    String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";//库存手动编码
    String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";//库存清除编码
    String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";//库存保存编码
    String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";//进货点击
    String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";//销售点击
    String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";//退货点击
    String GS_SALE_REPORT = "GS_SALE_REPORT";//销售图表
    String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";//员工分析
    String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";//品牌分析
    String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";//单品分析
    String GS_SALE_RANKING = "GS_SALE_RANKING";//排行榜
    String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";//任务设置
    String GS_SALE_COUPON = "GS_SALE_COUPON";//优惠券
    String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";//退货审核
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";//活动名称编辑
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";//活动描述信息填写
    String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";//填写活动开始时间
    String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";//填写活动结束时间
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";//填写报名时间
    String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";//创建提交按钮
    String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";//创建左部返回
    String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";//店铺活动列表左部返回
    String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";//店铺活动详情左部返回
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";//单笔资金明细左部返回
    String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";//单笔资金明细
    String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";//店铺活动
    /**
     * The name follows the pattern of the keys above, but the value is display text, not a key.
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";//创建活动按钮
    String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";//员工列表-删除按钮
    /**
     * Every page string follows one layout: pageid, pgcate and pgtitle segments joined by
     * underscores, ending in the fixed tokens lsyshopid_roleid_companyid. Code that splits or
     * matches these strings depends on those three tokens staying last.
     */
    String  GS_PRICE_AUTHORIZE="pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";//开单价格授权页面
    //金掌柜模块页面本子
    String GS_GOODS_STOCK_PRICE="pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";//库存点击价格
    String GS_GOODS_STOCK_LIST="pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";//库存商品列表
    String GS_GOODS_STOCK_DETAIL="pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";//库存商品信息页
    String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";//库存商品信息页-返回
    String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";//库存商品信息页-扫码
    String GS_GOODS_STOCK_HISTORY_PRICE="pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";//历史采购价页面
    String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";//历史采购价页面-返回
    String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";//库存列表-进货记录
    String GS_GOODS_STOCK_PURCHASE_RECORDS="pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";//库存商品采购记录页面
    String GS_GOODS_STOCK_SALE_RECORDS="pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";//库存商品销售记录页面
    String GS_GOODS_STOCK_QUERY_LIST="pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";//库存查询列表页
    String GS_GOODS_STOCK_FLOW_LIST="pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";//出入库记录
    String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";//出入库记录-返回
    String GS_PURCHASE_MAIN_PAGE="pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";//进货主页
    String GS_PURCHASE_ORDER_LIST_PAGE="pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";//采购单列表
    String GS_PURCHASE_ORDER_DETAIL_PAGE="pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";//采购单详情
    String GS_PURCHASE_RETURN_LIST_PAGE="pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";//退货明细列表页
    String GS_SALE_ORDER_LIST="pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";//销售明细列表页面
    String GS_SALE_ORDER_DETAIL="pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";//销售单详情
    String GS_RETURN_ORDER_LIST="pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";//销售退货明细列表
    String GS_RETURN_ORDER_DETAIL="pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";//销售退货明细详情页
    String GS_RETURN_AUDIT_LIST="pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";//退货审核列表页
    String GS_RETURN_AUDIT_DETAIL="pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";//退货审核详情
    /**
     * This entry and GS_MODPASSWORD_PAGE use a title, an underscore and a number instead of the
     * pageid layout. A parser written for the pageid layout will not match them.
     */
    String GS_RETURN_AUDIT_RESULT="审核结果页_117";//审核结果页
    String GS_RETURN_EDIT_PRIZE="pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";//修改奖项页
    String GS_RETURN_STORE_EVALUATE="pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";//门店评价
    String GS_RETURN_STORE_PRIZE="pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";//奖项设置
    String GS_STAFF_LIST="pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";//员工管理列表
    String GS_HANDLE_DUTY_PAGE="pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";//定责单处理页
    String GS_SAMPLE_PURCHASE_PAGE="pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";//选品采购页
    String GS_PROTO_CATEGORY_ANALYSIS_PAGE="pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";//品类出样明细页
    String GS_SHOP_ACTIVITY_PAGE="pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";//店铺活动列表
    String GS_SHOP_ACTIVITY_DETAIL_PAGE="pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";//店铺活动详情
    String GS_SHOP_ACTIVITY_CREATE_PAGE="pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";//创建店铺活动
    String GS_NEWS_SETTING_PAGE="pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";//消息提醒设置页

    //体育模块
    String GS_PE_GOODS_STOCK_QUERY_LIST="pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";//库存查列表页
    String GS_PE_GOODS_STOCK_QUERY_DETAIL="pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";//库存详情页
    String GS_PE_GOODS_PRICE_LIST="pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";//商品定价列表
    String GS_PE_GOODS_PRICE_DETAIL="pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";//商品定价详情页
    String GS_PE_GOODS_STOCK_QUERY_SEARCH="pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";//库存查询搜索页
    String GS_PE_GOODS_STOCK_QUERY_RECORD="pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";//出入库记录


    //公用按钮
    String GS_HOME_JIXIAO_LEFT="左滑按钮";//金掌柜首页业绩左滑
    String GS_HOME_JIXIAO_RIGHT="右滑按钮";//金掌柜首页业绩右滑
    String GS_HOME_JIXIAO_LEFT_VALUE="1070801";//金掌柜首页业绩左滑
    String GS_HOME_JIXIAO_RIGHT_VALUE="1070701";//金掌柜首页业绩右滑
    String GS_MAIN_NEWS_VALUE="1070001";//消息通知
    String GS_MAIN_SCAN_VALUE="1070002";//扫码
    String GS_MAIN_EXIT_VALUE="1070207";//退出账户
    String GS_MODPASSWORD_PAGE="修改密码页_108";//修改密码页
    String GS_MYINFO_VALUE="1070001";//个人中心
    String GS_MOD_PASSWORD="1070308";//修改密码点击
    String GS_MOD_PASSWORD_STRING="修改密码";
    String GS_SALE_DETAIL="GS_SALE_DETAIL";//今日销售
    String GS_SALE_DETAIL_VALUE="1140002";//今日销售
    String GS_RETURN_DETAIL="GS_RETURN_DETAIL";//退货金额
    String GS_RETURN_DETAIL_VALUE="1140003";//退货金额
    String GS_SALE_RETURN_AUDIT_VALUE="1140001";//退货审核
    String GS_SALE_REPORT_VALUE="1140018";//销售总览
    String GS_INVENTORY_ANALYSIS_VALUE="1140021";//库存分析
    String GS_PROCUREMENT_ANALYZE_VALUE="1140020";//进货分析
    String GS_SALE_ALL_LOOK="GS_SALE_ALL_LOOK";//总览
    String GS_SALE_ALL_LOOK_VALUE="1140019";//总览
    String GS_SALE_STAFF_ANALYZE_NAME="员工分析";//员工分析
    String GS_SALE_STAFF_ANALYZE_VALUE="1140006";//员工分析
    String GS_SALE_BRAND_ANALYZE_NAME="品牌分析";//品牌分析
    String GS_SALE_BRAND_ANALYZE_VALUE="1140007";//品牌分析
    String GS_SALE_SINGLE_ANALYZE_NAME="单品分析";//单品分析
    String GS_SALE_SINGLE_ANALYZE_VALUE="1140008";//单品分析
    String GS_SALE_RANKING_NAME="排行榜";//排行榜
    String GS_SALE_RANKING_VALUE="1140009";//排行榜
    String GS_SALE_COUPON_NAME="优惠券";//优惠券
    String GS_SALE_COUPON_VALUE="1140011";//优惠券
    /**
     * This display text is reused by several back buttons, so only the paired VALUE code shows
     * which one was clicked.
     */
    String GS_RETURN_ORDER_DETAIL_BACK_NAME="左部返回";
    String GS_RETURN_ORDER_DETAIL_BACK_VALUE="1960101";
    String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE="21402001";//查看收款明细
    String GS_SINGLE_FUNDS_RECORD_ITEM_NAME="查看收款明细";
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE="21401001";
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME="左部返回";
    String GS_SHOP_ACTIVITY_LEFT_BACK_NAME="左部返回";
    String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME="店铺切换按钮";
    String GS_SHOP_ACTIVITY_LIST_NAME="查看活动详情";
    String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME="左部返回";
    String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME="查看活动明细";
    String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME="活动下线按钮";
    String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME="修改按钮";
    String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME="删除按钮";
    String GS_SALE_SHOP_ACTIVITY_NAME="店铺活动";
    String GS_SALE_SHOP_ACTIVITY_VALUE="1140012";
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME="活动名称编辑";
    /**
     * The create-page codes run from 17002001 to 17002006 in the order name, description, apply
     * time, start time, end time, commit. The back button on the same page uses 17001001.
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE="17002001";
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME="活动描述信息填写";
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE="17002002";
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME="填写报名时间";
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE="17002003";
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME="填写活动开始时间";
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE="17002004";
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME="填写活动结束时间";
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE="17002005";
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME="创建提交按钮";
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE="17002006";
    String GS_SHOP_ACTIVITY_CREATE_BACK_NAME="左部返回";
    String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE="17001001";

    //员工列表按钮
    String GS_STAFF_LIST_ALL_NAME="全部";
    String GS_STAFF_LIST_CASHIER_NAME="收银员";
    String GS_STAFF_LIST_ASSISTANT_NAME="营业员";
    String GS_STAFF_LIST_ADD_NAME="新增";
    //审核按钮
    String GS_SALE_AUDIT_CONFIRM="GS_SALE_AUDIT_CONFIRM";//审核完成
    String GS_SALE_AUDIT_CONFIRM_NAME="完成";//审核完成
    String GS_SALE_AUDIT_CONFIRM_VALUE="1170001";
    //新闻按钮
    String GS_NEWS_SETTING_BACK="1740101";//金掌柜新闻消息设置-返回
    String GS_NEWS_SETTING_ALL_STRING="点击接收新消息通知";//金掌柜新闻消息设置-接收新消息通知
    String GS_NEWS_SETTING_RING_STRING="点击铃声提醒";//金掌柜新闻消息设置-铃声提醒
    String GS_NEWS_SETTING_SHOCK_STRING="点击震动提醒";//金掌柜新闻消息设置-震动提醒

}
