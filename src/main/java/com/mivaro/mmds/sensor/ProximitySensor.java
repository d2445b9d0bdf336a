package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Proximity (distance).
 */
public class ProximitySensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_PROXIMITY;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_PROXIMITY;
    }

    /** One value per reading. */
    @Override
    public int getSamplingPeriod() {
        return 1;
    }
}
