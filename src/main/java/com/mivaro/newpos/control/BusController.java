/*
 * Process-wide singleton around an Otto Bus that always dispatches events on the main thread.
 * Registration and unregistration go straight to the bus, while postEvent sends the event directly
 * from the main thread and hands it to a main-looper Handler from any other thread.
 */
package com.mivaro.newpos.control;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class BusController {
    private Bus mBus;
    private Handler mHandler;

    private static volatile BusController mInstance = null;

    private BusController() {
        mBus = new Bus();
        // Bound to the main looper so events posted from other threads are delivered on the main
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static BusController getInstance() {
        if (mInstance == null) {
            synchronized (BusController.class) {
                if (mInstance == null) {
                    mInstance = new BusController();
                }
            }
        }
        return mInstance;
    }

    public void postEvent(final Object o) {
        // On the main thread the event is delivered before postEvent returns; from other threads
        // it is queued and delivered later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mBus.post(o);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBus.post(o);
                }
            });
        }
    }

    public void register(Object object) {
        mBus.register(object);
    }

    public void unregister(Object object) {
        mBus.unregister(object);
    }

}
