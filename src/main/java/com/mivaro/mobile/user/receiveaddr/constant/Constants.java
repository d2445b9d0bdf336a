/*
 * Declares app-wide constants as implicitly static final interface fields. These include
 * preference-style keys for advertisement switches and content, on/off flag values, network result
 * codes, search keys, and account, store-type and role codes. The codes are strings except the cut
 * size and audit states, which are ints. Values are compared as text, so "1" means on for
 * advertisement switches but means closed for debug mode.
 */
package com.mivaro.mobile.user.receiveaddr.constant;

/**
 * Every field here is a compile-time constant, so code that uses it copies the value in at build
 * time.
 */
public interface Constants {
    /**
     * 首页广告图页面开关
     **/
    String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";
    /**
     * 首页广告图内容
     **/
    String HOME_PAGE_AD_CONTENT = "home_page_ad_content";               //首页广告图内容
    /**
     * 广告图页面开关
     **/
    String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
    /**
     * 广告图内容
     **/
    String SPLASH_PAGE_AD_CONTENT = "splash_page_ad_content";           //弹屏广告图内容
    /**
     * 广告是否开关（首页及非首页）
     **/
    String PAGE_AD_CONTENT = "page_ad_content";
    /**
     * 首页广告图页面开关
     **/
    String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
    /**
     * 是否是第一次弹出广告
     **/
    String IS_FIRST_AD_SHOW = "is_first_ad_show";
    /**
     * 是否自动登录
     **/
    String IS_AUTO_LOGIN_SUCCESS = "is_auto_login_success";

    /**
     * 根据切图规则，屏幕宽度/4，计算切割的宽高
     **/
    int PP_CUT_WH = 400;
    /**
     * 帮助页面地址
     **/
    String HELP_HTML_URL = "help_html_url";

    /**
     * 广告页是否打开开关
     **/
    String ADVERTISEMENT_SWITCH_ON = "1";
    /**
     * Pairs with ADVERTISEMENT_SWITCH_ON, so a stored switch value of "1" means show and "0" means
     * hide.
     */
    String ADVERTISEMENT_SWITCH_OFF = "0";

    /**
     * 成功状态码
     **/
    String NET_SUCCESS = "000000";
    /**
     * 网络请求失败Tag
     **/
    String NET_ERROR = "1";

    /**
     * Key names for passing a search keyword and a hot word between screens.
     */
    String SEARCH_KEYWORD = "keyword";

    String HOT_WORD = "hotWord";

    /**
     * Key name under which a time interval value is stored or passed.
     */
    String TIME_INTERVAL_TAG = "time_interval_tag";

    /**
     * 主子账号
     **/
    String MAIN_ACCOUNT = "0"; // 0 为主号
    String CHILD_ACCOUNT = "1"; // 1为子账号

    /**
     * 老板搜狗营销角色编码
     **/
    String BOSS = "老板";
    String ROLE_CODE_BOSS = "null";// 老板搜狗营销角色编码
    String COMPANY_MARKING = "2"; //公司营销
    /**
     * 加盟版门店身份类型
     **/
    String USERTYPE_SUNING_SELF = "0";// 自营
    String USERTYPE_FRANCHISEE = "1";// 加盟商
    String USERTYPE_MEMBER_STORE = "2";// 会员店
    String USERTYPE_AUTHORIZED_STORE = "3";// 授权店



    /**
     * 加盟版角色类型
     **/
    String ROLE_CODE_MANAGER = "1";// 店长
    /**
     * Role codes run "1" to "7" as strings, so a role value must be compared as text, not parsed
     * as a number.
     */
    String ROLE_CODE_ASSISTANT = "2";// 营运店员／助理
    String ROLE_CODE_CASHIER = "3";// 出纳
    String ROLE_CODE_KEEPER = "4";// 仓管员
    String ROLE_CODE_BUYER = "5";//采购
    String ROLE_CODE_ACCOUNTANT = "6";//会计
    String ROLE_TOTAL_CASHIER = "7";//总出纳

    /**审核不通过**/
    int AUDIT_NOT_PASSED= -1;
    /**审核通过**/
    int EXAMINATION_PASSED= 1;
    /**提交审核**/
    int IS_UNDER_REVIEW = 0;

    /**
     * Key text matches the constant's own name, letter for letter.
     */
    String ROOKIE_FOR_ORDER_DETAIL = "ROOKIE_FOR_ORDER_DETAIL";

    /**
     * Unlike the advertisement switches, "0" here means debug mode is open and "1" means closed.
     */
    String DEBUG_MODE_OPEN = "0";
    String DEBUG_MODE_CLOSE = "1";
    String IS_FROM_INITIAL = "is_from_initial";
    String PSC_STORE = "示例加盟店psc";
}
