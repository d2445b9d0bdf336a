/*
 * Lets a caller ask an implementer for a string value keyed by a type string.
 */
package com.mivaro.mobile.lsy.order.interfaces;

public interface IObtainValue {

    public String obtainValue(String type);
}
