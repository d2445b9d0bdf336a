package com.mivaro.mobile.ebuy.snsdk.database;

/**
 * A DatabaseListener under the name some modules use.
 */
public interface a_2 extends DatabaseListener {
}
