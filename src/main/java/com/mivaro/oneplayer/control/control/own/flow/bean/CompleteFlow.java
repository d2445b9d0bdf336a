package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：播放完成流程
 */
public class CompleteFlow extends BaseFlow {

  public CompleteFlow() {
    super(COMPLETE, "播放完成");
  }
}
