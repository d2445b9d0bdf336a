/*
 * Collects shared constants for the evaluation screens: a run of int message codes, page and
 * switch key strings, and long model IDs. As interface fields, every value here is implicitly
 * public, static and final, so the public on MSG_TARGET_TO_NEXT changes nothing.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.config;

/**
 * 定义评价配置文件
 */
public interface EvaluateConstant {

    /**
     * The message codes climb by one from 256 through 272, so each is distinct and can be told
     * apart in a handler switch; a new code needs a value outside that run.
     */
    int SEND_LOGON = 256;

    int GET_CONSULTLIST_SUCESS_EMPTY = 257;

    int EVA_LIST_SELECT_LABEL = 258;

    int NO_SHOPSCONTENT_MSG = 259;

    int PUBLISHEVALUATE_SUCESS_BACK = 260;

    int WAIT_EVA_ADS_REFRESH = 261;

    int UPLOAD_IMAGE_SUCCESS = 262;

    int UPLOAD_IMAGE_FILED = 263;

    int EVA_ADDEVA_RETURN = 264;

    int UPLOAD_VOICE_SUCCESS = 265;

    int VOICE_STATE_DEFAULT = 266;

    int VOICE_STATE_DOWNLOADING = 267;

    int VOICE_STATE_DOWNLOADED = 268;

    int EVA_COURIEREVA_RETURN = 269;

    public int MSG_TARGET_TO_NEXT = 270;

    int UPLOAD_IMAGE_REPEAT = 271;

    int EVA_SETTEREVA_RETURN = 272;

    String PAGECODE = "10009";
    String PAGELAYER3 = "100052/null";

    String EvaluteListSwitch = "ccalertshow";
    String EvaluteListVersion = "evaappversion";

    //商品Models_ID
    long EVA_MODELS_UID = 1;
    long PRODUCT_MODELS_UID = 11;
    //主题馆
    long THEME_CLUB_MODELS_UID = 16;
}
