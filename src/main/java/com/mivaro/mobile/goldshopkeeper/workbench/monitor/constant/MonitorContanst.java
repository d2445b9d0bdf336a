/*
 * Collects the task ids that monitor screens set on their network tasks and switch on in their
 * result callbacks, together with server result codes and error message texts.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.constant;

public class MonitorContanst {

    public static final int TASK_ID_GET_SUPPLIER_LIST = 1;//获取监控供应商
    public static final int TASK_ID_GET_CAMERA_INFO = 2;//获取摄像头品牌
    public static final int TASK_ID_BIND_CAMERA = 3;//绑定摄像头品牌
    public static final int TASK_ID_CAMERA_LIST = 4;//摄像头品牌列表列表
    public static final int TASK_ID_CHANEL_LIST = 5;//通道列表
    public static final int TASK_ID_UN_BIND = 6;//取消绑定
    public static final int TASK_ID_CAMERA_INFO = 7;//获取摄像头以及通道信息
    public static final int TASK_ID_QUERY_REGISTRATION_STATUS = 8;//获取设备状态
    public static final int TASK_ID_ENCODER_REGISTRATION = 9;//设备注册
    /**
     * The ids skip from 9 to 16, 17, 18, 32 and 33, and fragments route results by switching on
     * them, so a new id should not reuse a value already listed here.
     */
    public static final int TASK_ID_QUERY_ALBUMLIST = 16;//获取相册列表
    public static final int TASK_ID_STREAM_PLAYBYCAMERA = 17;//获取视频取流地址
    public static final int TASK_ID_DELETE_ALBUMLIST = 33;//删除相册

    public static final String SUCCESS_CODE = "000000";
    public static final String TOKEN_LOSE_CODE = "000002";
    public static final int TASK_ID_MONITOR_TOKEN = 32;//监控token头标示
    public static final int REQ_QUERY_REALTIME_IMAGENEW = 18;

    public final static String GET_DATA_ERROR = "数据获取失败";
    public final static String GET_DATA_NULL = "没有摄像头品牌列表";
}
