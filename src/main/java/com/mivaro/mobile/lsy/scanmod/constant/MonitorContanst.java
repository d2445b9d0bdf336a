/*
 * Int task ids for camera and monitoring requests, plus result codes and two fixed error texts.
 * The ids are 1 to 9, 16 to 18 and 32 to 34, each one distinct, so one handler can branch on all
 * of them without a clash.
 */
package com.mivaro.mobile.lsy.scanmod.constant;

/**
 * 主消息循环类型
 *
 */

public class MonitorContanst {

    public static final int TASK_ID_GET_SUPPLIER_LIST = 1;
    public static final int TASK_ID_GET_CAMERA_INFO = 2;
    public static final int TASK_ID_BIND_CAMERA = 3;    //绑定摄像头任务
    public static final int TASK_ID_CAMERA_LIST = 4;         //摄像头列表
    public static final int TASK_ID_CHANEL_LIST = 5;         //通道列表
    public static final int TASK_ID_UN_BIND = 6;         //解绑摄像头
    public static final int TASK_ID_CAMERA_INFO = 7;
    public static final int TASK_ID_QUERY_REGISTRATION_STATUS = 8;
    //门店相机注册
    public static final int TASK_ID_ENCODER_REGISTRATION = 9;
    public static final int TASK_ID_MONITOR_TOKEN = 32;
    public static final int TASK_ID_DELETE_ALBUMLIST = 33;
    public static final int TASK_ID_ADD_INSURANCE_CARD_NO = 34;


    //查询实时图片
    public static final int REQ_QUERY_REALTIME_IMAGENEW = 18;
    //查询相册列表
    public static final int TASK_ID_QUERY_ALBUMLIST = 16;
    //按摄像头播放视频流
    public static final int TASK_ID_STREAM_PLAYBYCAMERA = 17;
    public static final String SUCCESS_CODE = "000000";
    /**
     * Differs from SUCCESS_CODE only in its last digit, so only an exact string compare tells a
     * lost token from success.
     */
    public static final String TOKEN_LOSE_CODE = "000002";
    //门店相机注册提示信息
    public static final String GET_DATA_ERROR = "数据获取失败";
    public static final String GET_DATA_NULL = "没有摄像头品牌列表";
}
