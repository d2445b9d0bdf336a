/*
 * Tells Gson to skip every field annotated with JsonIgnore and never to exclude a whole class.
 */
package com.mivaro.framework.okhttp.annotation;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class IgnoreExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        final JsonIgnore ignore = f.getAnnotation(JsonIgnore.class);
        return ignore != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
