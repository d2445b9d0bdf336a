/*
 * One key/value string pair, Serializable so it can pass through Java serialization.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;

public class ConsValue implements Serializable {

    /**
     * value : 0
     * key : notifyMaxNum
     */

    public String value;
    public String key;
}
