package com.mivaro.oneplayer.commonutils.snstatistics.params;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Statistics values of one play, kept as text under their report keys, plus the extension maps
 * that the app adds for heartbeats and SEI data.
 */
public class StatsHeartBeatParams {
    protected final Map<String, String> values = new LinkedHashMap<>();
    private Map<String, String> hbExtMap;
    private Map<String, String> seiExtMap;

    protected void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, String.valueOf(value));
        }
    }

    protected String get(String key) {
        return values.get(key);
    }

    protected long getLong(String key) {
        try {
            return Long.parseLong(values.get(key));
        } catch (Exception e) {
            return 0L;
        }
    }

    /** A copy of the values. */
    public Map<String, String> toMap() {
        return new LinkedHashMap<>(values);
    }

    /** A copy of the heartbeat and SEI extension values. */
    public Map<String, String> extMap() {
        Map<String, String> map = new HashMap<>();
        if (seiExtMap != null) {
            map.putAll(seiExtMap);
        }
        if (hbExtMap != null) {
            map.putAll(hbExtMap);
        }
        return map;
    }

    public void setHbExtMap(Map<String, String> hbExtMap) {
        this.hbExtMap = hbExtMap;
    }

    public void setSeiExtMap(Map<String, String> seiExtMap) {
        this.seiExtMap = seiExtMap;
    }

    public void setLiveVideoId(String liveVideoId) {
        put("liveVideoId", liveVideoId);
    }

    public void setLvpb(int lvpb) {
        put("lvpb", lvpb);
    }

    public void setSence(String sence) {
        put("sence", sence);
    }
}
