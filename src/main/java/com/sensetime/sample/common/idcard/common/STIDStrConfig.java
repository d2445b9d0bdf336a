/*
 * Holds string constants, including the action names for cancel and closing results of the ID
 * pre-check flow.
 */
package com.sensetime.sample.common.idcard.common;

public class STIDStrConfig {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String API_SECRET = "YOUR_API_SECRET";
    /**
     * Matches the action broadcast by STIDPreCheckActivity.cancelAndFinish.
     */
    public static final String RESULT_CANCEL = "RESULT_CANCEL_IDPreCheckActivity";
    public static final String RESULT_CLOSING = "RESULT_CLOSING_IDPreCheckActivity";

    public STIDStrConfig() {
    }
}
