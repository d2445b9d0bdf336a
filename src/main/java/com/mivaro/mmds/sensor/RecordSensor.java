package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Accelerometer (x, y, z).
 */
public class RecordSensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_ACCELEROMETER;
    }
}
