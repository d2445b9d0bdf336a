/*
 * String keys, each equal to its own name, for camera and stream details, plus three distinct
 * integer request codes for play-back stream, video-record upload and screenshot upload requests.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.constant;

/**
 * Func:实时监控常量
 * Des：实时监控常量类
 */
public class MonitoringConstants {


    public static final String CAMERA_ID = "CAMERA_ID";//摄像头ID
    public static final String PLAY_STREAM = "PLAY_STREAM";//播放取流
    public static final String CAMERA_NAME = "CAMERA_NAME";//摄像头名称
    public static final String DEVMP_CONTENTID = "DEVMP_CONTENTID";//DEEPGLINT-contentId
    public static final String NET_TYPE = "NET_TYPE";//当前网络环境


    public static final int REQ_PLAY_BACK_STREAM_ID = 1;


    public static final int REQ_UPLOAD_SCREEN_SHOT = 3;

    public static final int REQ_UPLOAD_VIDEO_RECORD = 2;


}
