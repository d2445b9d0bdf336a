/*
 * Its getCtStatisticsKey returns a single String, which clashes with the String[] version in Key,
 * so no class can implement both interfaces.
 */
package com.mivaro.mobile.lsy.base.config.key;

public interface KeyBehavior {
    String getCtStatisticsKey();
    String getLoginChannel();
    String getSAStatisticsKey();
}
