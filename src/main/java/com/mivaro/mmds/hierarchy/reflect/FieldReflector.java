/*
 * Looks up a field declared on a class by reflection after checking both arguments. Non-public
 * fields are made accessible only when forced is true, and a missing field gives null instead of
 * an exception.
 */
package com.mivaro.mmds.hierarchy.reflect;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FieldReflector {
    private static Map<Class<?>,Map<String ,Collection<Field>>> fieldCache = new HashMap<>();
    
    /**
     * 返回声明的字段；非 public 字段仅在 forced 时设为可访问，否则返回 null
     */
    public static Field getAccessibleField(Class<?> cls,String fieldName,boolean forced) {
        Preconditions.checkArgument(cls!=null,"The class must not be null");
        Preconditions.checkArgument(!TextUtils.isEmpty(fieldName),"The field name must not be blank/empty");
        try {
            // getDeclaredField sees only fields declared on cls itself, so a field inherited from
            // a superclass yields null here.
            Field field = cls.getDeclaredField(fieldName);
            if (!PrimitiveWrappers.isPublicMember(field)){
                if (forced){
                    field.setAccessible(true);
                }else {
                    return null;
                }
            }
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

}
