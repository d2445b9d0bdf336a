package com.mivaro.snlive.logger;

import com.mivaro.snlive.chat.utils.Logger2;

/** The logger used when the app gives none: observers, plus logcat in debug mode. */
public class DefaultMsgLogger extends MsgLogger {

    @Override
    public void log(String tag, String msg) {
        super.log(tag, msg);
        Logger2.log(tag, msg);
    }
}
