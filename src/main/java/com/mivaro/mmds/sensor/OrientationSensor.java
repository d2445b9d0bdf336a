/*
 * Derives device orientation from two sensors. The base class registers the magnetic field sensor
 * named by getDelay and stores its readings in lastValues; this class also registers the
 * accelerometer and stores its readings in values. record combines both into a rotation matrix and
 * appends azimuth, pitch and roll in degrees.
 */
package com.mivaro.mmds.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class OrientationSensor extends BaseSensorListener {

    Sensor sensor2;

    protected float[] values = new float[3];

    @Override
    public void stop(SensorManager sensorManager) {
        super.stop(sensorManager);
    }

    @Override
    public void start(SensorManager sensorManager, int samplePeriod) {
        super.start(sensorManager, samplePeriod);

        if (isStarted()) {
            // orientation also needs the accelerometer besides the magnetic field sensor
            if (sensor2 == null) {
                sensor2 = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }

            if (sensor2 != null) {
                // Registers the same listener on a second sensor; the base stop unregisters it
                // from both at once.
                sensorManager.registerListener(this, sensor2, samplePeriod);
            } else {
                // no accelerometer available: disable recording
                recorder.setEnabled(false);
            }
        }
    }

    @Override
    public void record(String pos) {
        if (isStarted()) {
            float result[] = new float[3];
            float inR[] = new float[9];
            // getRotationMatrix takes gravity first and the geomagnetic vector second; when it
            // returns false, nothing is recorded for this position.
            if (!SensorManager.getRotationMatrix(inR, null, values, lastValues)) {
                return;
            }
            SensorManager.getOrientation(inR, result);

            // getOrientation yields radians; for example, a pitch of -1.5708 becomes about -90
            // degrees.
            result[0] = (float) Math.toDegrees(result[0]);
            result[1] = (float) Math.toDegrees(result[1]);
            result[2] = (float) Math.toDegrees(result[2]);
            recorder.appendValues(result, pos);
        }
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ORIENTATION;
    }

    @Override
    public int getDelay() {
        return Sensor.TYPE_MAGNETIC_FIELD;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);

        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Arrays shorter than three are skipped because getRotationMatrix reads three
            // components from this array.
            if (event.values != null && event.values.length >= 3) {
                this.values = event.values;
            }
        }
    }
}
