package com.mivaro.mobile.ebuy.snsdk.statistics;

/**
 * The SDK's business-process statistics (start / success / fail records), shared with
 * com.mivaro.mobile.sdk.statistics.BPSTools.
 */
public class BPSTools extends com.mivaro.mobile.sdk.statistics.BPSTools {
}
