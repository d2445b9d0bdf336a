package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：整个流程一：串行播放前的预起流程
 */
public class PreStartFlow extends BaseFlow {

  public PreStartFlow() {
    super(PRE_START, "预起");
  }
}
