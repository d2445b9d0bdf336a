package com.mivaro.framework.http;

/**
 * Wall-clock time of the device.
 */
public class AndroidClock implements IClock {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
