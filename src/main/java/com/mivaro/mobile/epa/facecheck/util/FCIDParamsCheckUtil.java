/*
 * Validates a JSON payload for the face check flow and keeps the accepted values in one static
 * map, which getParams reads. The merchant and source numbers must be non-empty, and a missing
 * scene source or verification score becomes "". All four entries are written only after every
 * read succeeds, so the map ends either complete or empty.
 */
package com.mivaro.mobile.epa.facecheck.util;

import android.text.TextUtils;

import com.mivaro.mobile.epa.facecheck.Config.FaceCheckStrs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FCIDParamsCheckUtil {

        /**
         * Shared by all callers, and getParams returns this same object, so the next checkParams
         * call clears what a caller is holding.
         */
        private static Map<String, String> params = new HashMap<>();

        public static boolean checkParams(JSONObject data) {
            params.clear();
            if (data == null) {
                return false;
            }
            try {
                if (data.has(FaceCheckStrs.MERCHANTNO) &&
                        !TextUtils.isEmpty(data.getString(FaceCheckStrs.MERCHANTNO))) {
                    String merchantNo = data.getString(FaceCheckStrs.MERCHANTNO);
                    if (data.has(FaceCheckStrs.SOURCENO) &&
                            !TextUtils.isEmpty(data.getString(FaceCheckStrs.SOURCENO))) {
                        String sourceNo  = data.getString(FaceCheckStrs.SOURCENO);
                        String sceneSource = data.has(FaceCheckStrs.SCENESOURCE) ? data.getString(FaceCheckStrs.SCENESOURCE) : "";
                        String verificationScore = data.has(FaceCheckStrs.VERIFICATION_SCORE) ? data.getString(FaceCheckStrs.VERIFICATION_SCORE) : "";
                        params.put(FaceCheckStrs.MERCHANTNO, merchantNo);
                        params.put(FaceCheckStrs.SOURCENO, sourceNo);
                        params.put(FaceCheckStrs.SCENESOURCE, sceneSource);
                        params.put(FaceCheckStrs.VERIFICATION_SCORE, verificationScore);
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            // Also reached when any read throws; the exception is dropped and the map stays empty.
            return false;
        }

        public static Map<String, String> getParams() {
            return params;
        }
    }
