package com.mivaro.mobile.epa.NetworkKits.net.other;

public class TimeUtil {
}
