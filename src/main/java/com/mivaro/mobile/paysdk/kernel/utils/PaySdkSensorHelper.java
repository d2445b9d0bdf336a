/*
 * Detects phone shakes from accelerometer readings and reports them through an OnShakeListener.
 * One shared instance comes from getInstance. start() looks up the default accelerometer,
 * registers this object at game rate and resets the stored reading and time, and stop()
 * unregisters it. Each accepted reading is compared with the previous one, and onShake fires when
 * the change, scaled by elapsed time, reaches the threshold. A listener must be set before
 * readings arrive, because onShake is called on the field directly.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 手机摇动传感器类
 */
public class PaySdkSensorHelper implements SensorEventListener {
    /**
     * 上下文Context
     */
    private Context context;

    /**
     * 传感器管理器Sensor
     */
    private SensorManager sensorManager;

    /**
     * 传感器
     */
    private Sensor sensor;

    /**
     * 传感参数值
     */
    private float lastX, lastY, lastZ;

    /**
     * 上次更新时间
     */
    private long lastUpdateTime;

    /**
     * 速度阀值
     */
    private final int SPEED_SHRESHOLD = 5000;

    /**
     * 更新时间间隔
     */
    private final int UPTATE_INTERVAL_TIME = 50;

    /**
     * 当前对象实例
     */
    private static PaySdkSensorHelper instance = null;

    /**
     * 摇晃监听事件
     */
    private OnShakeListener onShakeListener;


    /**
     * 单例模式
     */
    public static synchronized PaySdkSensorHelper getInstance(Context context) {
        // The instance is created once, so only the context from the first call is kept and later
        // contexts are ignored.
        if (instance == null) {
            instance = new PaySdkSensorHelper(context);
        }
        return instance;
    }

    /**
     * 构造方法
     *
     * @param context 当前上下文
     */
    private PaySdkSensorHelper(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings less than 50 ms after the last accepted one are dropped; lastUpdateTime is
        // updated only for accepted readings.
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        if (timeInterval < UPTATE_INTERVAL_TIME)
            return;
        lastUpdateTime = currentUpdateTime;
        // Accelerometer events carry the x, y and z components in values[0..2].
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Change magnitude per millisecond times 10000. For example, deltas (15, 20, 0) give
        // magnitude 25; over 50 ms that is 25 / 50 * 10000 = 5000, which reaches the threshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                * deltaZ)
                / timeInterval * 10000;
        // 达到速度阀值，发出提示
        if (speed >= SPEED_SHRESHOLD) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 设置重力感应监听器
     */
    public interface OnShakeListener {
        /**
         * 摇晃回调事件
         */
        void onShake();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    /**
     * 开启传感器
     */
    public void start() {
        // If there is no sensor manager or no accelerometer, no listener is registered and
        // onSensorChanged never runs.
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
        // With lastUpdateTime at 0, the first reading's interval is the whole current epoch time,
        // so its speed is near zero and it only seeds lastX/Y/Z.
        lastX = 0;
        lastY = 0;
        lastZ = 0;
        lastUpdateTime = 0;
    }

    /**
     * 关闭传感器
     */
    public void stop() {
        if (sensorManager != null) {
            // unregisterListener(this) removes this listener from every sensor it was registered
            // for.
            sensorManager.unregisterListener(this);
        }
    }
}
