package com.mivaro.mobile.epa.NetworkKits.net.util;

public class SyncServerTimeUtil {
}
