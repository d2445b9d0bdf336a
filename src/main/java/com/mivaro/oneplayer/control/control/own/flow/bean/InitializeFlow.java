package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：初始流程
 */
public class InitializeFlow extends BaseFlow {

  public InitializeFlow() {
    super(INITIALIZE, "初始状态");
  }
}
