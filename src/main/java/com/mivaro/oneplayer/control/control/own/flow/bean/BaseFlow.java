/*
 * Gives every control-layer flow bean a mutable integer code and message, and collects the shared
 * code constants that subclasses pass to this constructor. Subclasses add their own fields and
 * print flowCode and flowMsg directly in their toString.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：整个控制层流程bean总基类
 */
public class BaseFlow {
  public static final int EMPTY = 0; //控制层空闲状态

  //以下为播放器状态
  public static final int INITIALIZE = 1; //初始状态
  public static final int PRE_START = 2; //预起一些准备播放之前的操作
  public static final int PLAY_PRE_AD = 3; //播放前贴广告操作
  public static final int PLAY_MAIN_VIDEO = 4; //播放主视频
  public static final int PLAY_MID_AD = 5; //播中贴广告
  public static final int PAUSED = 6; //暂停
  public static final int STOPED = 7; //停止
  public static final int DESTROY = 8; //销毁
  public static final int COMPLETE = 9; //播放完成
  public static final int SWITCH_FT = 10; //切换码流
  public static final int SEEK = 11; //seek操作

  public static final int PLAY_END_AD = 6; //放后贴广告
  public static final int ERROR = -1; //错误发生（对播放器而言）

  /**
   * Package-private so that subclasses in this package can read it directly. No range check
   * applies, so any int is stored as given, ERROR included.
   */
  int flowCode;
  String flowMsg;

  public BaseFlow(int flowCode, String flowMsg) {
    this.flowCode = flowCode;
    this.flowMsg = flowMsg;
  }

  public int getFlowCode() {
    return flowCode;
  }

  public String getFlowMsg() {
    return flowMsg;
  }

  public void setFlowCode(int flowCode) {
    this.flowCode = flowCode;
  }

  public void setFlowMsg(String flowMsg) {
    this.flowMsg = flowMsg;
  }

  @Override
  public String toString() {
    return "BaseFlow{" +
            "flowCode=" + flowCode +
            ", flowMsg='" + flowMsg + '\'' +
            '}';
  }
}
