package com.mivaro.oneplayer.commonutils.setting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Main-thread handler of the settings poll: each poll message fetches again and re-arms the next. */
public class SettingHandler extends Handler {
    private final Context context;

    public SettingHandler(Context context) {
        super(Looper.getMainLooper());
        this.context = context.getApplicationContext();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SettingConfig.WHAT_GET_SETTING) {
            SettingConfig.getAllDefaultConfig(context);
        }
    }
}
