package com.mivaro.mobile.ucwv.utils.shake;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.mivaro.mobile.ucwv.plugin.CallbackContext;

/**
 * Tells the web page when the phone is shaken (once; listening stops with it, or by stopShake).
 */
public class ShakeApiForJS implements SensorEventListener {
    private static final float SHAKE_ACCELERATION = 2.5f * SensorManager.GRAVITY_EARTH;

    private final SensorManager sensorManager;
    private final CallbackContext callbackContext;

    public ShakeApiForJS(Activity activity, CallbackContext callbackContext) {
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.callbackContext = callbackContext;
    }

    public void startShake() {
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            callbackContext.error("no accelerometer");
            return;
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void stopShake() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_ACCELERATION) {
            stopShake();
            callbackContext.success("shake");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
