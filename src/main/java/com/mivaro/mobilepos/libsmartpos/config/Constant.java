/*
 * Holds the shared log tag passed to LogHelper across the library.
 */
package com.mivaro.mobilepos.libsmartpos.config;

public class Constant {

    public static final String LibSmartPos = "LibSmartPos";

}
