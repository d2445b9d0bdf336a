/*
 * Wraps a list of ConsValue key/value pairs. Both types are Serializable.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.List;

public class ConsValueResult implements Serializable {

    public List<ConsValue> consValueList;
}
