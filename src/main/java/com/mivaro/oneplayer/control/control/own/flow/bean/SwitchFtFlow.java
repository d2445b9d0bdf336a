/*
 * Describes a stream-quality switch step with code SWITCH_FT. The switch type is fixed at
 * construction, while the previous and target quality values are set afterwards and read 0 until
 * their setters run.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

public class SwitchFtFlow extends BaseFlow {

  public static final int SWITCH_QUALITY = 1; //切换码流
  public static final int SEAMLESS_SWITCH_QUALITY = 2; //无感切换码流

  /**
   * Not validated against SWITCH_QUALITY or SEAMLESS_SWITCH_QUALITY, so any int is kept.
   */
  private final int switchFtType;
  private int lastFt;
  private int newFt;

  public SwitchFtFlow(int switchFtType) {
    super(SWITCH_FT, "切换码流");
    this.switchFtType = switchFtType;
  }

  public int getLastFt() {
    return lastFt;
  }

  public int getNewFt() {
    return newFt;
  }

  public int getSwitchFtType() {
    return switchFtType;
  }

  public void setLastFt(int lastFt) {
    this.lastFt = lastFt;
  }

  public void setNewFt(int newFt) {
    this.newFt = newFt;
  }

  @Override
  public String toString() {
    return "SwitchFtFlow{" +
            "mSwitchFtType=" + switchFtType +
            ", lastFt=" + lastFt +
            ", newFt=" + newFt +
            ", flowCode=" + flowCode +
            ", flowMsg='" + flowMsg + '\'' +
            '}';
  }
}
