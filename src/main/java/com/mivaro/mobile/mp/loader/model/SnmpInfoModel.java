package com.mivaro.mobile.mp.loader.model;

import com.mivaro.mobile.mp.sloader.bean.SnmpInfo;

import org.json.JSONObject;

/**
 * A mini program's description as the bundle loader gets it (the loader page's SnmpInfo).
 */
public class SnmpInfoModel extends SnmpInfo {

    public SnmpInfoModel(JSONObject data) {
        super(data);
    }
}
