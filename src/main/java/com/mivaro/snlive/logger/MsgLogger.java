package com.mivaro.snlive.logger;

import java.util.Observable;

/** Log of the message SDK: every line goes to the observers (for example a debug panel). */
public class MsgLogger extends Observable {

    public void log(String tag, String msg) {
        setChanged();
        notifyObservers(tag + ": " + msg);
    }
}
