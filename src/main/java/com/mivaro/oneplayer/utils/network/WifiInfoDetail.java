package com.mivaro.oneplayer.utils.network;

import org.json.JSONException;
import org.json.JSONObject;

/** One access point seen in a Wi-Fi scan. */
public class WifiInfoDetail {
    private final String ssid;
    private final String bssid;
    private final int level;

    public WifiInfoDetail(String ssid, String bssid, int level) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("ssid", ssid);
            json.put("mac", bssid);
            json.put("level", level);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return json.toString();
    }
}
