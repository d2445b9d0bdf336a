package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Linear acceleration (x, y, z).
 */
public class LinearAcceleration extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_LINEAR_ACCELERATION;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_LINEAR_ACCELERATION;
    }
}
