package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Air pressure (hPa).
 */
public class Pressure extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_PRESSURE;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_PRESSURE;
    }

    /** One value per reading. */
    @Override
    public int getSamplingPeriod() {
        return 1;
    }
}
