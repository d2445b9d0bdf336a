/*
 * Calls a method by name through reflection, searching for a declared method with exact parameter
 * types in the receiver's class and then in its superclasses. ReflectArg pairs each argument with
 * its declared type, because that type cannot be read from a null value or a primitive parameter.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Method;

public class Reflector {

    public static class ReflectArg {
        private Object value;
        private Class<?> type;

        public ReflectArg(Object value, Class<?> type) {
            this.value = value;
            this.type = type;
        }
    }

    public static Object invokeMethod(Object receiver, String method, ReflectArg... reflectArgs) {
        Object[] args;
        Class<?>[] types;
        if (reflectArgs != null && reflectArgs.length > 0) {
            args = new Object[reflectArgs.length];
            types = new Class[reflectArgs.length];
            for (int i = 0; i < reflectArgs.length; i++) {
                args[i] = reflectArgs[i].value;
                types[i] = reflectArgs[i].type;
            }
        } else {
            args = null;
            types = null;
        }

        Class<?> clazz = receiver.getClass();
        Method declaredMethod = null;
        // Walks up the class hierarchy until a match is found. The loop stops before Object, so
        // methods declared only on Object are never found, and findDeclaredMethod logs each miss.
        do {
            declaredMethod = findDeclaredMethod(clazz, method, types);
            if (null != declaredMethod) {
                break;
            }
            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);

        if (null != declaredMethod) {
            // Makes private and protected methods callable.
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
            try {
                return declaredMethod.invoke(receiver, args);
            } catch (Exception e) {
                SuningLog.e("Reflector", e);
            }
        }

        // A missing method, a failed invocation and a method that returns null or void all yield
        // null here.
        return null;
    }

    private static Method findDeclaredMethod(Class<?> clazz, String method, Class<?>... types) {
        try {
            return clazz.getDeclaredMethod(method, types);
        } catch (NoSuchMethodException e) {
            SuningLog.e("Reflector", e);
        }
        return null;
    }
}
