/*
 * Holds the integer info codes the player reports with its events, grouped by range. The ranges
 * are 2xx for missing or unsynced streams, 3xx for playback state and 4xx for buffering, rendering
 * and seeking. Then come 5xx for live bitrate and buffer stats, 6xx for live connection steps and
 * 1000 for speed. The larger blocks are 5000s for the recorder, 6000s for cover grabs, 8000s for
 * preload, 9000s for short video, 20000s for clipping and 30000s for URL switching. Declaration
 * order does not follow value order.
 */
package com.mivaro.oneplayer.commonutils.constant;

/**
 * The class holds only static int constants; because they are compile-time constants, code that
 * uses them compiles in the values themselves.
 */
public class PlayerInfoCode {

  /**
   * 播放速度
   */
  public static final int INFO_UPDATE_PLAY_SPEED = 1000;

  /**
   * 无音频
   */
  public static final int INFO_NO_AUDIO_STREAM = 201;

  /**
   * 无视频
   */
  public static final int INFO_NO_VIDEO_STREAM = 202;


  /**
   * 缓冲开始，用于在界面上显示缓冲的菊花
   */
  public static final int INFO_BUFFERING_START = 401;
  /**
   * 缓冲结束
   */
  public static final int INFO_BUFFERING_END = 402;
  /**
   * 视频开始渲染，用于在界面上隐藏封面等
   */
  public static final int INFO_VIDEO_RENDERING_START = 403;
  /**
   * 音视频播放不同步，视频画面会极度模糊或者发生闪烁
   */
  public static final int INFO_AV_STREAM_OUT_OF_SYNC = 203;
  /**
   * 视频剪辑切换
   */
  public static final int INFO_CLIP_SWITCH = 20000;
  /**
   * 视频剪辑成功
   */
  public static final int INFO_CLIP_SUCCESS = 20001;
  /**
   * 视频剪辑失败
   */
  public static final int INFO_CLIP_FAILED = 20002;
  /**
   * 退出切片
   */
  public static final int INFO_CLIP_CANCEL = 20003;
  /**
   * dispatch sccuss
   */
  public static final int INFO_LAS_SWITCH_PLAYURL_SUCCESS = 30000;
  /**
   * dispatch fail
   */
  public static final int INFO_LAS_SWITCH_PLAYURL_FAIL = 30001;

  /**
   * 直播实时力，10秒一次
   */
  public static final int INFO_REAL_BITRATE = 501;
  /**
   * 直播实时帧率 10秒一次
   */
  public static final int INFO_REAL_FPS = 502;
  /**
   * 直播实时缓冲时长
   */
  public static final int INFO_REAL_BUFFER_DURATION = 503;
  /**
   * 直播实时缓冲大小
   */
  public static final int INFO_REAL_BUFFER_SIZE = 504;


  /**
   * 直播请求地址
   */
  public static final int INFO_REQUEST_SERVER = 600;
  /**
   * 直播资源已经下载
   */
  public static final int INFO_DOWNLOAD_STARTED = 602;
  /**
   * 直播资源已经返回到播放器内核
   */
  public static final int INFO_GOT_FIRST_KEY_FRAME = 603;

  /**
   * 资源已经返回的第一个包
   */
  public static final int INFO_GOT_FIRST_PACKET = 604;

  /**
   * DNS解析完成
   */
  public static final int INFO_DNS_RESOLVED_COMPLETED = 605;

  /**
   * 收集不误编码后的视频流宽高
   */
  public static final int INFO_ANALYZED_STREAMER_INFO = 606;

  /**
   * 连接到服务器
   */
  public static final int INFO_CONNECTED_SERVER = 601;


  /**
   * 用于设置播放器的状态
   */
  public static final int INFO_PLAYBACK_STATE = 301;

  /**
   * 推流连接推流服务器的日志
   */
  public static final int INFO_ACCURATE_RECORDER_CONNECTED = 5001;
  /**
   * 推流异常
   */
  public static final int INFO_ACCURATE_RECORDER_ERROR = 5003;
  /**
   * 推流结束
   */
  public static final int INFO_ACCURATE_RECORDER_END = 5005;

  /**
   * 用于上报趴体检测的时长：在视频PublishTime时需要上报这个视频检测的时长
   */
  public static final int INFO_ACCURATE_RECORDER_INFO_PUBLISH_TIME = 5100;


  /**
   * 直播播放：不支持拖动
   */
  public static final int INFO_NOT_SEEKABLE = 404;

  /**
   * 传入封面截图成功回调
   */
  public static final int INFO_GRAB_DISPLAY_SHOT_SUCCESS = 6000;

  /**
   * 传入封面截图失败回调
   */
  public static final int INFO_GRAB_DISPLAY_SHOT_FAIL = 6001;

  /**
   * 预加载回调
   */
  public static final int INFO_PRELOAD_SUCCESS = 8000;
  /**
   * The failure code is the success code plus one, a pattern also used by the 6000 and 30000
   * pairs.
   */
  public static final int INFO_PRELOAD_FAIL = 8001;
  /**
   * 短视频循环播放
   */
  public static final int INFO_SHORTVIDEO_EOF_LOOP = 9000;

  /**
   * This follows the 9000 loop code, which equals
   * PlayerConstant.PlayState.STATE_INFO_SHORTVIDEO_EOF_LOOP.
   */
  public static final int INFO_SHORTVIDEO_DEMUX_EOF = 9001;



}
