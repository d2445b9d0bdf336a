/*
 * Wraps one shared Otto Bus so events reach subscribers on the main thread: postEvent posts
 * directly when already on the main looper and otherwise hands the post to a main-thread Handler.
 */
package com.mivaro.payment.control;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class BusController {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static BusController mInstance;
    private Bus mBus;
    private Handler mHandler;
    private BusController() {
        mBus = new Bus();
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static BusController getInstance() {
        if(mInstance == null) {
            synchronized (BusController.class) {
                if (mInstance == null) {
                    mInstance = new BusController();
                }
            }
        }
        return mInstance;
    }

    public void postEvent(final Object object) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mBus.post(object);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBus.post(object);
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
