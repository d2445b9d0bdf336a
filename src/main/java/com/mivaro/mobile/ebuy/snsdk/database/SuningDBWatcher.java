package com.mivaro.mobile.ebuy.snsdk.database;

/**
 * A DatabaseListener under the name the modules use.
 */
public interface SuningDBWatcher extends DatabaseListener {
}
