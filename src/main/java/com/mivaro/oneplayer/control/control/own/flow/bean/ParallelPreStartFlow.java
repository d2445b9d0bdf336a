/*
 * Records the flags of a parallel pre-start flow: whether the play string was obtained, whether
 * the ad loaded, whether the main video is still preparing, and how an ad ended. Its code and
 * message come from PreStartFlow through the no-argument constructor. The five booleans are
 * independent plain fields with no cross-checks or synchronization, so any combination can be set,
 * and each reads false until a setter runs.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

/**
 * 功  能：整个流程二：并行播放流程
 */
public class ParallelPreStartFlow extends PreStartFlow {

  //保存播放串拿结果
  private boolean gotPlayStr;

  //保存当前广告初始化以及加载数据是否成功、失败的标志
  private boolean adIsOk;

  //保存主视频是否在初始化中标志位
  private boolean mainVideoPreparing;

  //如果走到了播主视频逻辑，要区分是播前广告或片头广告，继续播主视频还是跳过播主视频
  private boolean continueAd;

  //如果走到了播主视频逻辑，要区分是播前广告或片头广告，结束了跳过还是正常播放完成
  private boolean adIsFinish;

  /**
   * Leaves flowCode and flowMsg to PreStartFlow's constructor, because this class sets neither.
   */
  public ParallelPreStartFlow() {
    super();
  }

  public boolean isAdIsFinish() {
    return adIsFinish;
  }

  public boolean isAdIsOk() {
    return adIsOk;
  }

  public boolean isContinueAd() {
    return continueAd;
  }

  public boolean isGotPlayStr() {
    return gotPlayStr;
  }

  public boolean isMainVideoPreparing() {
    return mainVideoPreparing;
  }

  public void setAdIsFinish(boolean adIsFinish) {
    this.adIsFinish = adIsFinish;
  }

  public void setAdIsOk(boolean adIsOk) {
    this.adIsOk = adIsOk;
  }

  public void setContinueAd(boolean continueAd) {
    this.continueAd = continueAd;
  }

  public void setGotPlayStr(boolean gotPlayStr) {
    this.gotPlayStr = gotPlayStr;
  }

  public void setMainVideoPreparing(boolean mainVideoPreparing) {
    this.mainVideoPreparing = mainVideoPreparing;
  }

  /**
   * Reads the inherited package-private fields directly, so the output reflects any later
   * setFlowCode or setFlowMsg call.
   */
  @Override
  public String toString() {
    return "ParallelPreStartFlow{" +
            "gotPlayStr=" + gotPlayStr +
            ", adIsOk=" + adIsOk +
            ", isMainVideoPreparing=" + mainVideoPreparing +
            ", continueAd=" + continueAd +
            ", adIsFinish=" + adIsFinish +
            ", flowCode=" + flowCode +
            ", flowMsg='" + flowMsg + '\'' +
            '}';
  }
}
