/*
 * Measures how much battery a playback session uses. start() records the charging state and the
 * battery fraction, powerStatusChange() marks any charging change while playing, and stop() takes
 * the final fraction and decides whether the reading is valid. getPowerExpendInPlay() then turns
 * the difference into whole percent. Calls are expected in that order on the one instance from
 * getInstance, because all of them share its public and private state fields.
 */
package com.mivaro.oneplayer.commonutils.battery;

import android.content.Context;

import com.mivaro.oneplayer.utils.log.LogUtils;

public class PowerMonitorHelper {
  private Context context;
  private static PowerMonitorHelper instance;
  /**
   * 充电状态改变
   */
  public boolean chargeStateChanged = false;
  /**
   * 是否正在播放
   */
  public boolean inPlay = false;

  /**
   * 开始播放的时候是否正在充电
   */
  public boolean chargeWhenStart = false;
  /**
   * 开始播放时的电量剩余情况
   */
  public float powerLevelWhenStart = 0;
  /**
   * 停止播放时的电量剩余情况
   */
  public float powerLevelWhenStop = 0;
  /**
   * 数据是否有效，(播放中间未进行充电操作)
   */
  private boolean powerMonitorEnable = false;

  public PowerMonitorHelper(Context context) {
    this.context = context;
  }

  /**
   * Lazily creates one shared instance using double-checked locking; after the first call the
   * context argument is ignored and the first instance is returned.
   */
  public static PowerMonitorHelper getInstance(Context context) {
    if (instance == null) {
      synchronized (PowerMonitorHelper.class) {
        if (instance == null) {
          instance = new PowerMonitorHelper(context);
        }
      }
    }

    return instance;
  }

  /**
   * 获取当前视频播放过程中消耗的电量占比
   * 用 -1 表示电量变化不可用
   */
  public int getPowerExpendInPlay() {
    float expendPower = this.powerLevelWhenStart - this.powerLevelWhenStop;
    LogUtils.error("Power getPowerExpendInPlay expendPower: " + expendPower
                            + " powerLevelWhenStop：" + powerLevelWhenStop
                            + " powerLevelWhenStart： " + powerLevelWhenStart);

    // The result is valid only when stop() saw no charging at start and no change while playing; a
    // negative difference, where the level rose, also gives -1. Example: start 0.80 and stop 0.75
    // give 0.05, which becomes 5.
    if(this.powerMonitorEnable && expendPower >= 0){
      // The value is rounded to the nearest percent, so 0.057 becomes 6.
      return Math.round(expendPower * 100);
    }else{
      return -1;
    }
  }

  /**
   * 是否发生了充电状态变化
   */
  public void powerStatusChange(){
    // Changes outside a session are ignored, and start() clears the flag anyway, so only changes
    // between start() and stop() mark the reading invalid.
    if(this.inPlay){
      this.chargeStateChanged = true;
    }
  }

  /**
   * start monit power.
   */
  public void start() {
      LogUtils.error("Power monit start");
      inPlay = true;
      chargeStateChanged = false;
      // Cleared so a query made during playback returns -1 rather than the previous session's
      // result.
      powerMonitorEnable = false;
      chargeWhenStart = PowerUtil.isCharging(context);
      powerLevelWhenStart = PowerUtil.getCurrentChangeLevel(context);
      // The stop level mirrors the start level so the pair never mixes in values left from an
      // earlier session.
      powerLevelWhenStop = PowerUtil.getCurrentChangeLevel(context);
      LogUtils.error("Power monit start: "
                            + "powerMonitorEnable: " + powerMonitorEnable
                            + " powerLevelWhenStart: " + powerLevelWhenStart
                            + " chargeWhenStart:" + chargeWhenStart);
  }

  /**
   * stop monit power.
   */
  public void stop() {
    LogUtils.error("Power monit stop");
    // Being on power at start, or a connect or disconnect during play, makes the difference
    // meaningless, so the reading is marked invalid.
    if(!chargeStateChanged && ! chargeWhenStart){
      powerMonitorEnable = true;
    }else{
      powerMonitorEnable = false;
    }
    powerLevelWhenStop = PowerUtil.getCurrentChangeLevel(context);
    inPlay = false;
    LogUtils.error("Power monit stop: "
                            + "powerMonitorEnable: " + powerMonitorEnable
                            + " powerLevelWhenStop: " + powerLevelWhenStop);
  }
}
