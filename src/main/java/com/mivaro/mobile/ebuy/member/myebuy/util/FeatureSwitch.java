package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.content.Context;

import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * Remote switches of my-ebuy features; each is on unless its switch is set to "0".
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    private static boolean isOn(Context context, String name) {
        return !"0".equals(SwitchManager.getInstance(context).getSwitchValue(name, "1"));
    }

    /** Promotion labels on recommended goods. */
    public static boolean isPromotionLabelOn(Context context) {
        return isOn(context, "MyebuyPromotionLabel");
    }

    /** Suggesting phone numbers used before in the address form. */
    public static boolean isFeatureEnabled() {
        return isOn(Module.getApplication(), "AddressPhoneHistory");
    }

    /** Pre-filling a new address with the account's phone number. */
    public static boolean isPhonePrefillEnabled() {
        return isOn(Module.getApplication(), "AddressPhonePrefill");
    }

    /** Pre-filling a new address with the current location. */
    public static boolean isLocationPrefillEnabled() {
        return isOn(Module.getApplication(), "AddressLocationPrefill");
    }

    /** Recognising an address copied to the clipboard. */
    public static boolean isClipboardEnabled() {
        return isOn(Module.getApplication(), "AddressClipboard");
    }
}
