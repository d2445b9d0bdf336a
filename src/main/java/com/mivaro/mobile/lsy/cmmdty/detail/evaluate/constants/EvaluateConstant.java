/*
 * Shared constants for the review module: module ids as longs, message codes numbered one apart
 * from 0x100 to 0x110, three voice download states, two string keys for the list switch and its
 * version, and statistics page codes. As an interface, every field is implicitly public static
 * final, so callers read them directly. The same names and values also appear in the config
 * package's EvaluateConstant.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.constants;

/**
 * 点评模块 常量定义
 *
 */
public interface EvaluateConstant {
    /** 点评模块 id */
    public static final long EVA_MODELS_UID = 1L;
    /** 商品模块 id*/
    public static final long PRODUCT_MODELS_UID = 11L;
    /** 发现模块 id */
    public static final long THEME_CLUB_MODELS_UID = 16L;

    /** 发送登录 */
    public static final int SEND_LOGON = 0x100;
    /** 支持点评tab切换开关*/
    public static final String EvaluteListSwitch = "ccalertshow";
    /**
     * The key is compared as a plain string, so its exact text must match whatever source supplies
     * the switch.
     */
    public static final String EvaluteListVersion = "evaappversion";
    /**
     * Codes from 0x100 upward must stay distinct so a receiver branching on them can tell each
     * case apart; a new code placed after 0x110 keeps that.
     */
    public static final int GET_CONSULTLIST_SUCESS_EMPTY = 0x101;
    /** 选中 影品 标签 */
    public static final int EVA_LIST_SELECT_LABEL = 0x102;
    /**点评页面，没有评论*/
    public static final int NO_SHOPSCONTENT_MSG = 0x103;
    /** 上传晒单，成功，返回到点评页面*/
    public static final int PUBLISHEVALUATE_SUCESS_BACK = 0x104;
    /** 上传晒单，提交晒单后，等待点评广告接口刷新后数据会刷新页面，消息发送成功*/
    public static final int WAIT_EVA_ADS_REFRESH = 0x105;
    /** 上传晒单，图片上传成功返回数据*/
    public static final int UPLOAD_IMAGE_SUCCESS = 0x106;
    /** 上传晒单，图片上传失败后返回*/
    public static final int UPLOAD_IMAGE_FILED = 0x107;
    /** 上传晒单，点评跳转时候接收数据*/
    public static final int EVA_ADDEVA_RETURN = 0x108;
    /** 上传晒单，语音上传成功*/
    public static final int UPLOAD_VOICE_SUCCESS = 0x109;
    /**语音 状态 默认 */
    public static final int VOICE_STATE_DEFAULT = 0x10a;
    /**语音 状态 正在下载*/
    public static final int VOICE_STATE_DOWNLOADING = 0x10b;
    /**语音 状态 已下载*/
    public static final int VOICE_STATE_DOWNLOADED = 0x10c;
    /** 快递员点评状态接收 */
    public static final int EVA_COURIEREVA_RETURN = 0x10d;
    /**
     * Sits between the courier review code 0x10d and the image repeat code 0x10f in the sequence.
     */
    public static final int MSG_TARGET_TO_NEXT = 0x10e;
    /** 上传晒单合法性判断后，如果不合法提示图片重复*/
    public static final int UPLOAD_IMAGE_REPEAT = 0x10f;
    /** 上传晒单返回，完成后进行下一跳操作*/
    public static final int EVA_SETTEREVA_RETURN = 0x110;
    /** 统计相关 */
    public static final String PAGECODE = "10009";
    /**
     * The slash-separated value holds the literal text "null", not a Java null.
     */
    public static final String PAGELAYER3 = "100052/null";

}
