/*
 * Builds two lookup tables between primitive types and their wrapper classes once, in the static
 * initializer. It also offers a check for public, non-synthetic reflective members, which
 * FieldReflector uses to decide whether a field needs setAccessible.
 */
package com.mivaro.mmds.hierarchy.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

class PrimitiveWrappers {

  private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

  private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

  static {
    PRIMITIVE_TO_WRAPPER = new HashMap<Class<?>, Class<?>>();
    PRIMITIVE_TO_WRAPPER.put(Boolean.TYPE, Boolean.class);
    PRIMITIVE_TO_WRAPPER.put(Byte.TYPE, Byte.class);
    PRIMITIVE_TO_WRAPPER.put(Character.TYPE, Character.class);
    PRIMITIVE_TO_WRAPPER.put(Short.TYPE, Short.class);
    PRIMITIVE_TO_WRAPPER.put(Integer.TYPE, Integer.class);
    PRIMITIVE_TO_WRAPPER.put(Long.TYPE, Long.class);
    PRIMITIVE_TO_WRAPPER.put(Double.TYPE, Double.class);
    PRIMITIVE_TO_WRAPPER.put(Float.TYPE, Float.class);
    // void maps to Void.TYPE itself rather than Void.class, so the loop below skips it and the
    // reverse table gets eight entries, none for void.
    PRIMITIVE_TO_WRAPPER.put(Void.TYPE, Void.TYPE);

    WRAPPER_TO_PRIMITIVE = new HashMap<Class<?>, Class<?>>();
    for (Class<?> primitiveClass : PRIMITIVE_TO_WRAPPER.keySet()) {
      Class<?> wrapperClass = PRIMITIVE_TO_WRAPPER.get(primitiveClass);
      if (!primitiveClass.equals(wrapperClass)) {
        WRAPPER_TO_PRIMITIVE.put(wrapperClass, primitiveClass);
      }
    }
  }

  static boolean isPublicMember(Member member) {
    // A null member gives false rather than throwing.
    return member != null
        && Modifier.isPublic(member.getModifiers())
        && !member.isSynthetic();
  }
}
