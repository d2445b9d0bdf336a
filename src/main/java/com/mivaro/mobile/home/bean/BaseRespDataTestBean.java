/*
 * Generic class holding one private field of type T, with no accessors.
 */
package com.mivaro.mobile.home.bean;

public class BaseRespDataTestBean<T> {
    private T data;

}
