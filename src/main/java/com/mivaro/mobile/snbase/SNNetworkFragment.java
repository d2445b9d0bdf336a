package com.mivaro.mobile.snbase;

/**
 * Base fragment of the snbase pages with network tasks (see
 * com.mivaro.mobile.SuningNetworkFragment).
 */
public abstract class SNNetworkFragment extends com.mivaro.mobile.SuningNetworkFragment {
}
