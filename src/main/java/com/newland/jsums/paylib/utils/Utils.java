package com.newland.jsums.paylib.utils;

import com.newland.jsums.paylib.model.OrdReq;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the text a request or result is signed over.
 */
public class Utils {

    /**
     * The fields marked @OrdReq(joinSign = true) of the object's class and its superclasses that
     * hold a value, sorted by name, as "name=value" joined with "&".
     */
    public static String getSignData(Object obj) {
        Map<String, String> values = new TreeMap<String, String>();
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                OrdReq ordReq = field.getAnnotation(OrdReq.class);
                if (ordReq == null || !ordReq.joinSign() || Modifier.isStatic(field.getModifiers())
                        || values.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null) {
                        values.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
