/*
 * Receives the bridge action broadcast for one permission request and passes it to a single
 * callback; register must come before the broadcast is sent, unregister follows once it arrives,
 * and sendBridgeBroadcast is the sending side.
 */
package com.mivaro.mobile.permission.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 内部广播，每次权限唤起都需注册，使用完后取消注册
 */
class Messenger extends BroadcastReceiver {

    private final Context context;

    private final Callback callback;

    public Messenger(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static void sendBridgeBroadcast(Context context) {
        context.sendBroadcast(new Intent("com.yanzhenjie.permission.bridge"));
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter("com.yanzhenjie.permission.bridge");
        // From API 33 the registration passes the not-exported flag; older releases use the
        // two-argument form, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, intentFilter);
        }
    }

    public void unregister() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.onCallback();
    }

    public interface Callback {
        void onCallback();
    }

}
