/*
 * Describes a seek step with code SEEK and a seek type fixed at construction. The type is not
 * checked, so ints other than VOD_SEEK or LIVE_SEEK are stored as given.
 */
package com.mivaro.oneplayer.control.control.own.flow.bean;

public class SeekFlow extends BaseFlow {

  public static final int VOD_SEEK = 1; //点播 seek
  public static final int LIVE_SEEK = 2; //直播 seek

  private final int seekType;

  public SeekFlow(int seekType) {
    super(SEEK, "seek操作");
    this.seekType = seekType;
  }

  public int getSeekType() {
    return seekType;
  }

  @Override
  public String toString() {
    return "SeekFlow{" +
            "mSeekType=" + seekType +
            ", flowCode=" + flowCode +
            ", flowMsg='" + flowMsg + '\'' +
            '}';
  }
}
