/*
 * Describes a pause step whose code is fixed to PAUSED by the constructor and which carries two ad
 * flags, both false until a caller sets them.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

public class PauseFlow extends BaseFlow {

  //保存当前广告初始化以及加载数据是否成功、失败的标志
  private boolean adIsOk;

  //保存当前广告播放状态（播放完完成还是结束了跳过的状态）
  private boolean adIsFinish;

  public PauseFlow() {
    super(PAUSED, "暂停");
  }

  public boolean isAdIsFinish() {
    return adIsFinish;
  }

  public boolean isAdIsOk() {
    return adIsOk;
  }

  public void setAdIsFinish(boolean adIsFinish) {
    this.adIsFinish = adIsFinish;
  }

  public void setAdIsOk(boolean adIsOk) {
    this.adIsOk = adIsOk;
  }

  @Override
  public String toString() {
    return "PauseFlow{" +
            "adIsOk=" + adIsOk +
            ", adIsFinish=" + adIsFinish +
            ", flowCode=" + flowCode +
            ", flowMsg='" + flowMsg + '\'' +
            '}';
  }
}
