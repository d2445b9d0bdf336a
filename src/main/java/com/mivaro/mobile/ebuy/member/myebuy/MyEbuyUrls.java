package com.mivaro.mobile.ebuy.member.myebuy;

import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * Web pages opened from the member centre, on the hosts of the configured environment.
 */
public final class MyEbuyUrls {

    public static final String URL_EDIT_PASSWORD = SuningUrl.AQ_SUNING_COM + "asc/wap/password/modify.do";
    public static final String URL_FORGET_PASSWORD = SuningUrl.AQ_SUNING_COM + "asc/wap/password/forget.do";
    public static final String URL_PHONE_MANGER = SuningUrl.AQ_SUNING_COM + "asc/wap/mobile/manage.do";
    public static final String URL_SAFETY_CENTER = SuningUrl.AQ_SUNING_COM + "asc/wap/safetycenter/index.do";
    public static final String URL_STICK_ISAUTH = SuningUrl.MY_SUNING_COM + "wap/stockholder/auth/detail.do";
    public static final String URL_STICK_NOAUTH = SuningUrl.MY_SUNING_COM + "wap/stockholder/auth/task.do";
    public static final String AUTH_URL = SuningUrl.MY_SUNING_COM + "wap/auth/realname.do";
    public static final String M_COMPANY_USER_INFO_URL = SuningUrl.MY_SUNING_COM + "wap/company/userinfo.do";
    public static final String M_COMPANY_USER_INFO_URL_SIT = "http://mysit.store-test.example/wap/company/userinfo.do";
    public static final String URL_ARRIVE_MEMBER = SuningUrl.VIP_SUNING_COM + "wap/member/arrive.do";
    public static final String MEMBER_URL = SuningUrl.VIP_SUNING_COM + "wap/member/index.do";
    public static final String URL_BAR_CODE = SuningUrl.MY_SUNING_COM + "wap/member/barcode.do";

    private MyEbuyUrls() {
    }
}
