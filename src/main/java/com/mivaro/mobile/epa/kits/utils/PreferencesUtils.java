package com.mivaro.mobile.epa.kits.utils;

public class PreferencesUtils {
}
