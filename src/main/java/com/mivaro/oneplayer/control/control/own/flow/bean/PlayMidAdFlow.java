package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：播放中贴广告流程
 */
public class PlayMidAdFlow extends BaseFlow {

  public PlayMidAdFlow() {
    super(PLAY_MID_AD, "播放中贴广告");
  }
}
