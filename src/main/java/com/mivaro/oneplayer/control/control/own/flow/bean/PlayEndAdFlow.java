package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：播放后贴广告流程
 */
public class PlayEndAdFlow extends BaseFlow {

  public PlayEndAdFlow() {
    super(PLAY_END_AD, "播放后贴广告");
  }
}
