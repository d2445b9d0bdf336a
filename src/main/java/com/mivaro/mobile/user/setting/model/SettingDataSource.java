/*
 * Declares the settings data-source contract: a single call that starts fetching member info and
 * returns nothing.
 */
package com.mivaro.mobile.user.setting.model;

public interface SettingDataSource {
    void getMemberInfo();
}
