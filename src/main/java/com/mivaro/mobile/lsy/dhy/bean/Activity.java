/*
 * Serializable activity object for the live detail that holds no fields, and its toString always
 * returns an empty string.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.io.Serializable;

/**
 * 直播详情的活动对象
 */
public class Activity implements Serializable {

    private static final long serialVersionUID = -2771285222966757538L;

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        return buffer.toString();
    }
}
