/*
 * getPrefix returns null here; subclasses can override it to supply a prefix.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class BaseParams {

    public String getPrefix() {
        return null;
    }
}
