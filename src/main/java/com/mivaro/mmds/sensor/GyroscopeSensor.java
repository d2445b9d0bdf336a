package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Gyroscope (x, y, z).
 */
public class GyroscopeSensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_GYROSCOPE;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_GYROSCOPE;
    }
}
