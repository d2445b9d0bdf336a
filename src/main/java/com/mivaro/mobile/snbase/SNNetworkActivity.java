package com.mivaro.mobile.snbase;

/**
 * Base activity of the snbase pages with network tasks, loading views and dialogs (see
 * com.mivaro.mobile.SuningNetworkActivity).
 */
public abstract class SNNetworkActivity extends com.mivaro.mobile.SuningNetworkActivity {
}
