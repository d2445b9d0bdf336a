/*
 * A mutable holder of a setting's name and a supplementary text, both kept as CharSequence so
 * styled text, for example from StringEffectUtils, can be stored unchanged.
 */
package com.mivaro.mobile.user.accoutsecurity;

public class SettingItem {

    private CharSequence name;
    private CharSequence supplement;

    public CharSequence getName() {
        return name;
    }

    public CharSequence getSupplement() {
        return supplement;
    }

    public void setName(CharSequence name) {
        this.name = name;
    }

    public void setSupplement(CharSequence supplement) {
        this.supplement = supplement;
    }

    @Override
    public String toString() {
        return "SettingItem{" +
                "name='" + name + '\'' +
                ", supplement='" + supplement + '\'' +
                '}';
    }
}
