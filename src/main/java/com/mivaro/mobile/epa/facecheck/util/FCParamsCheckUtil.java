/*
 * Validates two shapes of JSON payload for the face check jump and keeps each accepted set of
 * values in its own static map. checkIDParams needs a non-empty merchant number, ID number, name
 * and source number. checkSerialNoParams needs a non-empty merchant number, serial number, user
 * number and source number. Both use "" for a missing scene source, write all five entries only
 * after every read succeeds, and then return true, so the matching getter is meaningful only after
 * a true result.
 */
package com.mivaro.mobile.epa.facecheck.util;

import android.text.TextUtils;

import com.mivaro.mobile.epa.facecheck.Config.FaceCheckStrs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 人脸校验跳转参数检查工具类。
 */
public class FCParamsCheckUtil {

    /**
     * Filled only by checkIDParams, and getParamsWithId hands out this same object, so a caller
     * holding it sees it cleared on the next ID check.
     */
    private static Map<String, String> paramsWithId = new HashMap<>();
    /**
     * The two maps are independent: a serial number check does not clear the ID map, and an ID
     * check does not clear this one.
     */
    private static Map<String, String> paramsWithSerialNo = new HashMap<>();

    /**
     * 校验参数是否有效
     */
    public static boolean checkIDParams(JSONObject data) {
        paramsWithId.clear();
        if (data == null) {
            return false;
        }
        try {
            if (data.has(FaceCheckStrs.MERCHANTNO) &&
                    !TextUtils.isEmpty(data.getString(FaceCheckStrs.MERCHANTNO))) {
                String merchantNo = data.getString(FaceCheckStrs.MERCHANTNO);
                if (data.has(FaceCheckStrs.IDNO) &&
                        !TextUtils.isEmpty(data.getString(FaceCheckStrs.IDNO))) {
                    String idNo = data.getString(FaceCheckStrs.IDNO);
                    // Keys are tested in a fixed order, and the first missing or empty one ends
                    // the check. For example, a payload with merchant and ID numbers but an empty
                    // name fails here without the source number being read.
                    if (data.has(FaceCheckStrs.NAME) &&
                            !TextUtils.isEmpty(data.getString(FaceCheckStrs.NAME))) {
                        String name = data.getString(FaceCheckStrs.NAME);
                        if (data.has(FaceCheckStrs.SOURCENO) &&
                                !TextUtils.isEmpty(data.getString(FaceCheckStrs.SOURCENO))) {
                            String sourceNo = data.getString(FaceCheckStrs.SOURCENO);
                            // The scene source may be absent, but a value that is present is kept
                            // as is, even when empty.
                            String sceneSource = data.has(FaceCheckStrs.SCENESOURCE) ? data.getString(FaceCheckStrs.SCENESOURCE) : "";
                            paramsWithId.put(FaceCheckStrs.MERCHANTNO, merchantNo);
                            paramsWithId.put(FaceCheckStrs.IDNO, idNo);
                            paramsWithId.put(FaceCheckStrs.NAME, name);
                            paramsWithId.put(FaceCheckStrs.SOURCENO, sourceNo);
                            paramsWithId.put(FaceCheckStrs.SCENESOURCE, sceneSource);
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Also reached when any read throws; the exception is dropped and paramsWithId stays empty
        // because every put comes after every read.
        return false;
    }
    /**
     * 校验参数是否有效
     */
    public static boolean checkSerialNoParams(JSONObject data) {
        paramsWithSerialNo.clear();
        if (data == null) {
            return false;
        }
        try {
            if (data.has(FaceCheckStrs.MERCHANTNO) &&
                    !TextUtils.isEmpty(data.getString(FaceCheckStrs.MERCHANTNO))) {
                String merchantNo = data.getString(FaceCheckStrs.MERCHANTNO);
                if (data.has(FaceCheckStrs.SERIALNO) &&
                        !TextUtils.isEmpty(data.getString(FaceCheckStrs.SERIALNO))) {
                    String serialNo = data.getString(FaceCheckStrs.SERIALNO);
                    if (data.has(FaceCheckStrs.USERNO) &&
                            !TextUtils.isEmpty(data.getString(FaceCheckStrs.USERNO))) {
                        String userNo = data.getString(FaceCheckStrs.USERNO);
                        if (data.has(FaceCheckStrs.SOURCENO) &&
                                !TextUtils.isEmpty(data.getString(FaceCheckStrs.SOURCENO))) {
                            String sourceNo = data.getString(FaceCheckStrs.SOURCENO);
                            String sceneSource = data.has(FaceCheckStrs.SCENESOURCE) ? data.getString(FaceCheckStrs.SCENESOURCE) : "";
                            paramsWithSerialNo.put(FaceCheckStrs.MERCHANTNO, merchantNo);
                            paramsWithSerialNo.put(FaceCheckStrs.SERIALNO, serialNo);
                            paramsWithSerialNo.put(FaceCheckStrs.USERNO, userNo);
                            paramsWithSerialNo.put(FaceCheckStrs.SOURCENO, sourceNo);
                            paramsWithSerialNo.put(FaceCheckStrs.SCENESOURCE, sceneSource);
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static Map<String, String> getParamsWithId() {
        return paramsWithId;
    }

    public static Map<String, String> getParamsWithSerialNo() {
        return paramsWithSerialNo;
    }

}
