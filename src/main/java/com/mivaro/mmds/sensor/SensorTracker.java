package com.mivaro.mmds.sensor;

import android.hardware.SensorManager;

/**
 * One sensor (or a group of them) whose readings are sampled into an encoded buffer; trackers sort
 * by sensor type.
 */
public interface SensorTracker extends Comparable<SensorTracker> {

    /** Marks the tracker to be registered by start(SensorManager, int). */
    void start();

    void start(SensorManager sensorManager, int samplePeriod);

    void stop(SensorManager sensorManager);

    /** Appends the latest reading, written with the given code alphabet. */
    void record(String pos);

    String getSummary();

    int getSensorType();

    void flush();
}
