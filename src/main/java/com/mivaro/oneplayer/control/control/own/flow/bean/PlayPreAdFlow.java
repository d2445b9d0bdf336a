/*
 * Describes the pre-roll ad step, created with code PLAY_PRE_AD. It carries three independent
 * flags for the ad's end state, whether the play string was obtained and whether the main video is
 * preparing, all false until set.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

public class PlayPreAdFlow extends BaseFlow {

  //当前广告播放状态（播放完完成还是结束了跳过的状态）
  private boolean adIsFinish;

  /**
   * This is a separate field from the same-named one in ParallelPreStartFlow, and nothing here
   * copies one into the other.
   */
  private boolean gotPlayStr;
  //保存主视频是否在初始化中标志位
  private boolean mainVideoPreparing;

  public PlayPreAdFlow() {
    super(PLAY_PRE_AD, "播放前贴广告");
  }

  public boolean isAdIsFinish() {
    return adIsFinish;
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

  public void setGotPlayStr(boolean gotPlayStr) {
    this.gotPlayStr = gotPlayStr;
  }

  public void setMainVideoPreparing(boolean mainVideoPreparing) {
    this.mainVideoPreparing = mainVideoPreparing;
  }

  @Override
  public String toString() {
    return "PlayPreAdFlow{" +
            "adIsFinish=" + adIsFinish +
            ", gotPlayStr=" + gotPlayStr +
            ", isMainVideoPreparing=" + mainVideoPreparing +
            ", flowCode=" + flowCode +
            ", flowMsg='" + flowMsg + '\'' +
            '}';
  }
}
