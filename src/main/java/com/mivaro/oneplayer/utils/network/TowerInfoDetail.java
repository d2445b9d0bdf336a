package com.mivaro.oneplayer.utils.network;

import org.json.JSONException;
import org.json.JSONObject;

/** One cell tower seen by the radio. */
public class TowerInfoDetail {
    private final int mcc;
    private final int mnc;
    private final int lac;
    private final long cid;
    private final int dbm;

    public TowerInfoDetail(int mcc, int mnc, int lac, long cid, int dbm) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.lac = lac;
        this.cid = cid;
        this.dbm = dbm;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("mcc", mcc);
            json.put("mnc", mnc);
            json.put("lac", lac);
            json.put("cid", cid);
            json.put("dbm", dbm);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return json.toString();
    }
}
