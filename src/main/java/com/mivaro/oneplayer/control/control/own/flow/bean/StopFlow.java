/*
 * Describes a stop step with code STOPED, a reason passed to the constructor, and two ad flags
 * that start false. The reason is stored unchecked and has no setter. Unlike its sibling classes,
 * this one does not override toString.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

public class StopFlow extends BaseFlow {

  public static final int ERROR_STOP = 1; //自身错误停播
  public static final int UPPER_LAYER_CANT_PLAY = 2; //上层业务不可播
  public static final int USER_STOP = 3;//用户手动停止
  public static final int CARRIER_STOP = 4;//运营商流量阻断,停止

  private int stopReason;

  //保存当前广告初始化以及加载数据是否成功、失败的标志
  private boolean adIsOk;

  //保存当前广告播放状态（播放完完成还是结束了跳过的状态）
  private boolean adFinish;

  public StopFlow(int stopReason) {
    super(STOPED, "停止");
    this.stopReason = stopReason;
  }

  public int getStopReason() {
    return stopReason;
  }

  public boolean isAdFinish() {
    return adFinish;
  }

  public boolean isAdIsOk() {
    return adIsOk;
  }

  public void setAdFinish(boolean adFinish) {
    this.adFinish = adFinish;
  }

  public void setAdIsOk(boolean adIsOk) {
    this.adIsOk = adIsOk;
  }
}
