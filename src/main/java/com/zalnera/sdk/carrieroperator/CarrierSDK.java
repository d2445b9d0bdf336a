package com.zalnera.sdk.carrieroperator;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrier (mobile operator) free-data module. No operator package is subscribed in this build,
 * so play and download requests carry no carrier parameters.
 */
public class CarrierSDK {
    private static volatile CarrierSDK instance;

    public static CarrierSDK getInstance(Context context) {
        if (instance == null) {
            synchronized (CarrierSDK.class) {
                if (instance == null) {
                    instance = new CarrierSDK();
                }
            }
        }
        return instance;
    }

    /** Extra request parameters of the operator package for a live or on-demand stream; none here. */
    public Map<String, String> getPlayOrDownloadParams(boolean live, SourceType type) {
        return new HashMap<>();
    }

    /**
     * Whether P2P (upload and UDP) may be used. Only an operator free-data package turns it off,
     * and there is none here.
     */
    public boolean isP2pEnabled() {
        return true;
    }
}
