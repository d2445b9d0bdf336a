package com.mivaro.oneplayer.commonutils.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells the power monitor that the charger was plugged in or out. */
public class PowerConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PowerMonitorHelper.getInstance(context).powerStatusChange();
    }
}
