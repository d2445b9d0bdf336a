package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：播放主视频流程
 */
public class PlayMainVideoFlow extends BaseFlow {

  public PlayMainVideoFlow() {
    super(PLAY_MAIN_VIDEO, "播放主视频");
  }
}
