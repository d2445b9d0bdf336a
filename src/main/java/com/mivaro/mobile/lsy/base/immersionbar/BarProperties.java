package com.mivaro.mobile.lsy.base.immersionbar;

/**
 * Bar properties of the phone's screen, as handed to an OnBarListener.
 */
public class BarProperties {
}
