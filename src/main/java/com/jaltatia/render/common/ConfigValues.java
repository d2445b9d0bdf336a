/*
 * Mutable settings holder: timeoutMillis starts at 2000, both bounds start at -1, and threshold
 * starts at 50.
 */
package com.jaltatia.render.common;

public class ConfigValues {
    public int timeoutMillis = 2000;
    public int lowerBound = -1;
    public int upperBound = -1;
    public int threshold = 50;
}
