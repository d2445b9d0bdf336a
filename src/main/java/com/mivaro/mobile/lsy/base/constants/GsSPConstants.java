/*
 * Holds only String constants that name stored preference entries for the app and its business
 * modules. As interface fields they are implicitly public static final, so callers use them
 * without an instance. The value string, not the constant name, is the stored key, and some values
 * differ in sense or spelling from their names, such as IS_NOT_FIRST_LOGIN holding
 * is_first_login2. Changing any value means entries saved under the old string are no longer
 * found.
 */
package com.mivaro.mobile.lsy.base.constants;

/**
 * 公共业务内部（包含app及其他业务模块）可用的shared preference常量.
 */
public interface GsSPConstants {
    /**
     * The stored key is psc_logon_pwd, so looking through saved preference data for login_pwd
     * finds nothing.
     */
    String LOGIN_PWD = "psc_logon_pwd";
    String DEBUG_MODE = "debug_mode";
    String HTTPDNS_SWITCH="httpdns_switch";
    String NEWS_SHOCK = "news_shock";
    /**
     * Keys are matched exactly and case-sensitively, so the capital B in news_the_Bell must be
     * kept.
     */
    String NEWS_THE_BELL = "news_the_Bell";
    String NEWS_REMIND_SETTING = "news_remind_setting";
    /**
     * These account keys use camelCase values while most others use snake_case; each must be
     * written exactly as given.
     */
    String COMPANY_CODE = "companyCode";
    String MERCHANT_CUSTNO = "merchantCustNo";
    String CUSTNO = "custNo";
    String LOGIN_USERNAME = "userName";
    //返回收货地址
    String DELIVERY_ADDRESS = "delivery_address";
    /**
     * Stores under plain mobile, separate from ACCOUNT_MOBILE, whose key is myinfo_mobile, so the
     * two hold independent values.
     */
    String MAIN_ACCOUNT_MOBILE = "mobile";
    String MAIN_CHANNAL = "mainChannal";
    String MAIN_FLAG = "mainFlag";
    String DEFAULT_CHANNAL = "defaultChannal";
    //门店数据库是否更新时间
    String AUTHORITYDB_VERSION = "authoritydb_version";
    /**
     * A separate key from AUTHORITYDB_VERSION above, so the two version values are stored
     * independently.
     */
    String GS_AUTHORITYDB_VERSION = "gs_authoritydb_version";
    //当前编辑版本号
    String OUM_VERSION_NO = "OUM_VERSION_NO";
    //当前编辑内容
    String OUM_DATA = "OUM_DATA";
    // 历史关键字
    String GS_HISTORY_KEY_WORDS_DATE = "gs_history_key_words_date";
    //模块选择数据库是否更新时间
    String GS_MODULE_DB_VERSION = "gs_module_db_version";
    String GS_FIRST_USE_MODULE_MANAGER = "gs_first_use_module_manager";
    //门店数据库拉取数据的监控时间
    String MONITOR_TOKEN = "monitor_token";
    String MONITOR_INIT = "monitor_init";
    // 是否已经登录过
    String GS_IS_LOGIN = "gs_is_login";
    //返回门店信息
    String STORE_INFO = "store_info";
    //上一个商城
    String SUPPLIER_NAME = "supplier_name";
    //审核状态记录
    String AUDIT_STATUS = "audit_status";
    //当前门店信息
    String CURRENT_STORE_INFO = "current_store_info";
    //我的等信息界面昵称
    String MYINFO_NAME = "myinfo_name";
    //我的信息手机号
    String ACCOUNT_MOBILE = "myinfo_mobile";
    //用户角色
    String ROLE_CODE = "roleCode";
    //拍照选择相册或者相机
    String SP_FIRST = "sp_first";
    //编辑菜单中已选列表
    String MENU_EDITOR_LIST = "menu_editor_list";
    //返回的商品数据为空数
    String DATA_NULL = "data_null";
    //是否需要显示门店信息编辑的提醒布局
    String IS_NEED_SHOW_PSCSTAFF_EDIT_GUIDE = "is_show_pscstaff_eidt_guide";

    String IS_NEED_SHOW_MYINFO_GUIDE = "is_need_show_myinfo_guide";

    String IS_NEED_SHOW_GSMODULE_MANAGER_GUIDE = "is_need_show_gsmodule_manager_guide";
    String IS_NEED_SHOW_GSGOODES_PRICING_GUIDE = "is_need_show_gsgoods_pricing_guide";

    String IS_NEED_SHOW_GSABNORMAL_PRICING_GUIDE = "is_need_show_gsabnormal_pricing_guide";

    String IS_FIRST_WEI_SHOP_HOME = "is_first_wei_shop_home";

    String IS_FIRST_WEI_SHOP_HOME_SEARCH_LIST = "is_first_wei_shop_home_search_list";

    String IS_FIRST_WEI_SHOP_HOME_PIN = "is_first_wei_shop_home_pin";

    /**
     * The is_not_first_ keys here and the is_first_ keys around them are separate entries, so
     * setting one never changes another.
     */
    String IS_NOT_FIRST_SALE_HOME = "is_not_first_sale_home";
    String IS_NOT_FIRST_WEI_SHOP_HOT_SEARCH = "is_not_first_wei_shop_hot_search";
    String IS_NOT_FIRST_INITIATE_COLLAGE = "is_not_first_initiate_collage";
    String IS_NOT_FIRST_INITIATE_COLLAGE_SEARCH = "is_not_first_initiate_collage_search";
    String IS_NOT_FIRST_INITIATE_COLLAGE_SEARCHLIST = "is_not_first_initiate_collage_searchlist";

    String IS_NOT_FIRST_GOODS_HOME = "is_not_first_goods_home";

    String IS_FIRST_GOODS_OUT_STOCK = "is_first_goods_out_stock";

    String IS_FIRST_GOODS_IN_STOCK = "is_first_goods_in_stock";
    //拉取云管、畅销SP标记
    String USER_TYPE = "userType";
    //常用网址
    String IS_NOT_FIRST_WORK_BENCH_HOME = "is_not_first_work_bench_home";
    //第一次登陆
    String IS_NOT_FIRST_LOGIN = "is_first_login2";

    String IS_NOT_FIRST_SNAP_SHOT = "is_not_first_snap_shot";

    //窝窝探店用户引导语句
    String IS_NEED_SHOW_CLUB_GUIDE = "is_need_show_club_retain_guide";

    //上次选择的业务范围
    String CHANNEL_MANAGE_CODE = "channelManageCode";

    //提佣明细SP
    String IS_FIRST_COMMISSION_LIST = "is_first_commission_list";
    String IS_FIRST_COMMISSION_DETAIL = "is_first_commission_detail";

    /**
     * Distinct from IS_NOT_FIRST_SNAP_SHOT above; the two snapshot keys store separate values.
     */
    String FROM_SNAP_SHOT = "from_snap_shot";

    //导购乐页面待处理点击标志
    String RPOTO_GUIDE_SHOW = "rpoto_guide_show";
    //云工号
    String YG_LOGON_ACCOUNT = "yglogonAccount";
    /**
     * Paired with YG_LOGON_ACCOUNT just above; the two are separate keys, so saving one does not
     * update the other.
     */
    String YG_LOGON_PSW = "yglogonPsw";
    //服务云登录账号，移动
    String PREFS_LOGON_ACCOUNT = "logonAccount";
    //跳转首页是否需要显示导购乐新功能弹窗
    String IS_NEED_SHOW_NEW_FUNCTIONS_GUIDE = "is_need_show_new_functions_guide";
}
