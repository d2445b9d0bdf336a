package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Rotation vector (x, y, z).
 */
public class RotationVector extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ROTATION_VECTOR;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_ROTATION_VECTOR;
    }
}
