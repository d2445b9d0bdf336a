/*
 * Reads battery state for the power monitor. getCurrentChangeLevel returns the remaining charge as
 * a fraction from 0 to 1, and isCharging reports charging or full status. register and unRegister
 * manage one static PowerConnectionReceiver for power connect and disconnect broadcasts. Both
 * readers log failures and fall back to 0 or false rather than throwing.
 */
package com.mivaro.oneplayer.commonutils.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.mivaro.oneplayer.utils.log.LogUtils;

public class PowerUtil {
  private static BroadcastReceiver connectionReceiver;

  /**
   * 获取当前电量
   *
   * @return level / scale
   */
  public static float getCurrentChangeLevel(Context context) {
    if (context == null) {
      return 0;
    }
    try {
      // On API 21 and above the capacity property is a percent, so 57 becomes 0.57. If the service
      // is missing, the code falls through to the broadcast path below.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        BatteryManager batteryManager =
            (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
          int  batteryRemain = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
          return batteryRemain / 100.0f;
        }
      }
      final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
      };
      // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last broadcast intent at
      // once. The no-op receiver is removed right away because only that returned intent is
      // needed.
      final Intent intent = context.registerReceiver(batteryReceiver,
                                                     new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      context.unregisterReceiver(batteryReceiver);
      if (intent != null) {
        final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // For example, level 45 with scale 100 gives 0.45.
        final float percent = (float) level / scale;
        LogUtils.error("Power getCurrentChangeLevel: "+ percent
                                + " level: " + level + " scale: " + scale);
        return percent;
      }
    } catch (Exception e) {
      LogUtils.debug("PowerUtils getCurrentChangeLevel exception: "
                             + e.getMessage());
    }
    // A null context, a missing intent or an exception all end here with 0.
    return 0;
  }

  /**
   * 检测是否处于充电状态
   *
   * @return isCharging 是否在充电
   */
  public static boolean isCharging(Context context) {
    try {
      final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
      final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
      };
      final Intent intent = context.registerReceiver(batteryReceiver, filter);
      context.unregisterReceiver(batteryReceiver);
      // A null sticky intent means no battery state is known, so the phone is treated as not
      // charging.
      if (intent == null) {
        return false;
      }
      final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      LogUtils.error("Power isCharging:"
                             + "status: " + status);
      // A full battery counts as charging, so a device left on its charger at 100% still makes
      // PowerMonitorHelper mark the session invalid.
      if (status == BatteryManager.BATTERY_STATUS_CHARGING
          || status == BatteryManager.BATTERY_STATUS_FULL) {
        return true;
      }
    } catch (Exception e) {
      LogUtils.debug("PowerUtils isCharging exception: "
                             + e.getMessage());
    }

    return false;
  }

  /**
   * broadcast receiver to get power connect action
   */
  public static void register(Context context) {
    if (context == null) {
      return;
    }
    // Re-registering first drops the old receiver, which unRegister sets to null, so a fresh
    // receiver is created and only one registration is held.
    if (connectionReceiver != null) {
      unRegister(context);
    }
    if (connectionReceiver == null) {
      connectionReceiver = new PowerConnectionReceiver();
    }
    try {
      final IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_POWER_CONNECTED);
      filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      context.registerReceiver(connectionReceiver, filter);
    } catch (Exception e) {
      LogUtils.error("PowerUtils register exception: "
                             + e.getMessage());
    }
  }

  public static void unRegister(Context context) {
    if (context == null) {
      return;
    }
    try {
      if (connectionReceiver != null) {
        context.unregisterReceiver(connectionReceiver);
      }
      // The field is cleared even when unregistering throws, for instance if the receiver was
      // registered with another context, so the next register starts fresh.
      connectionReceiver = null;
    } catch (Exception e) {
      connectionReceiver = null;
      LogUtils.error("PowerUtils unRegister exception: "
                             + e.getMessage());
    }
  }
}
