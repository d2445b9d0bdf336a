/*
 * Holds the login screens' shared keys, flag values, task ids, relative request paths and lookup
 * lists as static members. Most are compile-time constants. getProtocolUrlSpKey and the static
 * block are the only code that runs. PAGE_ROUTER_FORGETPWDURL is computed once, when the class is
 * initialized. Several String fields are not final and can be reassigned.
 */
package com.mivaro.mobile.lsy.login.constant;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

public class LsyLoginConstant {
    /**
     * These key strings name the account and phone-number history lists, so writers and readers
     * must use the same constant.
     */
    public static final String LOGIN_ACCOUNT_HISTORY_LIST = "login_account_history_list";
    public static final String LOGIN_PHONE_NUMBER_HISTORY_LIST = "login_phone_number_history_list";
    public static final String SPECIFY_PAGE_GOTO_STORE_LIST = "4";//商详直接跳转到门店列表页

    public static final String LSY_NONE_MSG = "lsy_none_msg";
    public static final String SALE_PROHIBIT_FLAG_STATE = "sale_prohibit_flag_state";
    public static final String STATE_PROHIBIT_SALE = "0";//禁售标志：0 禁售
    public static final String STATE_DONOT_PROHIBIT_SALE = "1";//禁售标志：1 未禁售

    public static final int RESULT_LOGIN = 200;
    public static final int TO_SECONDACTIVITY = 100;

    private static final String UNDERLINE_SEPARATOR = "_";

    /**
     * Builds a per-account key by appending the suffix "protocol_url_sp" to the account from the
     * bridge's user service, so account A1 gives "A1protocol_url_sp". String concatenation turns a
     * null account into "nullprotocol_url_sp". The account is looked up on each call, so the key
     * follows the current account.
     */
    public static String getProtocolUrlSpKey() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount()
                + "protocol_url_sp";
    }

    public static final String CHANNEL_MANAGE_CODE = "channelManageCode";

    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MSG = "error_msg";
    public static final int TASK_ID_BIND_YG_ACCOUNT = 102;


    /**
     * Holds the error codes that mark the back-end business system as unavailable. The static
     * block below fills it once, and the list stays mutable for any caller holding it.
     */
    public static final List<String> httpReusltMessage = new ArrayList<>();
    /**
     * Compare this success code as a string, because the leading zeros would be lost as a number.
     */
    public static final String REQ_NET_CODE_SUCCESS = "000000";
    //后端业务系统不可用（具体错误参见httpReusltMessage列表）
    static {
        httpReusltMessage.add("DAS_INTF_0001");
    }

    //是否从绑定页进入登录
    public static final String FROM_BIND_ACTIVITY = "not_show_go_login";
    public static final String IS_SHOW_WEBVIEW_TITLE = "is_show_webview_title";
    public static final String WEBVIEW_TITLE_YES = "yes";
    public static final String WEBVIEW_TITLE_NO = "no";
    public static final String IS_FROM_BIND_ACTIVITY = "is_show_go_login";

    public static final String TICKET = "ticket";
    /**
     * 风险账户
     */
    public static final String HIGH_RISK_ACCOUNT = "srcmandr_high_risk_account";
    public static final String NO_AUTHORITY_TIPS_MSG = "no_authority_tips_msg";

    // 登陆页
    public static final String LOGIN_PAGE_ROUTER = "login_page_router";
    public static final String PAGE_ROUTER_FORGETPWD = "forgetpwd";// 忘记密码
    /**
     * Concatenated once at class initialization from the base URL and the route segment above. Any
     * later reassignment of the base URL does not reach it.
     */
    public static final String PAGE_ROUTER_FORGETPWDURL = SuningUrl.PSC_SRCMF_BASE_URL + PAGE_ROUTER_FORGETPWD;
    /**
     * Five common mail domains, in a different order from ALL_MAIL_ARRAY, which holds all five
     * among its nineteen entries.
     */
    public static final String[] MAIL_ARRAY = {"qq.com", "163.com", "126.com", "sina.com", "sohu.com"};
    public static final String[] ALL_MAIL_ARRAY = {"qq.com", "163.com", "126.com", "sohu.com", "sina.com",
            "hotmail.com", "foxmail.com", "139.com", "189.cn", "tom.com", "hotmail.com.cn", "sina.cn",
            "vip.qq.com", "vip.sina.com", "vip.163.com", "wo.com.cn", "21cn.com", "yeah.net", "netease.com"};

    //是否显示新手页，0为不显示 1为显示
    public static final String NEED_SHOW_AD = "need_show_ad";
    public static final String SHOW_NEW_HAND = "1";
    public static final String NOT_SHOW_NEW_HAND = "0";
    public static final String FORM_NEW_HAND_MY = "首页_我的";
    public static final String FORM_NEW_HAND_LOGIN = "登录页";
    public static String JOIN_INDEX_COOPCV = "lsy-ruzhu/#/apply/coopv";
    public static String JOIN_INDEX_FRANCHISEE_APPLY = "lsy-ruzhu/#/my-shop";
    public static String JOIN_INDEX_VIPAPPLYPROGRESS = "lsy-ruzhu/#/my-shop";
    /**
     * 授信结果
     */
    public static final String RISK_TYPE = "riskType";
    public static final String NEED_LEAVE = "1";
    public static String AD_DETAIL_TAG = "ad_detail_tag";
    public static String AD_DETAIL_URL = "ad_detail_url";

    public static final int PAGER_TYPE_ZM_LOGIN = 1;
    public static final int PAGER_TYPE_DX_LOGIN = 0;

    //----以下为30合一掌上登录----
    public static final String STORE_FLAG = "store";
    /**
     * These are relative request paths ending in .tk with no host part, and unlike the keys they
     * are not final.
     */
    public static String PSC_GET_USER_SNCUST_TYPE = "user/getUserSnCustType.tk";//查询用户S属性
    public static String PSC_GET_MOBILE = "user/getMobile.tk";  //根据掌易购帐号获取用户手机号
    public static final String CHILD_ACCOUNT = "child_account";
    public static final String CHILD_ACCOUNT_PASSWORD = "child_account_password";
    public static final String CHILD_ACCOUNT_COMPANY_CODE = "child_account_company_code";

    /**
     * HAS_BIND and ACCOUNT_BIND_TYPE_FROM_BIND share the value "1", so the meaning depends on
     * which field is being compared.
     */
    public static final String HAS_BIND = "1";
    public static final String ACCOUNT_BIND_TYPE_FROM_REGISTER = "2";
    public static final String ACCOUNT_BIND_TYPE_FROM_BIND = "1";
    public static final int TASK_ID_LSY_LOGIN = 1002;
    //任务id
    public static final int TASK_SMART_LOGIN_ID = 1032;

    public static final int TASK_SEND_CODE_ID = 1031;
    //验证码类型
    public static final int TASK_IDS_NEED_VERIFY_CODE_ID = 1032;
    /**
     * These flag keys name which verification input applies: none, image, slide or Iar. The keys
     * after them carry the phone number and the Iar and slide codes.
     */
    public static final String IS_NULL_VERIFY_CODE = "isNullVerifyCode";
    public static final String IS_IMG_VERIFY_CODE = "isImgVerifyCode";
    public static final String IS_SLIDE_VERIFY_CODE = "isSlideVerifyCode";
    public static final String IS_IAR_VERIFY_CODE = "isIarVerifyCode";
    public static final String PHONE = "phone";
    public static final String IAR_VERTIFY_CODE = "iarVertifycode";
    public static final String SLIDE_VERIFY_CODE = "slideVerifycode";
}
