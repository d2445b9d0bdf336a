package com.mivaro.mobile.lsy.netwrapper;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * One form pair per non-null field of the object's own class that carries @SerializedName,
     * named by the annotation and valued by toString(). tag labels the log line of a failure.
     */
    public static List<NameValuePair> objectToNameValuePairList(Object params, String tag) {
        List<NameValuePair> pairs = new ArrayList<>();
        if (params == null) {
            return pairs;
        }
        for (Field field : params.getClass().getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(params);
                if (value != null) {
                    pairs.add(new BasicNameValuePair(name.value(), value.toString()));
                }
            } catch (Exception e) {
                SuningLog.e(tag, "objectToNameValuePairList: " + e);
            }
        }
        return pairs;
    }
}
