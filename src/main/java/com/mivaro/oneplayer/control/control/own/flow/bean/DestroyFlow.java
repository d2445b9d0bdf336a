package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：销毁流程
 */
public class DestroyFlow extends BaseFlow {

  public DestroyFlow() {
    super(DESTROY, "销毁");
  }
}
