/*
 * Shared base for single-sensor trackers. start() only sets a flag; start(SensorManager, int) then
 * registers for the default sensor of the type returned by getDelay, so both calls are needed and
 * in that order. onSensorChanged keeps the latest values of that type, record appends them with a
 * position label to the SensorBuffer, and getSummary and flush read and clear that buffer.
 * Registration moves the shared DeviceUtils2 state from 1 to 2, and the first accepted event moves
 * it from 2 to 3.
 */
package com.mivaro.mmds.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.mivaro.mmds.DeviceUtils2;
import com.mivaro.mmds.SensorBuffer;

public class BaseSensorListener implements SensorTracker, SensorEventListener {
    private boolean started;
    Sensor sensor;
    protected float[] lastValues = new float[3];
    protected final SensorBuffer recorder = new SensorBuffer();

    /**
     * Returns -1, 0 or 1; for example, lhs 4 and rhs 9 give -1. compareTo uses it so trackers sort
     * by getSensorType.
     */
    public int compareInts(int lhs, int rhs) {
        int result = 0;
        if (lhs < rhs) {
            result = -1;
        }
        if (lhs == rhs) {
            result = 0;
        }
        if (lhs > rhs) {
            result = 1;
        }
        return result;
    }

    @Override
    public int compareTo(@NonNull SensorTracker another) {
        return compareInts(getSensorType(), another.getSensorType());
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop(SensorManager sensorManager) {
        // unregisterListener(this) drops this listener from every sensor it was registered on.
        // started stays true, so a later start(SensorManager, int) registers again.
        if (isStarted() && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void start(SensorManager sensorManager, int samplePeriod) {
        if (isStarted()) {
            if (sensor == null) {
                // getDelay supplies the sensor type here, not a delay; the lookup runs only while
                // sensor is null, and the result is cached there.
                sensor = sensorManager.getDefaultSensor(getDelay());
            }

            if (sensor != null) {
                sensorManager.registerListener(this, sensor, samplePeriod);
                if (DeviceUtils2.getState() == 1) {
                    DeviceUtils2.setState(2);
                }
            } else {
                // no sensor of this type available: disable recording
                recorder.setEnabled(false);
            }
        }
    }

    @Override
    public void record(String pos) {
        if (sensor != null && isStarted()) {
            // Passes the latest values, which stay all zeros until the first event arrives,
            // together with SENSOR_DELAY_NORMAL from getSamplingPeriod.
            recorder.appendValuesWithCount(lastValues, pos, getSamplingPeriod());
        }
    }

    @Override
    public String getSummary() {
        return recorder.getBufferText();
    }

    // overridden by each concrete sensor
    @Override
    public int getSensorType() {
        // throw null raises a NullPointerException, so any subclass used as a tracker must
        // override this method and getDelay.
        throw null;
    }

    @Override
    public void flush() {
        recorder.clear();
    }

    // overridden by each concrete sensor
    public int getDelay() {
        throw null;
    }

    public int getSamplingPeriod() {
        return SensorManager.SENSOR_DELAY_NORMAL;
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only events whose type matches getDelay are kept, so a subclass that listens to a second
        // sensor must handle those events itself.
        if (event.sensor.getType() == getDelay()) {
            if (event.values != null) {
                lastValues = event.values;
            }

            if (DeviceUtils2.getState() == 2) {
                DeviceUtils2.setState(3);
            }
        }
    }

    @Override
    public String toString() {
        return recorder.toString();
    }
}
