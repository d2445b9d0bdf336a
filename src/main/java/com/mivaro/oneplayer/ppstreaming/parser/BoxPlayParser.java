package com.mivaro.oneplayer.ppstreaming.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;

import org.json.JSONObject;

/** Parses the play service (box play) JSON answer. */
public class BoxPlayParser {

    /** The answer as a BoxPlayInfo with its raw text and resource json kept; null when it is not valid JSON. */
    public static BoxPlayInfo parseBoxPlayInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            BoxPlayInfo info = new Gson().fromJson(json, BoxPlayInfo.class);
            if (info == null) {
                return null;
            }
            info.rawPlayString = json;
            JSONObject data = new JSONObject(json).optJSONObject("data");
            JSONObject program = data == null ? null : data.optJSONObject("program");
            JSONObject media = program == null ? null : program.optJSONObject("media");
            Object resource = media == null ? null : media.opt("resource");
            if (resource != null) {
                info.resourceJsonStr = resource.toString();
            }
            return info;
        } catch (Exception e) {
            LogUtils.error("ppStreaming: box play parse error: " + e);
            return null;
        }
    }
}
