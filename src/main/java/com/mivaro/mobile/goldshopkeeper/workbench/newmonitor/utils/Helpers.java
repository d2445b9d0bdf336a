/*
 * Declares Helpers, a public class that has no fields and no methods.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.utils;

public class Helpers {
}
