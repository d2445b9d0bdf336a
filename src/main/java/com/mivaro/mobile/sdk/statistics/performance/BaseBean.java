/*
 * Fields shared by timing and error records: creation time, function ID and interface ID.
 */
package com.mivaro.mobile.sdk.statistics.performance;

public class BaseBean {
    protected Long createTime;
    protected int functionID;
    protected String interfaceID;
}
