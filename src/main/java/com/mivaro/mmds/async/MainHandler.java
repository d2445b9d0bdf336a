/*
 * Delivers messages to a MessageListener on the main thread by default, or on any given Looper;
 * the handler only forwards each message and ignores it when the listener is null.
 */
package com.mivaro.mmds.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler extends Handler {
    public interface MessageListener{
        void handleMessage(Message msg);
    }

    private MessageListener listener = null;

    public MainHandler(MessageListener listener){
        this(listener, Looper.getMainLooper());
    }

    public MainHandler(MessageListener listener, Looper looper){
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg){
        if(null != listener){
            listener.handleMessage(msg);
        }
    }
}
