/*
 * Declares a single MD5 key constant, reachable through this interface.
 */
package com.mivaro.mobile.study.common.config;

public interface MyStoreActions {
    String MD5_KEY = "YOUR_MD5_KEY";
}
