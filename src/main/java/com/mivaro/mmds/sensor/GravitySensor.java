package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Gravity (x, y, z).
 */
public class GravitySensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_GRAVITY;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_GRAVITY;
    }
}
