/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalririo.chatlib.util;

public class ViewUtil {

}
