package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Magnetic field (x, y, z).
 */
public class MagneticField extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_MAGNETIC_FIELD;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_MAGNETIC_FIELD;
    }
}
