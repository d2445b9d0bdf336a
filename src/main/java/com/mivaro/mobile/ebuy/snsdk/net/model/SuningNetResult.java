package com.mivaro.mobile.ebuy.snsdk.net.model;

/**
 * Outcome of a network task as handed to its result listener.
 */
public interface SuningNetResult {

    boolean isSuccess();

    Object getData();

    int getDataType();

    int getErrorCode();

    String getErrorMessage();
}
