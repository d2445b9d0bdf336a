/*
 * Declares shared constants: integer task codes starting at 100001, string keys, a service-error
 * marker with its user-facing tip, and a size value. As interface fields they are implicitly
 * public static final, so any class can read them without an instance.
 */
package com.mivaro.mobile.study.common.constant;

public interface Constants {
    int GET_HOME_TASK = 100001;
    //刷新
    int GET_REFRESH_TASK = 100002;
    //导航
    int CHECK_GUIDEPAGE_TASK = 100003;
    //消息中心
    int GET_MESSAGE_TASK = 100004;
    //继续学习
    int GET_LAST_TASK = 100005;
    //证书
    int GET_CER_TASK = 100006;
    //学习过
    int GET_LEARNED_TASK = 100007;
    //收藏
    int GET_COLLECTED_TASK = 100008;
    //取消收藏
    int GET_CANCEL_TASK = 100009;
    //cms接口
    int GET_CMS_TASK = 100010;
    //导航栏频道
    int GET_CHANNEL_TASK = 100011;
    //导航栏频道名称
    int GET_CHANNEL_NAME_TASK = 100012;
    //搜索框热词
    int GET_HOT_SEARCHES_TASK = 100013;
    //直播
    int GET_LIVE_TASK = 100014;
    //通告
    int GET_NOTICE_TASK = 100015;

    String FITST = "FITST";
    String ENV = "ENV";

    String LOGIN_TOKEN = "LoginToken";
    //审核状态
    String AUDIT_STATUS = "audit_status";
    //服务器返回异常标识
    String SHOW_SERVICE_ERROR = "DAS_SYS";
    //服务器返回异常提示语
    String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";
    int PP_CUT_WH = 400;
    /**
     * Numbering resumes at 100030 after the block that ends at 100015, so any new code has to
     * avoid the values already taken in both ranges.
     */
    int GET_NEW_HOME_TASK = 100030;
    int GET_LIVE_NOTICE_TASK = 100031;

    int VALVOZA_LOGIN_TASK = 100032;
    int VALVOZA_USER_ID = 100033;
}
