package com.mivaro.mmds.sensor;

import android.hardware.Sensor;

/**
 * Ambient temperature.
 */
public class TemperatureSensor extends BaseSensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_AMBIENT_TEMPERATURE;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_AMBIENT_TEMPERATURE;
    }

    /** One value per reading. */
    @Override
    public int getSamplingPeriod() {
        return 1;
    }
}
