package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.config;

/**
 * 常量类
 * 这里存放一些公用常量
 */
public interface EvaluateConstant {
    /** 点评模块 id */
    long EVA_MODELS_UID = 1;
    /** 商品模块 id*/
    long PRODUCT_MODELS_UID = 11;
    /** 发现模块 id */
    long THEME_CLUB_MODELS_UID = 16;
    /** 发送登录 */
    int SEND_LOGON = 0x100;
    /** 支持点评tab切换开关*/
    public static final String EvaluteListSwitch = "ccalertshow";
    /**
     * Fields without modifiers are still public static final here. The same names and values also
     * exist in the constants package copy, so edit both together.
     */
    public static final String EvaluteListVersion = "evaappversion";
    /**
     * Message codes run from 0x100 to 0x110 with no gaps or repeats. A new code needs an unused
     * value.
     */
    int GET_CONSULTLIST_SUCESS_EMPTY = 0x101;
    /** 选中 影品 标签 */
    int EVA_LIST_SELECT_LABEL = 0x102;
    /**点评页面，没有评论*/
    int NO_SHOPSCONTENT_MSG = 0x103;
    /** 上传晒单，成功，返回到点评页面*/
    int PUBLISHEVALUATE_SUCESS_BACK = 0x104;
    /** 上传晒单，提交晒单后，等待点评广告接口刷新后数据会刷新页面，消息发送成功*/
    int WAIT_EVA_ADS_REFRESH = 0x105;
    /** 上传晒单，图片上传成功返回数据*/
    int UPLOAD_IMAGE_SUCCESS = 0x106;
    /** 上传晒单，图片上传失败后返回*/
    int UPLOAD_IMAGE_FILED = 0x107;
    /** 上传晒单，点评跳转时候接收数据*/
    int EVA_ADDEVA_RETURN = 0x108;
    /** 上传晒单，语音上传成功*/
    int UPLOAD_VOICE_SUCCESS = 0x109;
    /**语音 状态 默认 */
    int VOICE_STATE_DEFAULT = 0x10a;
    /**语音 状态 正在下载*/
    int VOICE_STATE_DOWNLOADING = 0x10b;
    /**语音 状态 已下载*/
    int VOICE_STATE_DOWNLOADED = 0x10c;
/** 快递员点评状态接收 */
    int EVA_COURIEREVA_RETURN = 0x10d;
    int MSG_TARGET_TO_NEXT = 0x10e;
    /** 上传晒单合法性判断后，如果不合法提示图片重复*/
    int UPLOAD_IMAGE_REPEAT = 0x10f;
    /** 上传晒单返回，完成后进行下一跳操作*/
    int EVA_SETTEREVA_RETURN = 0x110;
    /** 统计相关 */
    String PAGECODE = "10009";
    String PAGELAYER3 = "100052/null";

}
