/*
 * Carries a single boolean switch, which is false until setZysSwitch changes it.
 */
package com.mivaro.newpos.entity;

public class ZYSEvent {
    private boolean zysSwitch;//老机字开关控制

    public boolean isZysSwitch() {
        return zysSwitch;
    }

    public void setZysSwitch(boolean zysSwitch) {
        this.zysSwitch = zysSwitch;
    }
}
