package com.mivaro.mmds.async;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The "sync" part of the collector config: which sensors to sample (short codes of
 * SensorCompositeTracker), how often (ms), when to upload (seconds, queue size) and the switches.
 */
public class SyncConfig {

    public List<String> sensorNames = new ArrayList<>();
    public int sampleInterval = 500;
    public int uploadIntervalSeconds = 10;
    public int queueCapacity = 250;
    private boolean sensorEnabled;
    private boolean recordEnabled;
    private boolean alwaysUpload;
    private boolean flushOnBackground;
    private boolean flushOnDemand;

    public SyncConfig parse(JSONObject json) {
        sensorEnabled = json.optBoolean("sensorEnabled", false);
        recordEnabled = json.optBoolean("recordEnabled", false);
        alwaysUpload = json.optBoolean("alwaysUpload", false);
        flushOnBackground = json.optBoolean("flushOnBackground", false);
        flushOnDemand = json.optBoolean("flushOnDemand", false);
        int interval = json.optInt("sampleInterval", sampleInterval);
        if (interval > 0) {
            sampleInterval = interval;
        }
        int upload = json.optInt("uploadInterval", uploadIntervalSeconds);
        if (upload > 0) {
            uploadIntervalSeconds = upload;
        }
        int capacity = json.optInt("queueCapacity", queueCapacity);
        if (capacity > 0) {
            queueCapacity = capacity;
        }
        sensorNames = new ArrayList<>();
        JSONArray sensors = json.optJSONArray("sensors");
        if (sensors != null) {
            for (int i = 0; i < sensors.length(); i++) {
                sensorNames.add(sensors.optString(i));
            }
        } else {
            for (String s : json.optString("sensors", "").split(",")) {
                if (s.trim().length() > 0) {
                    sensorNames.add(s.trim());
                }
            }
        }
        return this;
    }

    public boolean isSensorEnabled() {
        return sensorEnabled;
    }

    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    public boolean isAlwaysUpload() {
        return alwaysUpload;
    }

    public boolean isFlushOnBackground() {
        return flushOnBackground;
    }

    public boolean shouldFlushOnDemand() {
        return flushOnDemand;
    }
}
