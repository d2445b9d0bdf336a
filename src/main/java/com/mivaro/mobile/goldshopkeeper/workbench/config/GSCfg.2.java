package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 功能：统计配置常量
 *
 */

public interface GSCfg {

    /**
     * Every field here is implicitly public static final, and each is a compile-time constant. Its
     * value is copied into every class that reads it, so a changed value takes effect there only
     * after those classes are recompiled too.
     */
    public final static String GS_HOME_JIXIAO_LEFT_VALUE = "1070801";     //首页业绩左滑按钮ID
    /**
     * The home values 1070801 and 1070701 share the 107xxxx range with 1070001, 1070002, 1070207
     * and 1070308 further down. A new home value has to avoid all of them.
     */
    public final static String GS_HOME_JIXIAO_RIGHT_VALUE = "1070701";    //首页业绩右滑按钮ID
    public final static String GS_HOME_JIXIAO_RIGHT = "右滑按钮";
    public final static String GS_HOME_JIXIAO_LEFT = "左滑按钮";

    /**
     * Page descriptors share one shape: pageid, pgcate and pgtitle, each followed by a colon and
     * its value, joined by underscores and ending in the literal names lsyshopid, roleid and
     * companyid. Those trailing names are plain text in this file, and nothing here fills them in.
     */
    public final static String GS_HANDLE_DUTY_PAGE = "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";

    //条码录入管理
    public final static String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * The page above uses the short "title_number" form instead of the pageid shape, as do
     * GS_RETURN_AUDIT_RESULT and GS_MODPASSWORD_PAGE. Its click values begin with the same 145:
     * 14501001 is back, and 14502001 to 14502004 are scan, edit, clear and save.
     */
    public final static String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";        //返回
    public final static String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";        //扫码
    public final static String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";        //编辑
    public final static String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";       //清除
    public final static String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";        //保存
    /**
     * The value equals the field name. The string, not the identifier, is what readers receive, so
     * renaming the field keeps the value, while editing the value breaks anything that matches on
     * it.
     */
    public final static String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";//条码入库模块ID;
    //page
    public final static String GS_GOODS_STOCK_LIST = "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_QUERY_LIST = "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_FLOW_LIST = "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";    //出入库记录返回
    public final static String GS_GOODS_STOCK_PRICE = "pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";

    /*detail page*/
    public final static String GS_GOODS_STOCK_DETAIL = "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";           //库存商品信息页返回
    public final static String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";      //库存商品信息页扫码
    public final static String GS_GOODS_STOCK_HISTORY_PRICE = "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";    //历史采购价页面返回
    public final static String GS_GOODS_STOCK_SALE_RECORDS = "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_PURCHASE_RECORDS = "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";

    //体育
    public final static String GS_PE_GOODS_STOCK_QUERY_LIST = "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    /**
     * In these sports entries pgcate is not numeric, and pgtitle itself contains an underscore
     * (…_体育). An underscore therefore does not always start the next segment. All six share pageid
     * QrN and differ only in pgcate and pgtitle.
     */
    public final static String GS_PE_GOODS_STOCK_QUERY_SEARCH = "pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";
    public final static String GS_PE_GOODS_STOCK_QUERY_DETAIL = "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";
    public final static String GS_PE_GOODS_STOCK_QUERY_RECORD = "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";
    public final static String GS_PE_GOODS_PRICE_LIST = "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    public final static String GS_PE_GOODS_PRICE_DETAIL = "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";

    //开单价格授权
    public final static String GS_PRICE_AUTHORIZE = "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";

    //采购
    public final static String GS_PURCHASE_MAIN_PAGE = "pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";
    public final static String GS_PURCHASE_ORDER_LIST_PAGE = "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    public final static String GS_PURCHASE_ORDER_DETAIL_PAGE = "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    public final static String GS_PURCHASE_RETURN_LIST_PAGE = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";

    //采购分析报表注册
    public final static String GS_PROCUREMENT_ANALYZE_VALUE = "1140020";    //进货分析

    //销售数据分析报表和销售退货
    public final static String GS_RETURN_DETAIL = "GS_RETURN_DETAIL";            //销售退货明细
    /**
     * Report values use the 1140xxx range. Taken so far are 1140001–1140003, 1140006–1140009,
     * 1140011, 1140012 and 1140018–1140021, spread across this section and the two lines above.
     * Each must stay distinct.
     */
    public final static String GS_RETURN_DETAIL_VALUE = "1140003";
    public final static String GS_SALE_ALL_LOOK = "GS_SALE_ALL_LOOK";            //销售总览
    public final static String GS_SALE_ALL_LOOK_VALUE = "1140019";
    public final static String GS_SALE_DETAIL = "GS_SALE_DETAIL";                  //销售明细
    public final static String GS_SALE_DETAIL_VALUE = "1140002";
    public final static String GS_SALE_ORDER_LIST = "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";      //销售明细列表
    public final static String GS_SALE_ORDER_DETAIL = "pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";     //销售单详情
    public final static String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";      //退货审核
    public final static String GS_SALE_RETURN_AUDIT_VALUE = "1140001";
    public final static String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";              //单品分析
    public final static String GS_SALE_SINGLE_ANALYZE_NAME = "单品分析";
    public final static String GS_SALE_SINGLE_ANALYZE_VALUE = "1140008";
    public final static String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";                //店铺活动
    public final static String GS_SALE_SHOP_ACTIVITY_VALUE = "1140012";
    public final static String GS_SHOP_ACTIVITY_CREATE_PAGE= "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";        //活动名称编辑
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME = "活动名称编辑";
    /**
     * The six create-page values run 17002001 to 17002006 but are declared out of numeric order:
     * apply time (17002003) comes before describe (17002002). Check the whole group before taking
     * a new number. Back on this page is 17001001.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE = "17002001";
    public final static String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";      //填写报名时间
    public final static String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME = "填写报名时间";
    public final static String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE = "17002003";
    public final static String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";          //活动描述信息填写
    public final static String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
    public final static String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE = "17002002";
    public final static String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";             //填写活动结束时间
    public final static String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME = "填写活动结束时间";
    public final static String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE = "17002005";
    public final static String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";       //填写活动开始时间
    public final static String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME = "填写活动开始时间";
    public final static String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE = "17002004";
    public final static String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";             //创建提交按钮
    public final static String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME = "创建提交按钮";
    public final static String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE = "17002006";
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";
    public final static String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";
    /**
     * Several back labels hold the same text 左部返回: this one, GS_SHOP_ACTIVITY_LEFT_BACK_NAME,
     * GS_SHOP_ACTIVITY_DETAIL_BACK_NAME, GS_RETURN_ORDER_DETAIL_BACK_NAME and
     * GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME. They are separate constants, so editing one leaves
     * the others as they are.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_BACK_NAME = "左部返回";
    public final static String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE = "17001001";

    public final static String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";                //品牌分析
    public final static String GS_SALE_BRAND_ANALYZE_NAME = "品牌分析";
    public final static String GS_SALE_BRAND_ANALYZE_VALUE = "1140007";
    public final static String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";                 //员工分析
    public final static String GS_SALE_STAFF_ANALYZE_NAME = "员工分析";
    public final static String GS_SALE_STAFF_ANALYZE_VALUE = "1140006";

    public final static String GS_SALE_COUPON = "GS_SALE_COUPON";                               //优惠券
    public final static String GS_SALE_COUPON_NAME = "优惠券";
    public final static String GS_SALE_COUPON_VALUE = "1140011";

    public final static String GS_SALE_REPORT = "GS_SALE_REPORT";                                   //销售报表
    public final static String GS_SALE_REPORT_VALUE = "1140018";

    public final static String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";                                 //任务计划

    /**
     * The key for this label is GS_SALE_SHOP_ACTIVITY and its value is GS_SALE_SHOP_ACTIVITY_VALUE
     * (1140012), both declared further up.
     */
    public final static String GS_SALE_SHOP_ACTIVITY_NAME = "店铺活动";                           //店铺活动
    public final static String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME = "店铺切换按钮";                   //店铺切换按钮
    public final static String GS_SHOP_ACTIVITY_PAGE = "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";      //店铺活动列表页
    public final static String GS_SHOP_ACTIVITY_LIST_NAME = "查看活动详情";                     //查看活动详情
    public final static String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";               //左上角返回
    public final static String GS_SHOP_ACTIVITY_LEFT_BACK_NAME = "左部返回";
    public final static String GS_SHOP_ACTIVITY_DETAIL_PAGE = "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";    //店铺活动详情
    public final static String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";           //店铺活动详情返回
    public final static String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME = "左部返回";
    public final static String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME = "修改按钮";               //修改
    public final static String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME = "删除按钮";               //删除
    public final static String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";               //活动下线
    public final static String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME = "查看活动明细";               //查看活动明细

    public final static String GS_SALE_RANKING = "GS_SALE_RANKING";                                       //排行榜
    public final static String GS_SALE_RANKING_NAME = "排行榜";
    public final static String GS_SALE_RANKING_VALUE = "1140009";

    public final static String GS_INVENTORY_ANALYSIS_VALUE = "1140021";                        //库存分析

    public final static String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";                //销售——销售退货
    public final static String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";                   //销售——收货

    public final static String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";                //采购（门店进货）

    //收货相关
    public final static String GS_RETURN_ORDER_LIST = "pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";                 //销售退货明细列表
    public final static String GS_RETURN_ORDER_DETAIL = "pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";               //销售退货明细详情
    /**
     * This back value has seven digits, while the other back values here have eight (such as
     * 14201001 and 21401001). Compare against the matching group before adding a neighbour.
     */
    public final static String GS_RETURN_ORDER_DETAIL_BACK_VALUE = "1960101";                                                                       //左部返回
    public final static String GS_RETURN_ORDER_DETAIL_BACK_NAME = "左部返回";
    public final static String GS_RETURN_STORE_PRIZE = "pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";               //门店奖项设置
    public final static String GS_RETURN_EDIT_PRIZE = "pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";                //修改奖项
    public final static String GS_RETURN_AUDIT_LIST = "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";             //退货审核列表
    public final static String GS_RETURN_AUDIT_RESULT = "审核结果页_117";                                                              //审核结果页
    public final static String GS_RETURN_AUDIT_DETAIL = "pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";         //退货审核详情
    public final static String GS_RETURN_STORE_EVALUATE = "pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";               //门店评价页

    public final static String GS_SALE_AUDIT_CONFIRM = "GS_SALE_AUDIT_CONFIRM";                             //审核完成
    public final static String GS_SALE_AUDIT_CONFIRM_NAME = "完成";
    /**
     * The trailing comment repeats the key's, but this field holds the click value. The label is
     * GS_SALE_AUDIT_CONFIRM_NAME (完成).
     */
    public final static String GS_SALE_AUDIT_CONFIRM_VALUE = "1170001";                             //审核完成


    /*******************select product begin*************************/
    public final static String GS_PROTO_CATEGORY_ANALYSIS_PAGE = "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";        //品类出样明细页
    public final static String GS_SAMPLE_PURCHASE_PAGE = "pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";                         //选品采购页
    /*******************select product end*************************/

    //首页
    public final static String GS_MAIN_NEWS_VALUE = "1070001";        //消息通知ID
    public final static String GS_MAIN_NEWS_NAME = "消息通知";        //消息通知

    public final static String GS_MOD_PASSWORD_STRING = "修改密码";      //修改密码

    public final static String GS_MAIN_SCAN_VALUE = "1070002";        //扫码id
    public final static String GS_MAIN_SCAN_NAME = "扫码";        //扫码

    public final static String GS_MAIN_EXIT_VALUE = "1070207";         //退出id
    public final static String GS_MAIN_EXIT_NAME = "退出账号";         //退出

    public final static String GS_MAIN_SERVER_NAME = "在线客服";         //在线客服

    public final static String GS_MAIN_FEEFBACK_NAME = "意见反馈";         //意见反馈

    public final static String GS_MAIN_HELP_NAME = "帮助中心";         //帮助中心

    /**
     * Shares the value 1070001 with GS_MAIN_NEWS_VALUE. The two are separate constants, so editing
     * one does not change the other, and the value alone does not tell them apart.
     */
    public final static String GS_MYINFO_VALUE = "1070001";    //我的信息
    public final static String GS_MYINFO = "GS_MYINFO";         //我的信息
    public final static String GS_MYINFO_NAME = "个人中心";         //我的信息


    public final static String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";         //关于金掌柜
    public final static String GS_MAIN_ABOUT_NAME = "关于金掌柜";         //关于金掌柜

    public final static String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";         //消息提醒设置
    /**
     * Holds the same text as GS_MOD_PASSWORD_STRING. The two are independent, so a wording change
     * has to be made in both.
     */
    public final static String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";    //修改密码
    public final static String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";    //修改密码
    public final static String GS_MAIN_SCAN = "GS_MAIN_SCAN";         //扫码
    public final static String GS_MAIN_EXIT = "GS_MAIN_EXIT";         //退出

    public final static String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";
    /**
     * This record item has key, value and label constants, and its back button below has its own
     * three. Back is 21401001 and the item is 21402001.
     */
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE = "21402001";        //查看收款明细
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_NAME = "查看收款明细";        //查看收款明细
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";        //查看收款明细——返回
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME = "左部返回";
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE = "21401001";

    public final static String GS_MODPASSWORD_PAGE = "修改密码页_108";            //修改密码页
    /**
     * Although the name resembles GS_MAIN_MOD_PASSWORD, this holds the click value 1070308. The
     * key string for the same action is GS_MAIN_MOD_PASSWORD.
     */
    public final static String GS_MOD_PASSWORD = "1070308"; //修改密码ID

    public final static String GS_NEWS_SETTING_PAGE = "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    /**
     * This back value belongs to GS_NEWS_SETTING_PAGE. The three texts below are click labels only
     * and have no value constants of their own.
     */
    public final static String GS_NEWS_SETTING_BACK = "1740101";
    public final static String GS_NEWS_SETTING_ALL_STRING = "点击接收新消息通知";
    public final static String GS_NEWS_SETTING_SHOCK_STRING = "点击震动提醒";
    public final static String GS_NEWS_SETTING_RING_STRING = "点击铃声提醒";

    //员工管理
    public final static String GS_STAFF_LIST = "pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";      //员工管理列表页
    public final static String GS_STAFF_LIST_ADD_NAME = "新增";
    public final static String GS_STAFF_LIST_ALL_NAME = "全部";
    public final static String GS_STAFF_LIST_ASSISTANT_NAME = "营业员";
    public final static String GS_STAFF_LIST_CASHIER_NAME = "收银员";
    /**
     * Delete is the only staff action given a key constant. The other staff entries are display
     * labels only.
     */
    public final static String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";
    public final static String GS_STAFF_LIST_DELETE_NAME = "删除";
    public final static String GS_STAFF_LIST_FINANCE_NAME = "财务";
    public final static String GS_STAFF_LIST_INCOME_NAME = "总收";
    public final static String GS_STAFF_LIST_MANAGE_NAME = "店长";
    public final static String GS_STAFF_LIST_PURCHASE_NAME = "采购";
    public final static String GS_STAFF_LIST_RESET_NAME = "重置密码";
    public final static String GS_STAFF_LIST_REWRITE_NAME = "编辑";


}
