/*
 * Holds one public picSwitch string, null until something assigns it.
 */
package com.mivaro.newpos.entity;

public class QryImageUrlSwitchResult {
    public String picSwitch;
}
