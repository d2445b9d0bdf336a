package com.mivaro.mmds;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.mivaro.mmds.sensor.GyroscopeSensor;

/**
 * Samples the gyroscope every 200 ms once the config asks for it (start), for the sensor report
 * that the collector sends a minute later (getData, then clear).
 */
class GyroRecorder {

    private static final int SAMPLE_MS = 200;
    private static GyroRecorder instance;

    private final SensorManager sensorManager;
    private final GyroscopeSensor gyroscope = new GyroscopeSensor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            gyroscope.record(StringCodec.decodeKey(DeviceUtils2.getSessionId()));
            if (running) {
                handler.postDelayed(this, SAMPLE_MS);
            }
        }
    };

    private GyroRecorder(Context context) {
        sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    static synchronized GyroRecorder getInstance(Context context) {
        if (instance == null || (instance.sensorManager == null && context != null)) {
            instance = new GyroRecorder(context);
        }
        return instance;
    }

    synchronized void start() {
        if (running || sensorManager == null) {
            return;
        }
        DeviceUtils2.setState(1);
        gyroscope.start();
        gyroscope.start(sensorManager, SensorManager.SENSOR_DELAY_GAME);
        running = true;
        handler.postDelayed(sampler, SAMPLE_MS);
    }

    /** The sensor state (see DeviceUtils2.getState). */
    int getStatus() {
        return DeviceUtils2.getState();
    }

    String getData() {
        return gyroscope.getSummary();
    }

    synchronized void clear() {
        running = false;
        handler.removeCallbacks(sampler);
        gyroscope.stop(sensorManager);
        gyroscope.flush();
    }
}
