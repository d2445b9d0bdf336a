package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Ambient light (lux).
 */
public class LightSensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_LIGHT;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_LIGHT;
    }

    /** One value per reading. */
    @Override
    public int getSamplingPeriod() {
        return 1;
    }
}
