/*
 * Groups the integer codes the player uses: screen fit modes, player state codes, live stream
 * switch states with a lookup to Chinese descriptions, playback option modes, play sources and
 * quality levels. FITTYPE, STATUS, PlaySource and QUALITY are empty annotations with source
 * retention; they carry no members and are dropped at compile time. Values are unique only within
 * a group, so 0 means both system render and surface view.
 */
package com.mivaro.oneplayer.commonutils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerConstant {

  /**
   * This annotation has no members and, with source retention, leaves nothing in the compiled
   * class.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FITTYPE {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface STATUS {
  }

  /**
   * 视频画面适配模式
   */
  public static final class ScreenFitType {
    /**
     * The five fit modes run from 0 to 4 with no gaps.
     */
    public static final int MODE_SCALE_TO_FILL = 0;
    public static final int MODE_SCALE_TO_FIT = 1;
    public static final int MODE_SCALE_TO_FIT_WITH_CROPPING = 2;
    public static final int MODE_SCALE_TO_70 = 3;
    public static final int MODE_SCALE_TO_50 = 4;
  }

  /**
   * 播放器状态码
   */
  public static final class PlayState {
    /**
     * Error is the only negative state; the others run upward from idle at 0.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZE = 0x1;
    public static final int STATE_PREPARING = 0x2;
    public static final int STATE_PREPARED = 0x3;
    public static final int STATE_PLAYING = 0x4;
    public static final int STATE_PAUSED = 0x5;
    public static final int STATE_STOPED = 0x6;
    public static final int STATE_PLAY_COMPLETED = 0x7;
    public static final int STATE_BUFFERING_START = 0x8;
    public static final int STATE_BUFFERING_END = 0x9;
    /**
     * 视频剪辑成功
     */
    public static final int STATE_CLIP_SUCCESS = 0xA;

    /**
     * 视频剪辑失败
     */
    public static final int STATE_CLIP_FAILED = 0xB;

    /**
     * 切换剪辑模式
     */
    public static final int STATE_CLIP_SWITCH = 0xC;
    /***
     * 取消剪辑 退出全屏
     */
    public static final int STATE_CLIP_CANCEL = 0xD;

    /**
     * 0x25B is 603, the same value as PlayerInfoCode.INFO_GOT_FIRST_KEY_FRAME, and it sits outside
     * the 0x0 to 0xD run above.
     */
    public static final int STATE_GOT_FIRST_KEY_FRAME = 0x25B;

    /**
     * This has the same value, 9000, as PlayerInfoCode.INFO_SHORTVIDEO_EOF_LOOP.
     */
    public static final int STATE_INFO_SHORTVIDEO_EOF_LOOP = 9000;

  }

  /**
   * 实时直播播放状态吗
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface StreamSwitchState {
    // 未进行切流操作
    int STREAM_SWITCH_IDLE = 0x00;
    // 用户开始切流操作
    int STREAM_SWITCH_START_USER = 0x01;
    // 缓冲完成超时开始切流操作
    int STREAM_SWITCH_START_TIMEOUT = 0x03;
    // 播放错误开始切流操作
    int STREAM_SWITCH_START_ERROR = 0x02;
    // 播放器内部开始重试
    int STREAM_SWITCH_START_RETRY = 0x04;
    // 切流换操作成功
    int STREAM_SWITCH_SUCCESS = 0x05;
    // 播放器内部重试失败
    int STREAM_RETRY_ERROR = -2;
    // 切流换操作失败
    int STREAM_SWITCH_ERROR = -1;
  }

  //切流状态描述
  public static String getLiveSwitchDes(int type) {
    // Fields of an annotation type are implicitly public static final compile-time constants,
    // which lets them serve as case labels. Timeout (3) is declared before error (2), and both
    // failure codes are negative.
    String des = "未知状态";
    // Any code not listed keeps the default "未知状态" (unknown state); for example, 6 returns that
    // default.
    switch (type) {
      case StreamSwitchState.STREAM_SWITCH_IDLE:
        des = "未进行切流操作";
        break;
      case StreamSwitchState.STREAM_SWITCH_START_USER:
        des = "用户开始切流操作";
        break;
      case StreamSwitchState.STREAM_SWITCH_START_TIMEOUT:
        des = "缓冲超时开始切流操作";
        break;
      case StreamSwitchState.STREAM_SWITCH_START_ERROR:
        des = "播放错误开始切流操作";
        break;
      case StreamSwitchState.STREAM_SWITCH_START_RETRY:
        des = "播放器内部开始重试";
        break;
      case StreamSwitchState.STREAM_SWITCH_SUCCESS:
        des = "切流操作成功";
        break;
      case StreamSwitchState.STREAM_RETRY_ERROR:
        des = "播放器内部重试失败";
        break;
      case StreamSwitchState.STREAM_SWITCH_ERROR:
        des = "切流换操作失败";
        break;

    }
    return des;
  }

  /**
   * 点播播放配置
   */
  public static final class PlayerOptions {
    /**
     * The render mode values 0 and 1 overlap the view mode values below, so a value only has
     * meaning together with the setting it belongs to.
     */
    public static final int MODE_SYSTEM_RENDER = 0;
    public static final int MODE_GPUIMAGE_RENDER = 1;

    /**
     * Player modes start at 1, while surface and texture view modes start at 0.
     */
    public static final int MODE_SYSTEM_MEDIAPLAYER = 1;
    public static final int MODE_PRIVATE_MEDIAPLAYER = 2;
    public static final int MODE_SURFACE_VIEW = 0;
    public static final int MODE_TEXTURE_VIEW = 1;

    /**
     * The decode modes are 1 for software, 2 for hardware and 3 for auto; none uses 0.
     */
    public static final int MODE_VIDEO_SOFTWARE_DECODE = 1;
    public static final int MODE_VIDEO_HARDWARE_DECODE = 2;
    public static final int MODE_VIDEO_AUTO_DECODE = 3;
  }

  /**
   * 直播播放源
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PlaySource {
  }

  //广告
  public static final int SOURCE_AD_PLAY = 0;
  //主视频
  public static final int SOURCE_MAIN_VIDEO_PLAY =  1;

  /**
   * 清晰度
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface QUALITY {
  }

  //流畅
  public static final int QUALITY_LOW = 0;
  //高清
  public static final int QUALITY_MIDDLE = 1;
  //超清
  public static final int QUALITY_HIGH = 2;
  //蓝光
  public static final int QUALITY_BD = 3;
  //杜比
  public static final int QUALITY_DUBI = 22;
  //最流畅
  public static final int QUALITY_LOW2 = 5;
  //未知
  public static final int QUALITY_UNKOWN = -1;


}
