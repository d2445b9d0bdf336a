/*
 * Declares an empty public class that has no fields or methods.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

public class Helpers {
}
