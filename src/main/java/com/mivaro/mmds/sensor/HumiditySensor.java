package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Relative humidity.
 */
public class HumiditySensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_RELATIVE_HUMIDITY;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_RELATIVE_HUMIDITY;
    }

    /** One value per reading. */
    @Override
    public int getSamplingPeriod() {
        return 1;
    }
}
